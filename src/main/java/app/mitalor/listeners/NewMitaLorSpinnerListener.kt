/*
 * Reacts to subject spinner choices by updating NewMitaLorFragment's subject state and asking it
 * for teachers on its currently selected date.
 */
package app.mitalor.listeners

import android.view.View
import android.widget.AdapterView
import com.app.rendalix.ui.mitalor.fragments.NewMitaLorFragment

class NewMitaLorSpinnerListener(private val fragment : NewMitaLorFragment) : AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if(parent!=null) {
            // Position 0 counts as no subject, so it only clears subjectSelected and requests
            // nothing.
            if (position != 0) {
                val item = parent.getItemAtPosition(position).toString()
                fragment.subjectSelected = true


                // Only the exact item text "Science" maps to 2; every other non-zero item maps to
                // 1.
                if (item == "Science") {
                    fragment.subjectId = 2
                } else {
                    fragment.subjectId = 1
                }



                fragment.getTeacher(fragment.subjectId,
                    fragment.selectedDate
                )

            } else {
                fragment.subjectSelected = false
            }
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
