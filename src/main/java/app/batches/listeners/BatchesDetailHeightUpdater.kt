/*
 * Fits a ViewPager2's height to one page's content when run as a Runnable. run measures the page
 * at its current width with unbounded height. Only when that height differs from the pager's does
 * it write the height into the pager's layout params and invalidate the pager.
 */
package app.batches.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

class BatchesDetailHeightUpdater(
    private val page: View,
    private val detailViewPager: ViewPager2
) : Runnable {
    override fun run() {
        // Width is pinned EXACTLY to the page's current width while height is UNSPECIFIED, so
        // measuredHeight is the full height the content asks for.
        page.measure(
            View.MeasureSpec.makeMeasureSpec(page.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )

        // Resize the pager to the measured height of the page
        if (detailViewPager.layoutParams.height != page.measuredHeight) {
            // This cast needs the pager's layout params to be ConstraintLayout.LayoutParams.
            val layoutParams = detailViewPager.layoutParams as ConstraintLayout.LayoutParams

            layoutParams.height = page.measuredHeight
            detailViewPager.layoutParams = layoutParams
            detailViewPager.invalidate()
        }
    }
}
