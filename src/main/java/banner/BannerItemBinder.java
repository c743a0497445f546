package banner;

import android.view.View;

/**
 * Fills one page of a BannerViewPager: view is the page inflated from the layout given to setup,
 * item its entry in the list, position its index.
 */
public interface BannerItemBinder<T> {
    void bind(View view, T item, int position);
}
