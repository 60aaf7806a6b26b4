/*
 * Observes an Integer page index and scrolls the test fragment's ViewPager2 to it with smooth
 * scrolling.
 */
package app.test.ui.listeners;

import androidx.lifecycle.Observer;

import androidx.viewpager2.widget.ViewPager2;

import com.app.rendalix.ui.test.fragments.TestFragment;

public final class ViewPagerPageObserver implements Observer<Object> {
    public final TestFragment fragment;

    public ViewPagerPageObserver(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        TestFragment fragment = this.fragment;
        Integer it = (Integer) o;
        // Any exception, such as a NullPointerException from unboxing a null index, is swallowed
        // and the page change is skipped.
        try {
            ViewPager2 viewPager2 = fragment.getBinding().viewPager;
            viewPager2.setCurrentItem(it, true);
        } catch (Exception e) {
        }
    }
}
