/*
 * Shows a paged feed of posts in three row kinds chosen per item: promotional posts as video rows,
 * promo-banner posts as banner cards and all others as discussion rows. Each view holder carries
 * exactly one of three bindings, and onBindViewHolder fills whichever one is non-null from the
 * Post at that position. Clicks, upvotes, options, deep links and retries go through small
 * listener classes that are handed this adapter. PostActionListener's methods with bodies map
 * those row-level names onto the screen's actions. Banner rows also read the cards list, and video
 * rows use the lifecycle held here when loading the player.
 */
package app.torlador.adapters

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PostItemBinding
import app.ui.binding.PostItemBinding3
import app.ui.binding.CardTitleBinding
import com.app.rendalix.R
import com.app.rendalix.ui.torlador.models.PostType
import com.app.rendalix.ui.torlador.models.post.Post
import com.app.rendalix.ui.remoteConfig.models.cards.CardResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import app.utils.formatRelativeTime

// Glide's placeholder, under the name the rows call.
private fun <T> RequestBuilder<T>.j(resourceId: Int) = placeholder(resourceId)

/**
 * Lets a nullable timestamp be formatted with a safe call, as in timestamp?.formatRelativeTime().
 */
private fun Long.formatRelativeTime() = formatRelativeTime(this)

/**
 * currentUserId labels the user's own posts as You; lifecycle is handed to the YouTube player when
 * video rows load.
 */
