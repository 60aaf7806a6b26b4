/*
 * Binds assignment rows: title, marks, a Mock badge, a PDF name and preview, and a status that
 * depends on whether the assignment is submitted and graded. Taps go back through
 * AssignmentListener. The file image and name report the file, the submit button reports the row
 * position, and the remarks button reports the assignment id and title. Previews load in the
 * lifecycle scope passed in.
 */
package app.classroom.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.classroom.pdf.extractFileName
import app.classroom.pdf.loadPdfPreview
import app.utils.hide
import app.utils.setColoredText
import app.utils.show
import app.ui.binding.AssignmentDetailBinding
import com.app.rendalix.R
import com.app.rendalix.ui.classroom.models.assignment.AssignmentResponseItems
import java.text.DateFormatSymbols

class AssignmentAdapter(
    val listener: AssignmentListener,
    val items: List<AssignmentResponseItems>,
    private val scope: LifecycleCoroutineScope
) : RecyclerView.Adapter<AssignmentAdapter.AssignmentViewHolder>() {

    /**
     * onActionClick gets an assignment id, not a row position, as its first argument, and the
     * assignment title as its action.
     */
    interface AssignmentListener {
        fun onItemClick(position: Int)
        fun onFileClick(fileName:String,url:String)
        fun onActionClick(position:Int,action:String)
    }

    inner class AssignmentViewHolder(val binding: AssignmentDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Saves the badge's color list from the layout when the holder is created, so a recycled
         * row that was greyed for a submitted item can get its first color back.
         */
        val badgeColors = binding.timeForTest.textColors
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AssignmentViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            titleText.text = item.title
            totalMarksText.text = "${item.grade} Marks"
            // A true type marks a mock test; any other row hides the badge.
            if(item.type){
                timeForTest.show()
                timeForTest.text = "Mock"
            }else{
                timeForTest.hide()
            }

            // An exception while setting up the file name or preview is caught, so the status and
            // buttons below still bind.
            try {
                item.file?.let { file ->
                    if (file != ",") {
                        pdfNameText.text = extractFileName(file)
                        loadPdfPreview(pdfImage, file, scope, progressBar)

                    }
                    pdfImage.setOnClickListener { listener.onFileClick(file,"file") }
                    pdfNameText.setOnClickListener { listener.onFileClick(file,"file") }
                }
            }catch (e:Exception){

            }
            if(item.is_submitted){
                timeForTest.setTextColor(Color.GRAY)
                submitButton.hide()
                assignmentStatus.setColoredText("Submitted")
                // A graded submission shows the checked status and the remarks button; an ungraded
                // one keeps Submitted and hides remarks.
                if(item.graded) {
                    assignmentStatus.setColoredText("Assignment Checked")
                    remarksBtn.show()
                }
                else {
                    assignmentStatus.setColoredText("Submitted")
                    remarksBtn.hide()
                }

            }else{
                // Restores the saved color, since a recycled holder may still be grey from a
                // submitted row.
                timeForTest.setTextColor(holder.badgeColors)
                submitButton.show()
                remarksBtn.hide()
                assignmentStatus.text = "Due"
                assignmentStatus.setTextColor(Color.parseColor("#EF4829"))

                // expired_at is read by position: yyyy-MM-dd?HH:mm
                item.expired_at?.let {
                    // Characters 5 to 7 hold the month number, which becomes the first three
                    // letters of the month name in the default locale, so 03 gives Mar in English.
                    val month = DateFormatSymbols().months[it.substring(5,7).toInt() - 1].substring(0,3)
                    val day = it.substring(8,10)
                    val year = it.substring(0,4)
                    val time = it.substring(11,16)

                    assignmentStatus.text = "Due $time $day,$month,$year"
                    assignmentStatus.setTextColor(Color.parseColor("#EF4829"))
                }
            }



        }

        // Overrides the earlier listener: sends the title as the name and does nothing for a null or
        // empty file.
        holder.binding.pdfImage.setOnClickListener {
            if(!item.file.isNullOrEmpty()) listener.onFileClick(item.file, item.title)
        }

        // Submit opens the submit sheet for this row; remarks opens the detail of this assignment.
        holder.itemView.findViewById<Button>(R.id.submitButton)
            .setOnClickListener { listener.onItemClick(position) }
        holder.itemView.findViewById<Button>(R.id.remarks_btn)
            .setOnClickListener { listener.onActionClick(item.id, item.title) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignmentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_assignment, parent, false)
        val binding = AssignmentDetailBinding.bind(view)
        return AssignmentViewHolder(binding)
    }
}
