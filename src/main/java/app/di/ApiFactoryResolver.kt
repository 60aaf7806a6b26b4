/*
 * Builds the shared Retrofit instance, which parses JSON with Gson and sends requests through the
 * container's OkHttpClient.
 */
package app.di

import org.koin.core.definition.Definition
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The rendalix.api.url system property sets the base URL, with a fallback when it is unset.
 */
val ApiFactoryResolver: Definition<Retrofit> =
    {
        val retrofit =
            Retrofit.Builder().baseUrl(System.getProperty("rendalix.api.url", "https://api.backend.example"))
                .client(get())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        retrofit
    }
