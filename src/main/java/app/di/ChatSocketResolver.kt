/*
 * Builds a Scarlet websocket client for the chat endpoint of the stored user, with Gson-encoded
 * messages and RxJava2 streams.
 */
package app.di

import app.data.Preferences
import com.app.rendalix.data.GsonMessageAdapter
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition

/**
 * The URL is built from the stored access token and user id each time this definition runs, and
 * the rendalix.socket.url system property sets its base. The socket uses its own new OkHttpClient,
 * not the cached, authenticated one from the container. The client waits 10,000 ms before each
 * reconnect attempt.
 */
val ChatSocketResolver:
    Definition<Scarlet> =
    {
        val prefs = get<Preferences>()
        val token = prefs.getString("accessToken", "")
        val userId = prefs.getInt("userId", 0)
        val url = "${System.getProperty("rendalix.socket.url", "wss://203.0.113.10")}/ws/chat/$userId?token=$token"
        Scarlet.Builder()
            .webSocketFactory(OkHttpClient().newWebSocketFactory(url))
            .addMessageAdapterFactory(GsonMessageAdapter.Factory())
            .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
            .backoffStrategy(LinearBackoffStrategy(10_000L))
            .build()
    }
