/*
 * Shows one home banner card from a HomeBanner passed under the "data" argument. When the view is
 * created, it binds SummaryCardBinding and sets the card background, either from a remote image
 * loaded by Glide into ImageTarget or from the local drawable resource src. It then builds a title
 * line where the subtitle follows the title in bold. Tapping the card hands the banner and this
 * fragment to BannerClickListener. The binding is held only between onViewCreated and
 * onDestroyView.
 */
package app.dashboard.banner

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.binding.SummaryCardBinding
import com.app.rendalix.R
import com.app.rendalix.ui.dashboard.models.HomeBanner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class HomeBannerFragment : Fragment(R.layout.fragment_home_banner_layout) {

    private var binding: SummaryCardBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SummaryCardBinding.bind(view)
        // Nothing is bound if the "data" argument is missing; inside apply, image, src, title and
        // subtitle refer to the banner's own fields.
        arguments?.getParcelable<HomeBanner>("data")?.apply {
            binding!!.run {
                // An empty image string selects the drawable resource src instead of a network
                // load.
                if (image.isNotEmpty()){
                    Glide.with(requireContext())
                        .load(image)
                        .into(ImageTarget(this))
                } else {
                    contentLayout.background = ContextCompat.getDrawable(requireContext(),src)
                }
                val builder = SpannableStringBuilder()
                val boldSpan = StyleSpan(Typeface.BOLD)
                val title = title
                val subTitle = subtitle
                builder.append(title)
                // Only the subtitle part is shown in bold
                val start = builder.length
                builder.append(subTitle)
                val end = builder.length
                // INCLUSIVE_EXCLUSIVE lets text later inserted at start take the bold, but not
                // text added at end; e.g. title "New " and subtitle "Course" give a bold span from
                // 4 to 10.
                builder.setSpan(boldSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                titleText.text = builder
                card.setOnClickListener(BannerClickListener(this@apply,this@HomeBannerFragment))
            }
        }
    }

    /**
     * Writes the drawable Glide delivers straight to contentLayout's background rather than into
     * an ImageView.
     */
    internal class ImageTarget(private val binding: SummaryCardBinding): CustomTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding.contentLayout.background = resource
        }

        /**
         * The placeholder replaces the background when Glide clears the load.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            binding.contentLayout.background = placeholder
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
