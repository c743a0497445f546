/*
 * setup registers the view as an observer of the given lifecycle, moving it off any earlier one,
 * and installs a fresh adapter over the items. setIndicator reads the item count, so it belongs
 * after setup. Turning runs on a main-looper Handler: turnPage reposts itself every
 * TURNING_INTERVAL while it is pending. The turning flag survives detaching from the window, so a
 * reattached view resumes turning. Both ON_STOP and ON_DESTROY clear the flag.
 */
package com.qfui.banner.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qfui.banner.indicator.NormalIndicator;

import java.util.List;

import banner.BannerItemBinder;

/**
 * A ViewPager over a list, one page per entry, each inflated from one layout and filled by a
 * BannerItemBinder. Once started it turns to the next page every few seconds (wrapping to the
 * first), and stops when the lifecycle it was set up with stops.
 */
public class BannerViewPager extends ViewPager implements LifecycleEventObserver {
    /**
     * Milliseconds between page turns, since postDelayed takes milliseconds.
     */
    public static final long TURNING_INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 1) {
                // With 3 pages, page 2 turns to (2+1)%3 = 0, the first page. With 0 or 1 page
                // nothing moves, but the loop keeps posting.
                setCurrentItem((getCurrentItem() + 1) % count);
            }
            // The runnable always reposts itself, so only removeCallbacks ends the loop.
            handler.postDelayed(this, TURNING_INTERVAL);
        }
    };
    private List<?> items;
    private int layoutRes;
    private BannerItemBinder<Object> binder;
    private Lifecycle lifecycle;
    private NormalIndicator indicator;
    /**
     * True between startTurning and stopTurning; onAttachedToWindow reads it to decide whether to
     * resume turning.
     */
    private boolean turning;

    public BannerViewPager(@NonNull Context context) {
        super(context);
    }

    public BannerViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public <T> BannerViewPager setup(Lifecycle lifecycle, List<T> items, int layoutRes, BannerItemBinder<T> binder) {
        // Re-registers only when the lifecycle differs, so repeated setup calls with the same
        // lifecycle never add the observer twice.
        if (this.lifecycle != lifecycle) {
            if (this.lifecycle != null) {
                this.lifecycle.removeObserver(this);
            }
            this.lifecycle = lifecycle;
            lifecycle.addObserver(this);
        }
        this.items = items;
        this.layoutRes = layoutRes;
        // The cast holds because the binder only ever receives entries of the items list given in
        // this same call, all of type T.
        this.binder = (BannerItemBinder<Object>) binder;
        // A fresh adapter on every setup rebuilds the pages with the new layout and binder.
        setAdapter(new BannerAdapter());
        return this;
    }

    public BannerViewPager setIndicator(NormalIndicator indicator) {
        this.indicator = indicator;
        // Takes the count from the current items, so calling this before setup draws no dots.
        indicator.setCount(items == null ? 0 : items.size());
        indicator.setCurrent(getCurrentItem());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrent(position);
            }
        });
        return this;
    }

    public BannerViewPager startTurning() {
        // Dropping any pending post first keeps a single loop running when startTurning is called
        // twice.
        handler.removeCallbacks(turnPage);
        turning = true;
        // The first turn comes one full interval after the call, not at once.
        handler.postDelayed(turnPage, TURNING_INTERVAL);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turnPage);
    }

    /**
     * Rebuilds every page from the list, which may have grown or shrunk.
     */
    public void notifyDataChanged() {
        // Because getItemPosition returns POSITION_NONE, this makes the ViewPager destroy and
        // re-instantiate every page.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        if (indicator != null) {
            // The indicator does not watch the adapter, so its dot count must be set here.
            indicator.setCount(items == null ? 0 : items.size());
        }
    }

    public void ON_STOP() {
        stopTurning();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Stopping also clears the turning flag, and nothing here restarts on ON_START, so the
        // owner must call startTurning again.
        if (event == Lifecycle.Event.ON_STOP) {
            ON_STOP();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopTurning();
            // Clearing the reference means a later setup, even with the same lifecycle, registers
            // the observer again.
            source.getLifecycle().removeObserver(this);
            lifecycle = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes only the pending post and keeps the turning flag, so onAttachedToWindow can
        // resume.
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            startTurning();
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The inflated page is itself the key object that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching, because a PagerAdapter must add the page to the
            // container itself, which the line after bind does.
            View page = LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
            binder.bind(page, items.get(position), position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as gone, so notifyDataSetChanged rebuilds them all rather than
            // keeping stale pages.
            return POSITION_NONE;
        }
    }
}
