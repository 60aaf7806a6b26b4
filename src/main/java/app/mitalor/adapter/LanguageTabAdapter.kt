/*
 * Backs a two-page ViewPager2 in which each page is a new DoubClassBannerFragment told its
 * language through the "lang" argument. Position 0 gets "English" and any other position gets
 * "Hindi".
 */
package app.mitalor.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.mitalor.callbacks.navigation.DoubClassBannerFragment

class LanguageTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> DoubClassBannerFragment().apply {
            arguments = Bundle().apply { putString("lang", "English") }
        }
        else -> DoubClassBannerFragment().apply {
            arguments = Bundle().apply { putString("lang", "Hindi") }
        }
    }
}
