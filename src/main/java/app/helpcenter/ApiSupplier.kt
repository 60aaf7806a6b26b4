/*
 * Acts as a factory that builds a new TopQueriesPagingSource on each call, reading the access
 * token and user id from preferences at that moment.
 */
package app.helpcenter

import app.helpcenter.paging.TopQueriesPagingSource

class ApiSupplier constructor(
    private val repository: HelpCenterRepository
): () -> TopQueriesPagingSource{
    override fun invoke(): TopQueriesPagingSource {
       val api = repository.api
       val token = "Bearer ${repository.preference.readString("accessToken", "")}"
       val userId = repository.preference.readInt("userId", 0)
       return TopQueriesPagingSource(api,token, userId)
    }
}
