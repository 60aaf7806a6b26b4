/*
 * Retrofit interface for the batch endpoints. Each suspend call takes the full Authorization
 * header value and the user id as a query parameter, and registerBatch also sends a map as the
 * request body. Results come wrapped in Response, so HTTP error codes arrive as unsuccessful
 * responses instead of exceptions.
 */
package app.batches.data

import com.app.rendalix.ui.batches.models.BatchPackStatusResponseItem
import com.app.rendalix.ui.batches.models.PackResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BatchApi {


    @GET("/v2/livedoubt/batch-pack/")
    suspend fun getBatchPacks(
        @Header("Authorization") token:String,
        @Query("userId") userId:Int
    ): Response<List<PackResponseItem>>
    @GET("/v2/livedoubt/batch-class/me/")
    suspend fun getMyBatch(
        @Header("Authorization") token:String,
        @Query("userId") userId:Int
    ):Response<BatchPackStatusResponseItem>

    @POST("/v2/livedoubt/batch-class/register/")
    suspend fun registerBatch(
        @Header("Authorization") token:String,
        @Query("userId") userId:Int,
        @Body body:HashMap<String,Any>
    ):Response<BatchPackStatusResponseItem>

}
