/*
 * Sends a class rating and comment for the stored user on viewModelScope, with the saved access
 * token as a Bearer header. A successful reply that has a body has its result posted to feedback
 * as Resource.Success, and a thrown exception ends the coroutine with nothing posted.
 */
package app.data.mitalor

import androidx.lifecycle.viewModelScope
import com.app.rendalix.common.Resource
import kotlinx.coroutines.launch

fun MitaLorViewModel.postFeedback(rating: Int, text: String, classId: Int) {
        viewModelScope.launch {
            val response = try {
                val hashmap = HashMap<String, Any>()
                hashmap["rating"] = rating
                hashmap["text"] = text
                repository.api.postFeedback(
                    classId,
                    "Bearer " + repository.preferenceManager.getString("accessToken",""),
                    repository.preferenceManager.getInt("userId",0),
                    hashmap
                )

            } catch (e: Exception) {
                return@launch
            }
            // A failed status or a null body is dropped without a post, so feedback keeps its
            // earlier value.
            if (response.isSuccessful && response.body()!=null) {
                feedback.postValue(Resource.Success(response.body()!!.result))
            }
        }

    }
