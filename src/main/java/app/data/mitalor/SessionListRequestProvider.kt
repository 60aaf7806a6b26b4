/*
 * Creates a GetSessionsPagingSource on each invoke for one status filter. It reads the token, the
 * user id and the stored class id (0 if absent) at that moment.
 */
package app.data.mitalor

import app.data.mitalor.paging.GetSessionsPagingSource

class SessionListRequestProvider(
    private val repository: MitaLorRepository,
    private val status: String
) : () -> GetSessionsPagingSource {
    override fun invoke() = GetSessionsPagingSource(
        repository.api,
        "Bearer ${repository.preference.readString("accessToken", "")}",
        repository.preference.readInt("userId", 0),
        status,
        repository.preference.readInt("studentClassId", 0)
    )
}
