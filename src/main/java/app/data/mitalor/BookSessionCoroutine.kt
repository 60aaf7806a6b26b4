/*
 * Builds the request body for a new live-doubt session from the constructor values and the stored
 * class and board ids, then posts it through the view model's repository API. The outcome goes to
 * viewModel.session: Loading first, then Success with the server's result or Error with a message.
 * bookSession suspends on both the delay and the network call, so it must run inside a coroutine.
 */
package app.data.mitalor

import app.common.Utils
import app.data.Preferences
import com.app.rendalix.common.Resource.Error
import com.app.rendalix.common.Resource.Loading
import com.app.rendalix.common.Resource.Success
import kotlinx.coroutines.delay

/**
 * Holds one booking's form values. The view model passed in supplies both the repository used for
 * the call and the session holder that receives each state.
 */
class BookSessionCoroutine(
        private val isFreeSlot: Boolean,
        private val slot: Int,
        private val description: String,
        private val isDraft: Boolean,
        private val sessionType: String,
        private val communication: String,
        private val chapter: String,
        private val subjectId: Int,
        private val parentName: String,
        private val parentMobile: String,
        private val viewModel: MitaLorViewModel
) {

    suspend fun bookSession() {
        val requestBody = HashMap<String, Any>()
        // a free trial slot is sent under a different key than a regular slot
        if (isFreeSlot) {
            requestBody["free_slot"] = slot
        } else {
            requestBody["slot"] = slot
        }
        requestBody["description"] = description
        requestBody["isDraft"] = isDraft
        requestBody["sessionType"] = sessionType
        requestBody["communication"] = communication
        requestBody["chapter"] = chapter
        // Class and board come from a new Preferences instance with 0 as the fallback, not from
        // the constructor, so they are whatever is stored at call time.
        requestBody["klass"] = Preferences().readInt("studentClassId", 0)
        requestBody["board"] = Preferences().readInt("studentBoardId", 0)
        requestBody["subject"] = subjectId
        requestBody["parent_name"] = parentName
        requestBody["parent_mobile"] = parentMobile
        // This is set before the try, so observers see Loading even when the request then fails.
        viewModel.session.value = Loading()
        try {
            delay(3000)
            with(viewModel.repository) {
                val response = api.createSession(
                        "Bearer ${preference.readString("accessToken", "")}",
                        preference.readInt("userId", 0),
                        requestBody
                )
                if (response.isSuccessful) {
                    with(viewModel.session) {
                        // body() is asserted non-null, so a successful reply with no body throws
                        // here and ends in the catch with the generic message.
                        value = Success(response.body()!!.result)
                    }
                } else {
                    // The parsed error's comments are used only when the error body exists and
                    // parsing yields them. A null anywhere in that chain falls back to the fixed
                    // message.
                    viewModel.session.value = Error(response.errorBody()?.let {
                        Utils.parseError(
                                it
                        )
                    }?.comments ?: "An error occurred. Plz try again.", null)
                }
            }
        } catch (ex: Exception) {
            viewModel.session.value = Error("An error occurred. Plz try again.", null)
        }
    }
}
