/*
 * Text watcher that starts a location lookup in the fragment's view model scope after each edit;
 * the before-change and on-change hooks do nothing.
 */
package app.profile.listeners

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.ui.main.getLocationsJob
import kotlinx.coroutines.launch
import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment

class EditProfileSearchWatcher(private val fragment: EditProfileFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        fragment.apply {
            // Each edit launches its own coroutine with the full current text; a null Editable
            // becomes the string "null" through Kotlin's nullable toString.
            viewModel.viewModelScope.launch { getLocationsJob(s.toString(), viewModel) }
        }
    }

}
