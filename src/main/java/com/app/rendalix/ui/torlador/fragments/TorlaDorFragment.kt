/*
 * Shows a paged discussion feed of posts and handles the actions users take on each post.
 * onViewCreated builds the PostAdapter, wraps it with load-state header and footer adapters, and
 * hooks LiveData observers and view listeners to this fragment. fetchPosts replaces any running
 * pager: it cancels the old collection and the old cache job, then collects a new Pager flow
 * cached in the view model's scope. The PostActionListener callbacks check the guest flag before
 * reporting or upvoting, and otherwise share links or navigate.
 */
package com.app.rendalix.ui.torlador.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.torlador.models.post.Post
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.common.LoadStateFooterAdapter
import app.common.Utils
import app.data.Preferences
import app.torlador.DiscussionViewModel
import app.torlador.PostSourceFactory
import app.torlador.adapters.PostAdapter
import app.torlador.listeners.CategoryChipListener
import app.torlador.listeners.DiscussionRefreshListener
import app.torlador.listeners.DiscussionRefreshObserver
import app.torlador.listeners.DismissWallDialogListener
import app.torlador.listeners.NewPostClickListener
import app.torlador.listeners.PostListObserver
import app.torlador.listeners.PostReportSubmitListener2
import app.torlador.listeners.RefreshClickListener
import app.torlador.listeners.ReportChipListener
import app.ui.binding.FilterScreenBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * PostAdapter receives this fragment as its action listener, so every post callback below runs on
 * the fragment.
 */
