/*
 * Asks the server to drop this device's token on a best-effort basis: the response is ignored and
 * any exception is swallowed.
 */
package app.ui.main

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

suspend fun deleteDeviceTokenJob(deviceId: String, deviceType: String, viewModel: MainViewModel) {
    try {
        val body = HashMap<String, Any>()
        body["deviceId"] = deviceId
        body["deviceType"] = deviceType

        // A new Retrofit client is built on every call; its base URL is read from a system
        // property, with a built-in fallback.
        val api = Retrofit.Builder()
            .apply { this.baseUrl(System.getProperty("rendalix.device.url", "https://api.service.example")) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)

        api.deleteDeviceToken(
            token = "Bearer ${
                viewModel.preference.readString(
                    "accessToken",
                    ""
                )
            }",
            userId = "${viewModel.preference.readInt("userId", 0)}",
            body = body
        )
    } catch (e: Exception) {
    }
}
