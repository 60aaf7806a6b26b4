/*
 * Shows paged answers as rows of a RecyclerView, each inflated from one answer layout and filled
 * by onBindViewHolder from the Answer at that position. Row taps, upvotes, replies, the options
 * menu and reporting go to the AnswerActionListener passed in, either directly or through separate
 * click-listener classes that are handed this adapter. An upvote also flips the answer's upvoted
 * flag and count in place, then asks the adapter to rebind that row so the new count and colors
 * show. DIFF_CALLBACK lets the paging library match answers by id when new pages or refreshed data
 * arrive.
 */
package app.torlador.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PostItemBinding2
import com.app.rendalix.R
import com.app.rendalix.ui.torlador.models.answer.Answer
import com.app.rendalix.ui.torlador.models.post.User
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import app.utils.formatRelativeTime

// Glide's placeholder, under the name the rows call.
private fun <T> RequestBuilder<T>.j(resourceId: Int) = placeholder(resourceId)

/**
 * Lets a nullable timestamp be formatted with a safe call, as in timestamp?.formatRelativeTime().
 */
private fun Long.formatRelativeTime() = formatRelativeTime(this)

// upvotes may be null; a null count stays null.
private operator fun Int?.inc(): Int? = this?.plus(1)
private operator fun Int?.dec(): Int? = this?.minus(1)

/**
 * currentUserId is matched against the string form of each answer author's id to label the user's
 * own answers as You.
 */
