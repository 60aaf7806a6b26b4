/*
 * Makes a run of text clickable and draws it blue; a tap passes the link to the file-click
 * callback of the given CommentAdapter's listener, and does nothing if that listener is null.
 */
package app.classroom.adapter

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(
    private val listener: CommentAdapter,
    private val link:String
): ClickableSpan() {

    override fun onClick(textView: View) {
        listener.listener?.onFileClick(link)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.BLUE
    }

}
