/*
 * Builds the Bearer header from the stored accessToken and asks the API for the user's batch.
 */
package app.batches.data

import app.data.Preferences

class BatchRepository(
   val  batchApi:BatchApi,
    val preference: Preferences
) {
    suspend fun fetchBatchStatus(userId: Int) =
        batchApi.getMyBatch(
            "Bearer ${preference.readString("accessToken", "")}", userId
        )

}
