/*
 * Searches locations on a separately configured host and posts the matching names to
 * notificationsResult as Success; on any failure it posts nothing.
 */
package app.ui.main

import android.util.Log
import com.app.rendalix.common.Resource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

suspend fun getLocationsJob(query: String, viewModel: MainViewModel) {
    try {
        val api = Retrofit.Builder()
            .apply { this.baseUrl(System.getProperty("rendalix.locations.url", "https://www.redbus.in")) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)

        val response = api.searchLocations(query)
        val body = response.body()!!

        Log.d("MyActivity", "getLocations: ${body.response.docs}")

        if (response.isSuccessful) {

            // Each doc is reduced to its Name, so two docs give a two-element list in the same
            // order.
            val locations = body.response.docs.map { it.Name }

            viewModel.notificationsResult.postValue(Resource.Success(locations))
        }

    } catch (e: Exception) {}

}
