/*
 * Fills one textbook card from its arguments. The first item of the "textbook" response supplies
 * the image, subtitle and titles, and tapping the card hands that item to TextBookClickListener.
 * The isNcert flag switches the wording between "TextBook" and "Solution" and picks where the
 * subject comes from.
 */
package app.dashboard.listeners

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.app.rendalix.R
import com.app.rendalix.ui.dashboard.models.TextBookResponse
import app.ui.binding.TextBookItemBinding
import app.ui.helpers.UiHelpers
import com.bumptech.glide.Glide

//ui for text books
class TextBookFragment : Fragment(R.layout.item_text_book){
    private var binding: TextBookItemBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TextBookItemBinding.bind(view).let { b ->
            this.binding = b

            val textBookResponse = arguments?.getParcelable<TextBookResponse>("textbook")
            val klass = arguments?.getString("klass","") ?: ""
            // getString with a default gives "" for a missing key, so "English" is used only when
            // there are no arguments at all.
            val medium = arguments?.getString("medium","") ?: "English"
            // getBoolean gives false for a missing key, so true applies only when there are no
            // arguments.
            val isNcert = arguments?.getBoolean("isNcert") ?: true

            val textBookModel = textBookResponse?.data

            // A missing response or empty data leaves the layout untouched and the card has no
            // click listener.
            if (textBookResponse != null && !textBookModel.isNullOrEmpty()) {
                val textBookItem = textBookModel.first()
                val subject = if (isNcert) textBookItem.subject else textBookResponse.subject

                Glide.with(b.root.context).load(textBookItem.image).into(b.thumbnail);
                // With isNcert true, subject "Maths" and klass "9", the title reads "Maths
                // TextBook Class 9".
                b.title.text = "$subject ${if (isNcert) "TextBook" else "Solution" } Class $klass"
                b.subtitle.text = textBookItem.pdfs +"  |  " +textBookItem.subtitle
                b.thumbnailText.text = "${if (isNcert) textBookItem.title else subject }\nClass $klass"

if (!isNcert) UiHelpers.setTextColorFromLayout(b.root,R.color.colorGolden,b.thumbnailText)

                b.root.setOnClickListener(TextBookClickListener(isNcert,this,textBookItem,medium));
            }

        }
    }
}
