/*
 * Produces a RecordingsPagingSource on each invoke, passing the API with the current bearer token
 * and user id.
 */
package app.data.mitalor

import app.data.mitalor.paging.RecordingsPagingSource

class StudentRequestProvider(
        private val repository: MitaLorRepository
) : () -> RecordingsPagingSource {
    override fun invoke() = RecordingsPagingSource(
            repository.api,
            "Bearer ${repository.preference.readString("accessToken", "")}",
            repository.preference.readInt("userId", 0)
    )
}
