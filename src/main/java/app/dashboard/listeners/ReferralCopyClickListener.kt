package app.dashboard.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.app.rendalix.ui.dashboard.fragments.ReferralFragment

//copy click listener
internal class ReferralCopyClickListener(private val referralFragment: ReferralFragment) : View.OnClickListener {
    override fun onClick(view: View) {

        // requireContext throws if the fragment is detached when clicked.
        val clipboard: ClipboardManager = referralFragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val binding = this@ReferralCopyClickListener.referralFragment.binding
        // Copies the referral code shown in textView45. The binding is non-null only while
        // the fragment's view exists.
        val clip: ClipData = ClipData.newPlainText("Referral Code", binding!!.textView45.text)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(referralFragment.activity, "Copied to clipboard", Toast.LENGTH_SHORT).show()

    }
}
