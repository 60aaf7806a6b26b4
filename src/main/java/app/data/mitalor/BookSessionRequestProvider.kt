/*
 * Supplies AvailableTeachersPagingSource instances as a zero-argument function. Every invoke reads
 * the token, user id, class id and board id anew (board falls back to 1) and pairs them with the
 * fixed subject and session type.
 */
package app.data.mitalor

import app.data.mitalor.paging.AvailableTeachersPagingSource

class BookSessionRequestProvider(
        private val repository: MitaLorRepository,
        private val subjectId: Int,
        private val sessionType: String
) : () -> AvailableTeachersPagingSource {
    override fun invoke() = AvailableTeachersPagingSource(
            repository.api,
            "Bearer ${repository.preference.readString("accessToken", "")}",
            repository.preference.readInt("userId", 0),
            repository.preference.readInt("studentClassId", 0),
            repository.preference.readInt("studentBoardId", 1),
            subjectId,
            sessionType,
    )
}