class AnswerAdapter(
    @JvmField val currentUserId: String,
    // Accepted but not used by the adapter
    index: Int,
    @JvmField val showActions: Boolean,
    @JvmField val listener: AnswerActionListener
) : PagingDataAdapter<Answer, AnswerAdapter.AnswerViewHolder>(DIFF_CALLBACK) {

    var isExpanded: Boolean = false
    @JvmField var expanded: Boolean = false
    @JvmField var currentUser: User? = null

    // Returns null for a position whose page is not loaded yet; reading an item through getItem
    // also lets the paging library load pages near that position.
    fun w(position: Int) = getItem(position)

    inner class AnswerViewHolder(@JvmField val binding: PostItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = PostItemBinding2.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_answer, parent, false
            )
        )
        return AnswerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        // A null item is a not-yet-loaded placeholder, so nothing is bound for it.
        val answer = w(position) ?: return
        with(holder) {
            with(binding) {
                // Answers never show the question line and use 16sp body text in this shared
                // layout.
                questionText.visibility = View.GONE
                descriptionText.textSize = 16f

                if (answer.isBestAnswer) {
                    rightAnswerLayout.visibility = View.VISIBLE
                } else {
                    rightAnswerLayout.visibility = View.GONE
                }

                // An answer with a non-empty image shows only the image; otherwise only its text.
                // Each branch sets both views' visibility because holders are reused between
                // answers.
                if (answer.image != null && answer.image!!.isNotEmpty()) {
                    descriptionText.visibility = View.GONE
                    postImageHolder.visibility = View.VISIBLE
                    Glide.with(root).load(answer.image).into(postImage)
                    timeText.text =
                        answer.timestamp?.formatRelativeTime().toString()

                } else {
                    descriptionText.visibility = View.VISIBLE
                    postImageHolder.visibility = View.GONE
                    descriptionText.text = answer.text

                    timeText.text =
                        answer.timestamp?.formatRelativeTime().toString()
                }

                // The id is compared as a string, so a numeric id 42 matches a currentUserId of
                // "42"; anyone else gets their fullName, or an empty name when there is none.
                if (currentUserId == answer.user?.id.toString()) {
                    userNameText.text = "You"
                } else {
                    userNameText.text = answer.user?.fullName ?: ""

                }

                // Counts are printed as they are, e.g. Upvotes(5).
                upVoteCountText.text = "Upvotes(${answer.upvotes})"
                answerCountText.text = "Replies(${answer.replies})"
                Glide.with(root).load(answer.user?.image).j(R.drawable.ic_man).into(userAvatar)
                // The options listener is given the holder, the answer, this adapter and the
                // position the row was bound at.
                moreOptionsButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(
                        AnswerOptionsMenuListener(
                            holder,
                            answer,
                            this@AnswerAdapter, position
                        )
                    )
                }

                // Only the exact role "Student" hides the badge and role and offers reporting; any
                // other role, including a missing user, shows the badge and role text and hides
                // the report button.
                if (answer.user?.role == "Student") {
                    verifiedIcon.visibility = View.GONE
                    roleText.visibility = View.GONE
                    reportButton.visibility = View.VISIBLE
                } else {
                    verifiedIcon.visibility = View.VISIBLE
                    roleText.visibility = View.VISIBLE
                    roleText.text = answer.user?.role
                    reportButton.visibility = View.GONE
                }

                timeText.text =
                    answer.timestamp?.formatRelativeTime().toString()

                // Both branches set the color, since a recycled row would otherwise keep the
                // previous answer's color.
                if (answer.upvoted) {
                    upVoteCountText.setTextColor(ContextCompat.getColor(root.context, R.color.colorPrimaryDark))
                    upVoteIcon.setColorFilter(ContextCompat.getColor(root.context, R.color.colorPrimaryDark))
                } else {
                    upVoteCountText.setTextColor(
                        ContextCompat.getColor(root.context, android.R.color.tab_indicator_text)
                    )
                    upVoteIcon.setColorFilter(
                        ContextCompat.getColor(root.context, android.R.color.tab_indicator_text)
                    )
                }

                root.setOnClickListener {
                    listener.onAnswerClicked(answer)
                }

                // The listener is told first, then the local model changes: an upvoted answer with
                // 5 upvotes drops to 4 and becomes not upvoted, and the rebind from
                // notifyItemChanged shows this at once. adapterPosition is read at click time
                // rather than the bound position because the row may have moved since binding.
                upVoteButton.setOnClickListener {
                    listener.onAnswerUpvoted(answer)
                    if (answer.upvoted) {
                        answer.upvotes--
                    } else {
                        answer.upvotes++
                    }
                    answer.upvoted = !answer.upvoted
                    this@AnswerAdapter.notifyItemChanged(holder.adapterPosition)
                }


                replyButton.setOnClickListener {
                    listener.onAnswerReplyClicked(answer)
                }

                // Reporting goes through AnswerIdClickListener, given this adapter and the answer.
                reportButton.setOnClickListener(AnswerIdClickListener(this@AnswerAdapter, answer))
            }
        }
    }

    // Screens implement the abstract actions; the methods with bodies translate the names that row
    // listeners call into those actions.
    interface AnswerActionListener {
        fun onAnswerClicked(answer: Answer)
        fun onAnswerUpvoted(answer: Answer)
        fun onAnswerReplyClicked(answer: Answer)
        fun onAnswerPositionClicked(answer: Answer, position: Int)
        fun onPositionClicked(position: Int)
        /**
         * Defaults to onMarkBestAnswer, so an implementation that overrides only onMarkBestAnswer
         * handles both calls.
         */
        fun onPositionSelected(position: Int)
            = onMarkBestAnswer(position)
        fun onShareClicked(answer: Answer)

        // The names the row listeners call, each handed to the matching screen action.
        fun onMarkBestAnswer(position: Int)
        fun onAnswerAction(answer: Answer) = onAnswerClicked(answer)
        fun onAnswerIdSelected(id: Int) = onPositionClicked(id)
        fun onDeleteAnswer(answer: Answer, position: Int) = onAnswerPositionClicked(answer, position)
        fun onEditAnswer(answer: Answer) = onShareClicked(answer)
        fun onReportAnswer(answer: Answer) = onAnswerReplyClicked(answer)
        fun onAnswerUpvote(answer: Answer) = onAnswerUpvoted(answer)
    }

    companion object {
        /**
         * Two answers are the same item when their ids match, and a row is left unbound when the
         * old and new answer are equal.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Answer>() {
            override fun areContentsTheSame(
                oldItem: Answer,
                newItem: Answer
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: Answer,
                newItem: Answer
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