class TorlaDorFragment : Fragment(R.layout.fragment_discussion_wall),
    PostAdapter.PostActionListener {

    private val viewModel: DiscussionViewModel by viewModel()
    lateinit var binding: FilterScreenBinding
    lateinit var adapter: PostAdapter
    /**
     * Holds the latest PagingData emitted by fetchPosts and stays null until the first pager
     * emits.
     */
    @JvmField var pagingData: PagingData<Post>? = null
    /**
     * Set once in onViewCreated for the adapter, while onPostMenuClicked and onPostUpvoted read
     * the preference again at click time.
     */
    @JvmField var isGuest: Boolean = false
    @JvmField var isPaused = false
    /**
     * fetchPosts works from its own parameter, not from this field.
     */
    @JvmField var subjectId: String = ""
    private var postsJob: Job? = null
    /**
     * This is a child of the view model's Job, so cancelling it stops only one pager's cache while
     * viewModelScope stays alive.
     */
    private var postsCacheJob: Job? = null

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FilterScreenBinding.bind(view)
        Utils.hideKeyboard(view)
        (activity as MainActivity).setToolbarTitle("Discussion Feed")
        isGuest = Preferences().readBoolean("is_guest", false)
        // With no stored id, the default 0 becomes the string "0".
        val userDataId = Preferences().readInt("userId", 0).toString()
        adapter = PostAdapter(userDataId, isGuest, this, lifecycle)

        // Results come back through feedCard, which is observed with viewLifecycleOwner so the
        // observer detaches when the view is destroyed.
        viewModel.fetchFeedCard()
        viewModel.feedCard.observe(viewLifecycleOwner, PostListObserver(this))

        // Set up click listeners and other interactions
        binding.chipGroup.setOnCheckedChangeListener(CategoryChipListener(this))
        binding.recycler.setHasFixedSize(true)
        // The recycler is given the ConcatAdapter returned here rather than the PostAdapter
        // itself, and both header and footer retry through the PostAdapter.
        binding.recycler.adapter = adapter.withLoadStateHeaderAndFooter(
            header = LoadStateFooterAdapter { adapter.retry() },
            footer = LoadStateFooterAdapter { adapter.retry() }
        )
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.applyButton.setOnClickListener(RefreshClickListener(this))
        binding.fab.setOnClickListener(NewPostClickListener(this))
        binding.refresh.setOnRefreshListener(DiscussionRefreshListener(this))

        adapter.addLoadStateListener { loadState ->
            binding.apply {
                // Only the source refresh state is checked: Error shows the apply button and the
                // empty text, Loading shows the progress bar, and NotLoading hides all three.
                val isRefreshError = loadState.source.refresh is LoadState.Error
                applyButton.isVisible = isRefreshError
                emptyText.isVisible = isRefreshError
                progress.isVisible = loadState.source.refresh is LoadState.Loading
            }
        }

        // Observe LiveData for post refresh
        viewModel.postDeleted.observe(viewLifecycleOwner, DiscussionRefreshObserver(this))
    }

    fun fetchPosts(subjectId: String) {
        postsJob?.cancel()
        // The previous pager's cached pages are dropped once a new pager replaces them.
        postsCacheJob?.cancel()
        // Passing the view model's Job as parent means clearing the view model also cancels this
        // cache.
        val cacheJob = Job(viewModel.viewModelScope.coroutineContext[Job])
        postsCacheJob = cacheJob
        postsJob = viewLifecycleOwner.lifecycleScope.launch {
            Pager(
                PagingConfig(pageSize = 13, enablePlaceholders = false, maxSize = 1000),
                pagingSourceFactory = {
                    PostSourceFactory(viewModel.repository, subjectId)()
                }
            ).flow.cachedIn(viewModel.viewModelScope + cacheJob).collectLatest {
                pagingData = it
                // Submission is tied to the view lifecycle, so it stops when the view is destroyed
                // even though the cached flow lives on in viewModelScope until the next fetchPosts;
                // PostListObserver resubmits pagingData to a recreated view.
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }
        // The refresh spinner is cleared as soon as collection is launched, not when the first
        // page finishes loading.
        binding.refresh.isRefreshing = false
    }

    fun reportPost(id: Int, reason: String) {
        // The request body is keyed "post" for the id and "report" for the reason text.
        val queryParams = HashMap<String, Any>().apply {
            put("post", id)
            put("report", reason)
        }
        viewModel.reportPost(queryParams)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onPostMenuClicked(post: Post) {
        if (Preferences().readBoolean("is_guest", false)) {
            (activity as MainActivity).showSignInPopup()
        } else {
            val dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.report_dialog)
            // A transparent window background lets the dialog layout's own shape show without the
            // default frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val btnClose = dialog.findViewById<ImageView>(R.id.btnClose)
            val chipGroup = dialog.findViewById<ChipGroup>(R.id.chip_group)
            val textInputLayout = dialog.findViewById<TextInputLayout>(R.id.textInputLayout)
            val btnSubmit = dialog.findViewById<MaterialButton>(R.id.btnSubmit)
            val red = dialog.findViewById<TextInputEditText>(R.id.etReason)
            // The Ref boxes are shared mutable holders, so the chip listener and the submit
            // listener read and write the same reason and flag. The reason starts as "Incomplete
            // Post" until a chip changes it.
            val selectedReason: Ref.ObjectRef<String?> =
                Ref.ObjectRef()
            selectedReason.element = "Incomplete Post"
            val chipWasSelected: Ref.BooleanRef = Ref.BooleanRef()

            btnClose.setOnClickListener(DismissWallDialogListener(dialog))
            chipGroup.setOnCheckedChangeListener(
                ReportChipListener(
                    selectedReason,
                    dialog,
                    chipWasSelected,
                    textInputLayout
                )
            )
            btnSubmit.setOnClickListener(
                PostReportSubmitListener2(
                    chipWasSelected, red, selectedReason, this, post, dialog
                )
            )
            dialog.show()
        }
    }

    override fun onPostUpvoted(post: Post) {
        if (Preferences().readBoolean("is_guest", false)) {
            (activity as MainActivity).showSignInPopup()
        } else viewModel.upvotePost(post.id)
    }

    override fun onPostClicked(post: Post) {
        // The post id is appended to a fixed post URL; for example, id 42 gives a path ending in
        // "/post/42".
        val string =
            "https://rendalix.com/torlador/post/"+ post.id
        (activity as MainActivity).shareDeepLink(
            string,
            "Hey, See this important post "
        )
    }

    override fun onRetry() {
        // Shares the feed's base link with the same message as onPostClicked.
        val string = "https://rendalix.com/torlador"
        (activity as MainActivity).shareDeepLink(
            string,
            "Hey, See this important post "
        )
    }

    override fun onPostAnswered(post: Post) {
        val bundle = Bundle()
        // The id travels as a String under "postId" to the detail destination.
        bundle.putString("postId", post.id.toString())
        findNavController().navigate(
            R.id.action_torlaDorFragment_to_postDetailFragment,
            bundle
        )
    }

    override fun onLinkClicked(deepLink: String) {
        try {
            // An unparseable or unmatched link leaves the user on this screen with no message.
            findNavController().navigate(Uri.parse(deepLink))
        } catch (_: Exception) {
        }
    }

    override fun onTagClicked(deepLink: String) {
        // Navigating to a URI with no matching deep link throws. Here it is ignored, as in
        // onLinkClicked.
        try {
            findNavController().navigate(Uri.parse(deepLink))
        } catch (_: Exception) {
        }
    }

    override fun onPostCommented(post: Post) {
        val bundle = Bundle()
        // The whole Post object is passed as a Parcelable under "post" to the new-post
        // destination.
        bundle.putParcelable("post", post)
        findNavController().navigate(
            R.id.action_torlaDorFragment_to_newPostFragment,
            bundle
        )
    }

    override fun onPostPositionClicked(post: Post, pos: Int) {
        // The position argument is not used. The deletion result comes back through postDeleted,
        // which is observed in onViewCreated.
        viewModel.deletePost(post.id)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