class PostAdapter(
    @JvmField val currentUserId: String,
    @JvmField val showPromotions: Boolean,
    @JvmField val listener: PostActionListener,
    val lifecycle: Lifecycle
) : PagingDataAdapter<Post, PostAdapter.PostViewHolder>(DIFF_CALLBACK) {
    /**
     * Banner rows index this list with Post.bannerTypeIndex, cycling through it, so it must be set
     * before those rows bind.
     */
    @JvmField var cards: List<CardResponse> = emptyList()

    // Returns null for a not-yet-loaded position; reading through getItem also lets the paging
    // library load nearby pages.
    fun w(position: Int) = getItem(position)

    // Retries the failed load (the refresh-error retry button).
    fun y() = retry()

    // promotional is checked first, so a promotional post becomes a video row (2) even if its
    // postType is PROMO_BANNER. Only non-promotional PROMO_BANNER posts get 3, and everything else
    // gets 1.
    override fun getItemViewType(position: Int): Int {
        return when {
            w(position)?.promotional!! -> 2
            w(position)?.postType == PostType.PROMO_BANNER -> 3

            else -> 1
        }
    }

    // Each view type picks its own layout and binding, and the matching PostViewHolder
    // constructor; type 1 and any other value fall through to the discussion row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return when (viewType) {
            2 -> {
                val binding = PostItemBinding3.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_video_post, parent, false
                    )
                )
                PostViewHolder(binding)
            }
            3 -> {
                val binding = CardTitleBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_feed_banner, parent, false
                    )
                )
                PostViewHolder(binding)
            }

            else -> {
                val binding = PostItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_discussion_post, parent, false
                    )
                )
                PostViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        // A null item is a placeholder still loading, so nothing is bound.
        val post = w(position) ?: return

        with(holder) {
            postBinding?.run {
                val timestamp = post.timestamp
                // Without an image the holder is hidden and the line reads "<time> | Class
                // <studentclass>". With one it reads "shared an image <time>", and the image is
                // loaded at 900x600 and center-cropped.
                if (post.image.isNullOrEmpty()) {
                    postImageHolder.visibility = View.GONE
                    subdetailText2.text =
                        "${timestamp?.formatRelativeTime() ?: null} | Class ${post.studentclass}"
                } else {
                    subdetailText2.text =
                        "shared an image ${timestamp?.formatRelativeTime()}"
                    postImageHolder.visibility = View.VISIBLE
                    Glide.with(root).load(post.image)
                        .apply(RequestOptions().override(900, 600))
                        .centerCrop()
                        .into(post_image)
                }
                // These are reset on every bind so a recycled row does not keep the previous
                // post's text; subdetailText1 appears only when the post has text.
                titleText.maxLines = 2
                subdetailText1.maxLines = 1
                subdetailText1.visibility = View.GONE
                titleText.text = post.title ?: ""
                post.text?.let {
                    subdetailText1.visibility = View.VISIBLE
                    subdetailText1.text = it
                }

                // roleId 1 hides the role and badge. Any other roleId, including a missing one,
                // shows them and overwrites subdetailText2 with the time alone. For example, a
                // roleId 2 post with an image shows just the time, not "shared an image".
                if (post.user?.roleId?.toInt() == 1) {
                    tvRole.visibility = View.GONE
                    verifiedIcon.visibility = View.GONE
                } else {
                    tvRole.visibility = View.VISIBLE
                    verifiedIcon.visibility = View.VISIBLE
                    tvRole.text = post.user?.role
                    bioText.visibility = View.VISIBLE
                    subdetailText2.text = "${post.timestamp?.formatRelativeTime()}"
                }
                if (currentUserId == post.user?.id.toString()) {
                    tvName.text = "You"
                } else {
                    tvName.text = post.user?.fullName
                }
                // A best-answered post shows "Solved" in green. Otherwise it reads e.g. "Answer &
                // Earn 10" for 10 coins, or "Answer & Earn " when coins is null, with the answer
                // text set to golden.
                if (post.bestAnswered) {
                    tvEarn.visibility = View.GONE
                    bestAnsweredIcon.visibility = View.GONE
                    answerText.visibility = View.VISIBLE
                    answerText.text = "Solved"

                    answerText.setTextColor(ContextCompat.getColor(root.context, R.color.bestAnswerGreen))
                } else {
                    tvEarn.visibility = View.VISIBLE
                    answerText.visibility = View.GONE
                    bestAnsweredIcon.visibility = View.VISIBLE
                    bestAnsweredIcon.text = "Answer & Earn ${post.coins ?: ""}"
                    answerText.setTextColor(ContextCompat.getColor(root.context, R.color.colorGolden))
                }
                // Runs after the best-answer block and overrides it: for any roleId other than 1,
                // or a missing one, answerText and tvEarn stay hidden even when solved, so only
                // roleId 1 posts can show "Solved".
                if (post.user?.roleId?.toInt() != 1) {
                    answerText.visibility = View.GONE
                    tvEarn.visibility = View.GONE
                }
                // The subject is written only when the post has one.
                post.subject?.let {
                    tvSubject.text = it
                }

                // Counts are printed as they are, e.g. Answers(3).
                tvUpvotesCount.text = "Upvotes(${post.upvotes})"
                tvAnswersCount.text = "Answers(${post.answers})"
                Glide.with(root).load(post.user?.image).j(R.drawable.ic_man).into(imgUser)


                // The options listener gets this binding, the post, this adapter and the bound
                // position.
                moreOptionsButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(
                        PostOptionsMenuListener(this@run, post, this@PostAdapter, position)
                    )
                }

                // Both branches set the color, since a recycled row would otherwise keep the
                // previous post's color.
                if (post.upvoted) {
                    tvUpvotesCount.setTextColor(ContextCompat.getColor(root.context, R.color.colorPrimaryDark))
                    imgUpvoteIcon.setColorFilter(ContextCompat.getColor(root.context, R.color.colorPrimaryDark))
                } else {
                    tvUpvotesCount.setTextColor(
                        ContextCompat.getColor(root.context, android.R.color.tab_indicator_text)
                    )
                    imgUpvoteIcon.setColorFilter(ContextCompat.getColor(root.context, android.R.color.tab_indicator_text))
                }

                // The row, upvote and comment controls each get their own listener, all handed
                // this adapter and the post; the upvote one also gets the binding.
                root.setOnClickListener(PostClickListener(this@PostAdapter, post))

                vgUpvoteButton.setOnClickListener(PostUpvoteListener(post, this@PostAdapter, this@run))

                vgCommentButton.setOnClickListener(PostDetailClickListener(this@PostAdapter, post))

                // The share control shares the post's link.
                reportButton.setOnClickListener { listener.onPostClicked(post) }
            }

            // A video row shows the subtitle only for non-empty text, and its date is the relative
            // time followed by " ago".
            videoBinding?.run {
                tvTitle.text = post.title ?: ""
                if (!post.text.isNullOrEmpty()) {
                    tvSubtitle.visibility = View.VISIBLE
                    tvSubtitle.text = post.text
                } else {
                    tvSubtitle.visibility = View.GONE
                }

                tvDate.text = "${post.timestamp?.formatRelativeTime()} ago"
                // The player appears only when videoLink is set. getYouTubePlayerWhenReady runs
                // PostVideoPlayerListener once the player is ready, which is why that listener can
                // take the link as present.
                if (!post.videoLink.isNullOrEmpty()) {
                    videoPlayer.visibility = View.VISIBLE
                    videoPlayer.getYouTubePlayerWhenReady(PostVideoPlayerListener(this@PostAdapter, post))
                } else {
                    videoPlayer.visibility = View.GONE
                }
                // The thumbnail is loaded at 900x600 without the center crop used on discussion
                // rows.
                if (!post.image.isNullOrEmpty()) {
                    thumbnailLayout.visibility = View.VISIBLE
                    Glide.with(root).load(post.image)
                        .apply(RequestOptions().override(900, 600))
                        .into(imgThumbnail)
                } else {
                    thumbnailLayout.visibility = View.GONE
                }

                tvUpvotesCount.text = "Upvotes(${post.upvotes})"

                if (post.upvoted) {
                    tvUpvotesCount.setTextColor(ContextCompat.getColor(root.context, R.color.colorPrimaryDark))
                    imgUpvoteIcon.setColorFilter(ContextCompat.getColor(root.context, R.color.colorPrimaryDark))
                } else {
                    tvUpvotesCount.setTextColor(ContextCompat.getColor(root.context, android.R.color.tab_indicator_text))
                    imgUpvoteIcon.setColorFilter(ContextCompat.getColor(root.context, android.R.color.tab_indicator_text))
                }

                // Tapping the row goes through PostDeeplinkClickListener, and the reload control
                // through PostRetryClickListener.
                root.setOnClickListener(PostDeeplinkClickListener(post, this@PostAdapter))
                vgUpvoteButton.setOnClickListener(PostUpvoteViewListener(post, this@PostAdapter, this@run))

                reloadPlayer.setOnClickListener(PostRetryClickListener(this@PostAdapter))
            }

            bannerBinding?.run {

                // The index cycles over the cards: with 3 cards, index 7 gives 7 % 3 = 1, the
                // second card. With no cards the divisor is coerced to 1, so getOrNull(0) returns
                // null and the banner is left as it is.
                post.bannerTypeIndex?.let { position ->

                    val card = cards.getOrNull(position % cards.size.coerceAtLeast(1)) ?: return@let

                    // A card is applied only when both its title and image are non-empty.
                    if (card.title.isNotEmpty() && card.image.isNotEmpty()) {
                        // The image goes into PostBannerTarget, which makes it the background of
                        // the banner content rather than filling an ImageView.
                        Glide.with(root).load(card.image).into(PostBannerTarget(this))
                        tvTitle.text =
                            SpannableStringBuilder().append(card.title)
                        root.setOnClickListener(CardDeepLinkListener(this@PostAdapter, card))
                    }
                }
            }
        }
    }

    // Screens implement the abstract actions; the methods with bodies translate the names that row
    // listeners call into those actions.
    interface PostActionListener {
        fun onPostClicked(post: Post)
        fun onPostMenuClicked(post: Post)
        fun onPostUpvoted(post: Post)
        fun onPostAnswered(post: Post)
        fun onPostPositionClicked(post: Post, position: Int)
        fun onLinkClicked(link: String)
        fun onRetry()
        fun onPostCommented(post: Post)
        fun onTagClicked(tag: String)

        // The names the row listeners call, each handed to the matching screen action.
        fun onPostClick(post: Post) = onPostAnswered(post)
        /**
         * onPostClick and onPostDetailClick both lead to onPostAnswered, and both deep-link kinds
         * lead to onLinkClicked, so an implementation sees them as the same call.
         */
        fun onPostDetailClick(post: Post) = onPostAnswered(post)
        fun onPostDeeplinkClick(link: String) = onLinkClicked(link)
        fun onCardDeepLinkClick(link: String) = onLinkClicked(link)
        fun onUpvotePost(post: Post) = onPostUpvoted(post)
        fun onDeletePost(post: Post, position: Int) = onPostPositionClicked(post, position)
        fun onEditPost(post: Post) = onPostCommented(post)
        fun onReportPost(post: Post) = onPostMenuClicked(post)
    }

    // Only the binding passed to the constructor used is set; the other two stay null, so
    // onBindViewHolder's ?.run blocks skip them.
    inner class PostViewHolder : RecyclerView.ViewHolder {
        var postBinding: PostItemBinding? = null
        var bannerBinding: CardTitleBinding? = null

        constructor(binding: PostItemBinding) : super(binding.root) {
            this.postBinding = binding
        }

        var videoBinding: PostItemBinding3? = null

        constructor(binding: PostItemBinding3) : super(binding.root) {
            this.videoBinding = binding
        }


        constructor(binding: CardTitleBinding) : super(binding.root) {
            this.bannerBinding = binding
        }
    }

    companion object {
        /**
         * Two posts are the same item when their ids match, and a row is left unbound when the old
         * and new post are equal.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Post>() {
            override fun areContentsTheSame(
                oldItem: Post,
                newItem: Post
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: Post,
                newItem: Post
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
