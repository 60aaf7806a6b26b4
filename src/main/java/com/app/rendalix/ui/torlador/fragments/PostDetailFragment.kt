/*
 * Shows one discussion post with a paged list of its answers, and sends each answer action from
 * the list to the shared view model, to navigation or to a report dialog. onViewCreated binds the
 * layout and reads the guest flag and user values from Preferences. It then builds the answer
 * adapter with this fragment as its listener, requests the post named in the navigation arguments,
 * and attaches observers to the view model's answerDeleted, reported and post streams. Those
 * observers receive this fragment, so they can reach its public fields and methods. Guests get a
 * sign-in popup instead of reporting or upvoting an answer.
 */
package com.app.rendalix.ui.torlador.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.torlador.models.answer.Answer
import com.app.rendalix.ui.torlador.models.post.Post
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.common.LoadStateFooterAdapter
import app.common.Utils
import app.data.Preferences
import app.torlador.DiscussionViewModel
import app.torlador.adapters.AnswerAdapter
import app.torlador.listeners.AnswerReportSubmitListener2
import app.torlador.listeners.DismissDialogListener
import app.torlador.listeners.PostDetailFragmentArgs
import app.torlador.listeners.PostDetailObserver
import app.torlador.listeners.PostDetailObserver2
import app.torlador.listeners.PostRefreshObserver
import app.torlador.listeners.PostReportChipListener
import app.ui.binding.ProfileListBinding
import androidx.paging.PagingData
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the call in onPositionClicked use the parameter names deeplink and shareText, which this
 * forwards as deepLink and msg.
 */
private fun MainActivity.shareDeepLink(deeplink: String, shareText: String) =
    shareDeepLink(deepLink = deeplink, msg = shareText)

class PostDetailFragment : Fragment(R.layout.fragment_post_detail), AnswerAdapter.AnswerActionListener {
    val viewModel: DiscussionViewModel by viewModel()
    lateinit var binding: ProfileListBinding
    private val argsViewModel: PostDetailFragmentArgs by navArgs()
    var isGuest = false
    // Put into the bundles for the answer detail and new answer screens. While it is still null, a
    // null Parcelable is what gets passed.
    @JvmField var post: Post? = null
    // Set to true in onResume and never reset in this class.
    @JvmField var resumed = false
    lateinit var adapter: AnswerAdapter
    @JvmField var answerPages: PagingData<Answer>? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ProfileListBinding.bind(view)
        Utils.hideKeyboard(view)
        (activity as MainActivity).setToolbarTitle("Post Detail")
        // Read only when the view is created, so a later change to the guest flag takes effect
        // only after the view is recreated.
        isGuest = Preferences().readBoolean("is_guest", false)

        // The user id is passed as a string and becomes "0" when unset. The role id defaults to 1.
        adapter = AnswerAdapter(
            Preferences().readInt("userId", 0).toString(),
            Preferences().readInt("roleId", 1),
            isGuest,
            this@PostDetailFragment,
        )
        val postId = argsViewModel.postId

        // The post is requested only when the argument is present; with a null id, nothing is
        // fetched here.
        postId?.let {
            viewModel.getSpecificPost(postId)
        }

        // The header and footer both retry the same adapter, so a failed page load can be retried
        // from either end of the list.
        binding.recyclerView.adapter =
            adapter.withLoadStateHeaderAndFooter(
                header = LoadStateFooterAdapter { adapter.retry() },
                footer = LoadStateFooterAdapter { adapter.retry() },
            )
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Tying the observers to viewLifecycleOwner ends them with the view, and onViewCreated
        // registers them again for each new view.
        viewModel.answerDeleted.observe(viewLifecycleOwner, PostRefreshObserver(this))

