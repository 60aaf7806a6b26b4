package app.mitalor.listeners

import app.ui.binding.BannerBinding
import kotlinx.coroutines.delay

/**
 * Flips the pager between pages 0 and 1 every 4 s until its coroutine is cancelled.
 */
suspend fun bannerSliderLoop(bannerBinding: BannerBinding){
    delay(4000)
    while (true){
        try {
            if(bannerBinding.viewPager.currentItem == 1){
                bannerBinding.viewPager.setCurrentItem(0,true)
            }else{
                bannerBinding.viewPager.setCurrentItem(1,true)
            }
        }catch (ex : Exception){

        }
        delay(4000)
    }
}

// The same loop under the name the class info screen starts it by.
suspend fun BannerSliderLoop(bannerBinding: BannerBinding) = bannerSliderLoop(bannerBinding)
