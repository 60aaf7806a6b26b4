/*
 * Builds the app's OkHttpClient with a 5 MB disk cache in the application cache directory, a
 * cache-control interceptor, 60-second timeouts and a token-refresh authenticator.
 */
package app.di

import app.common.TokenRefreshAuthenticator
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

/**
 * OkHttp calls the authenticator only after a 401 response, so each request first goes out with
 * the credentials it already carries. The authenticator's context and database come from the
 * container.
 */
val HttpClientResolver:
    Definition<OkHttpClient> =
    {
        val cacheSize = 5 * 1024 * 1024L // 5 MB
        val cache =
            Cache(
                directory = androidApplication().cacheDir, maxSize = cacheSize,
            )
        val httpCacheClient =
            OkHttpClient().newBuilder()
                .cache(cache)
                .addInterceptor(CacheControlInterceptor(this))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .authenticator(
                    TokenRefreshAuthenticator(
                        context = get(),
                        db = get(),
                    ),
                )
                .build()
        httpCacheClient
    }
