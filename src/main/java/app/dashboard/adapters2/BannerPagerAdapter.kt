/*
 * Feeds a ViewPager2 one HomeBannerFragment per banner; each fragment gets its banner as a
 * parcelable under "data", and the page count always equals the banner list size.
 */
package app.dashboard.adapters2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dashboard.banner.HomeBannerFragment
import com.app.rendalix.ui.dashboard.models.HomeBanner

//banner slider
class BannerPagerAdapter(fragment: Fragment,private  val banners: List<HomeBanner>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return banners.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = HomeBannerFragment()
        val data = banners[position]
        val b =  Bundle()
            b.putParcelable("data",data)
        fragment.arguments = b
        return fragment
    }
}
