package com.quadalio.module.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The card tests' feed: cards shown as the feed shows them, and the texts they show. */
public final class Feeds {

    private Feeds() {
    }

    /** The cards in a feed (the DelegateAdapter stand-in), laid out tall enough for all of them. */
    static RecyclerView show(Activity activity, int height, QfModuleAdapter... cards) {
        DelegateAdapter adapter = new DelegateAdapter(new VirtualLayoutManager(activity), true);
        adapter.addAdapters(new ArrayList<DelegateAdapter.Adapter>(Arrays.asList(cards)));
        return show(activity, height, adapter);
    }

    /** A feed (the DelegateAdapter stand-in or the hub), laid out tall enough for all its rows. */
    static RecyclerView show(Activity activity, int height, DelegateAdapter feed) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new VirtualLayoutManager(activity));
        list.setAdapter(feed);
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, height));
        idleUntil(() -> true);
        return list;
    }

    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts of the visible text views under view, in order, joined by '|'. */
    public static String shown(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return String.join("|", out);
    }

    private static void texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
