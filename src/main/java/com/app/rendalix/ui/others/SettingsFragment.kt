/*
 * Builds the settings screen: when the view is created it binds the layout, sets the host
 * activity's toolbar title and attaches a click listener to each of seven layout sections, passing
 * this fragment to every listener. openUrl is public, so code holding a reference to the fragment
 * can use it to open a URL in an external app.
 */
package com.app.rendalix.ui.others

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.GuidelineLayoutBinding
import app.others.ui.ChangePasswordClickListener
import app.others.ui.FacebookClickListener
import app.others.ui.HelpCenterClickListener
import app.others.ui.InstagramClickListener
import app.others.ui.RateAppClickListener
import app.others.ui.SettingsClickListener
import app.others.ui.YoutubeClickListener
import com.app.rendalix.MainActivity
import com.app.rendalix.R

class SettingsFragment : Fragment(R.layout.fragment_settings) {
    private var binding: GuidelineLayoutBinding? = null

    /**
     * Wraps the parsed Uri in an ACTION_VIEW intent. requireActivity throws if the fragment is not
     * attached to an activity.
     */
    fun openUrl(url:String){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // verify if url is resolved
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            // Starting only after resolveActivity finds a handler avoids
            // ActivityNotFoundException. When nothing resolves, the call silently does nothing.
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is rebuilt in each onViewCreated, so clearing it here only drops the last
        // reference.
        binding = null
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        // Binds the layout already inflated from the constructor's layout id. The cast on the next
        // line throws ClassCastException if the host activity is not MainActivity.
        binding = GuidelineLayoutBinding.bind(itemView)
        (activity as MainActivity).setToolbarTitle("Settings")
        // Each listener is constructed with this fragment, giving it access to the fragment's
        // context and public methods.
        binding!!.apply {
            headerLayout.setOnClickListener(ChangePasswordClickListener(this@SettingsFragment))
            footerLayout.setOnClickListener(HelpCenterClickListener(this@SettingsFragment))
            bottomLayout.setOnClickListener(RateAppClickListener(this@SettingsFragment))

            centerLayout.setOnClickListener(YoutubeClickListener(this@SettingsFragment))
            rightLayout.setOnClickListener(FacebookClickListener(this@SettingsFragment))
            leftLayout.setOnClickListener(InstagramClickListener(this@SettingsFragment))
            topLayout.setOnClickListener(SettingsClickListener(this@SettingsFragment))


        }
    }


}
