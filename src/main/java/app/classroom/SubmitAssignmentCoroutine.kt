/*
 * Turns an upload result into an assignment submission and reports the outcome through
 * submitSuccess. As a suspend function it runs in the caller's coroutine, and postValue lets it
 * run off the main thread.
 */
package app.classroom

import com.app.rendalix.ui.classroom.models.assignment.uploads.MultipleImageUploadResponse

import com.google.gson.JsonObject

suspend fun ClassroomViewModel.submitAssignment(response: MultipleImageUploadResponse) {
    val urls = response.result.files
    // Several uploaded files are sent as one comma-separated string
    val file: String? = if (urls.size == 1) {
        urls[0]
    } else {
        // For the URLs a and b the loop yields "a,b," with a comma after every URL, and an empty
        // list yields an empty string.
        var imageUrl = ""
        urls.forEach { url ->
            imageUrl += "$url,"
        }
        imageUrl
    }
    val body = JsonObject().apply {
        this.addProperty("classroom", classroomId)
        this.addProperty("assignment", assignmentId)
        this.addProperty("file", file)
    }
    if (assignmentId == -1) {
        submitSuccess.postValue(false)
        assignmentId = -1
        return@submitAssignment
    }

    val submitResponse = repository.api.submitAssignment(
        "Bearer " + repository.preference.readString("accessToken", ""),
        repository.preference.readInt("userId", 0),
        body
    )
    if (submitResponse.isSuccessful) {
        submitSuccess.postValue(true)
        // On success the assignment list is reloaded so the new submission state shows.
        loadAssignments()
    } else {
        submitSuccess.postValue(false)
    }
    // Resetting here means a later upload needs a freshly selected assignment.
    assignmentId = -1
}
