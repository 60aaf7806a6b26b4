/*
 * Shows class feedback in two row kinds, chosen by each item's id. Both kinds share
 * FeedbackViewHolder. Only its ReviewBinding2 constructor sets binding, so onBindViewHolder tells
 * header rows from review rows by testing binding for null. Review rows load the student's avatar
 * through the file-private loadImage helper and fall back to a local drawable when no image is
 * given.
 */
package app.mitalor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReviewBinding2
import app.ui.binding.RootOnlyBinding
import app.utils.loadImage
import app.utils.loadImageWithPlaceholder
import com.app.rendalix.R
import com.app.rendalix.ui.mitalor.models.ClassFeedback
import com.app.rendalix.ui.mitalor.models.id
import com.app.rendalix.ui.mitalor.models.rating
import com.app.rendalix.ui.mitalor.models.student
import com.app.rendalix.ui.mitalor.models.text
import com.bumptech.glide.Glide

class FeedbackAdapter(private val feedbacks: List<ClassFeedback>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class FeedbackViewHolder : RecyclerView.ViewHolder {
        constructor(binding: ReviewBinding2) : super(binding.root) {
            this.binding = binding
        }

        /**
         * This initializer runs before the secondary constructor bodies, so the ReviewBinding2
         * constructor's assignment wins. Rows built from RootOnlyBinding keep null and are skipped
         * when bound.
         */
        var binding: ReviewBinding2? = null

        constructor(binding: RootOnlyBinding) : super(binding.root)

    }

    override fun getItemCount(): Int {
        return feedbacks.size
    }


    // An item with id 0 is shown as the title row
    override fun getItemViewType(position: Int): Int {
        return if (feedbacks[position].id == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {

            return FeedbackViewHolder(
                RootOnlyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            )
        } else {
            return FeedbackViewHolder(
                ReviewBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val binding = (holder as FeedbackViewHolder).binding
        val feedback = feedbacks[pos]
        if (binding != null) {
            // The avatar loads only when an image is present. Otherwise this bind cancels any
            // earlier load and shows the layout's default picture.
            feedback?.student?.image?.also {
                loadImage(
                    binding.avatar,
                    it,
                    R.drawable.ic_man
                )
            } ?: binding.avatar.run {
                Glide.with(this).clear(this)
                setImageResource(R.drawable.mitalor_placeholder)
            }
            binding.date.text = feedback.text
            binding.comment.text = feedback.student?.fullName
            // With no student, or a null klass, the label falls back to "Class 8th".
            binding.name.text = "Class ${feedback.student?.klass ?: "8th"}"
            // The rating is doubled for the progress bar: a rating of 4 gives progress 8, and a
            // null rating gives 0.
            binding.rating.progress = (feedback.rating ?: 0) * 2

        }
    }


}

// Loads url into view, with placeholder shown until it arrives.
private fun loadImage(view: ImageView, url: String, placeholder: Int) = view.loadImageWithPlaceholder(url, placeholder)
