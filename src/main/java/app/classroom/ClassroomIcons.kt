/*
 * Holds three drawable resource ids in a list that is built on first access.
 */
package app.classroom

import com.app.rendalix.R

object ClassroomIcons {

    val DRAWABLES: List<Int> by lazy {
        listOf(
            R.drawable.p_live_chat,
            R.drawable.p_pdfs,
            R.drawable.p_mocktest
        )
    }
}
