/*
 * Posts a comment on an assignment using the stored bearer token and user id, then reloads that
 * assignment's details when the call succeeds.
 */
package app.classroom

import com.app.rendalix.common.Resource
import com.app.rendalix.ui.classroom.models.assignment.details.comments.AssignmentCommentBody

suspend fun ClassroomViewModel.postCommentCoroutine(id: Int, comment: String) {
    try {
        loading.value = true
        val body = AssignmentCommentBody(id, null, comment)

        val response = repository.api.postComment(
            "Bearer ${repository.preference.getString("accessToken", "")}",
            repository.preference.getInt("userId", 0),
            body
        )
        loading.value = false
        if (response.isSuccessful) {
            // The same id names both the commented assignment and the detail to reload; a failed
            // status only clears loading.
            loadAssignmentDetails(id)
        }
    } catch (e: Exception) {
        // Only a thrown exception sets commentResult, and loading is left as it was.
        commentResult.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