        viewModel.reported.observe(viewLifecycleOwner, PostDetailObserver(this))
        viewModel.post.observe(viewLifecycleOwner, PostDetailObserver2(this))
    }


    // The answer id goes into the bundle as a string, not an int, along with the current post.
    override fun onAnswerClicked(answer: Answer) {
        findNavController().navigate(
            R.id.action_postDetailFragment_to_answerDetailFragment,
            Bundle().also {
                it.putString("answerId", answer.id.toString())
                it.putParcelable("post", post)
            }
        )
    }

    // Only the adapter position is forwarded; no answer id is sent.
    override fun onMarkBestAnswer(position: Int) {
        viewModel.markBestAnswer(position)
    }


    // Opens the new answer screen with both the post and the chosen answer in the bundle, rather
    // than sharing anything.
    override fun onShareClicked(answer: Answer) {
        findNavController().run {
            navigate(
                R.id.action_postDetailFragment_to_newAnswerFragment,
                Bundle().also {
                    it.putParcelable("post", post)
                    it.putParcelable("answer", answer)
                }
            )

        }
    }

    // Public so the dialog's submit listener, which is given this fragment, can reach it. The body
    // keys are answer and report.
    fun submitReportAnswer(answerId: Int, reason: String) {
        val body: MutableMap<String, Any?> = HashMap()
        body["answer"] = answerId
        body["report"] = reason
        viewModel.reportAnswer(body)
    }

    // Uses the same body shape as submitReportAnswer, but keyed by post and sent to reportPost.
    fun submitReportFromBottom(postId: Int, reason: String) {
        val body: MutableMap<String, Any?> = HashMap()
        body["post"] = postId
        body["report"] = reason
        viewModel.reportPost(body)

    }

    // The position number becomes the last segment of the shared link. For example, position 3
    // yields a link ending in /answer/3.
    override fun onPositionClicked(position: Int) {
        val shareDeeplink =
            "https://app.example/torlador/answer/$position"
        (activity as MainActivity)
            .shareDeepLink(
                deeplink = shareDeeplink,
                shareText = "Hey, See this important post ",
            )
    }

    // Reuses the report dialog layout and relabels its chips and title for answers. Every
    // findViewById is forced non-null, so the layout must contain each of these views or the call
    // throws.
    override fun onAnswerReplyClicked(answer: Answer) {
        if (!isGuest) {
            val bottomSheetDialog = Dialog(requireContext())
            bottomSheetDialog.setContentView(R.layout.report_dialog)
            bottomSheetDialog.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            val btnClose: ImageView = bottomSheetDialog.findViewById(R.id.btnClose)!!
            val chipGroup: ChipGroup = bottomSheetDialog.findViewById(R.id.chip_group)!!
            val textInputLayout: TextInputLayout = bottomSheetDialog.findViewById(R.id.textInputLayout)!!

            val btnSubmit: Button = bottomSheetDialog.findViewById<MaterialButton>(R.id.btnSubmit)!!
            val etReason: TextInputEditText = bottomSheetDialog.findViewById(R.id.etReason)!!

            bottomSheetDialog.findViewById<Chip>(R.id.chipIncompletePost)!!.text =
                "Incomplete Answer"
            bottomSheetDialog.findViewById<Chip>(R.id.chipUnrelatedContent)!!.text = "Wrong Answer"
            bottomSheetDialog.findViewById<TextView>(R.id.tvReportPost)!!.text = "Report Answer ?"

            // The chip listener and the submit listener get the same Ref objects, so a value
            // stored by one is seen by the other. The label starts at Incomplete Answer, the text
            // given to the first relabelled chip.
            var selectedChipText: Ref.ObjectRef<String> = Ref.ObjectRef()
            selectedChipText.element = "Incomplete Answer"

            // Starts as false, the BooleanRef default.
            var isOtherSelected = Ref.BooleanRef()

            btnClose.setOnClickListener(
                DismissDialogListener(bottomSheetDialog)
            )


            chipGroup.setOnCheckedChangeListener(
                PostReportChipListener(
                    selectedChipText,
                    bottomSheetDialog,
                    isOtherSelected,
                    textInputLayout
                )
            )

            btnSubmit.setOnClickListener(
                AnswerReportSubmitListener2(
                    isOtherSelected,
                    etReason,
                    selectedChipText,
                    this,
                    answer,
                    bottomSheetDialog
                )
            )

            bottomSheetDialog.show()
        } else {
            (activity as MainActivity).showSignInPopup()
        }
    }


    // Deletes by answer id and ignores the position. The outcome comes back through answerDeleted,
    // which is observed in onViewCreated.
    override fun onAnswerPositionClicked(answer: Answer, position: Int) {
        viewModel.deleteAnswer(answer.id)
    }


    // Only signed-in users can upvote; guests are asked to sign in instead.
    override fun onAnswerUpvoted(answer: Answer) {
        if (!isGuest) {
            viewModel.upvoteAnswer(answer.id)
        } else {
            (activity as MainActivity).showSignInPopup()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    companion object {
        const val NO_RESULT = 0
    }
}
