/*
 * Shows one student review card built from a ClassFeedback passed in the fragment arguments.
 * onViewCreated finds the five child views and wraps them with the MaterialCardView root in an
 * ItemReviewBinding. It then fills the profile image, class label, name and review text. When the
 * argument is absent, the card keeps whatever the layout holds. Glide loads the student's image,
 * or the new_profile drawable when there is none.
 */
package app.batches.listeners

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.rendalix.R
import com.app.rendalix.ui.mitalor.models.ClassFeedback
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import app.ui.binding.ItemReviewBinding

class ReviewFragment : Fragment(R.layout.item_review) {
    private lateinit var binding: ItemReviewBinding
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val board = view.findViewById<TextView>(R.id.board)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.board)}"
            )
        val reviewTitle = view.findViewById<TextView>(R.id.reviewTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.reviewTitle)}"
            )
        val userName = view.findViewById<TextView>(R.id.userName)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.userName)}"
            )
        val userProfile = view.findViewById<MaterialCardView>(R.id.userProfile)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.userProfile)}"
            )
        val userProfileImage = view.findViewById<ImageView>(R.id.userProfileImage)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.userProfileImage)}"
            )
        binding = ItemReviewBinding(
            view as MaterialCardView,
            board,
            reviewTitle,
            userName,
            userProfile,
            userProfileImage
        )
        // The key is matched exactly, including its capital B. A missing or differently typed
        // entry skips the whole fill-in block.
        arguments?.getParcelable<ClassFeedback>("classFeedBack")?.let { classFeedback ->
            val profileImage = classFeedback.getStudent()?.image
            // Both a missing student and a null image fall to the local drawable, so the image
            // view gets a load request in either case.
            if (profileImage != null) {
                // Glide.with(view) ties the request to the host of that view, so the load is
                // cleared along with it.
                Glide.with(binding.userProfile)
                    .load(profileImage)
                    .into(binding.userProfileImage)
            } else {
                Glide.with(binding.userProfile)
                    .load(R.drawable.new_profile).into(binding.userProfileImage)
            }
            // No student or no klass gives "8th", so the label reads "Class 8th". A klass of
            // "10th" gives "Class 10th".
            val classOfStudent = classFeedback.getStudent()?.klass ?: "8th"
            binding.board.text = "Class $classOfStudent"
            // A null fullName clears the name text instead of keeping the layout's value.
            binding.userName.text = classFeedback.getStudent()?.fullName
            binding.reviewTitle.text = classFeedback.getText()
        }

    }
}
