/*
 * Rewrites each outgoing OkHttp request to accept only cached responses when the device reports no
 * network, and forwards it unchanged otherwise.
 */
package app.di

import app.common.Utils
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

class CacheControlInterceptor(
  val scope: Scope
) : Interceptor {

  override fun intercept(chain: Chain): Response {
    var request = chain.request()
    val appContext = scope.androidApplication().applicationContext

    // Without network, serve cached responses up to a week old.
    if (!Utils.isNetworkAvailable(appContext)) {
      request = request.newBuilder()
        .header("Cache-Control", "public, only-if-cached, max-stale=604800")
        .build()
    }

    // OkHttp requests are immutable, so the offline case only works because the rebuilt copy
    // replaced `request` before this call.
    return chain.proceed(request)
  }
}
