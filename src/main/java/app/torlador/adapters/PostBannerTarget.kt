/*
 * Glide target that sets a loaded drawable as the background of a banner card's content view;
 * clearing the load leaves that background as it was.
 */
package app.torlador.adapters

import android.graphics.drawable.Drawable
import app.ui.binding.CardTitleBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PostBannerTarget(private val binding: CardTitleBinding) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val bannerBg = resource
        binding.content.background = bannerBg
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
