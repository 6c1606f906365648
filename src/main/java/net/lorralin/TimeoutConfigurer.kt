/*
 * Derives a new OkHttpClient from the shared default client, with its own dispatcher, no redirects
 * and retry on connection failure. When timeouts are given, it also applies the connect, read and
 * write timeouts from Ktor's HttpTimeout settings.
 */
package net.lorralin

import io.ktor.client.plugins.HttpTimeout.HttpTimeoutCapabilityConfiguration
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class TimeoutConfigurer(
    private val holder: HttpClientHolder,
) : Function1<HttpTimeoutCapabilityConfiguration?, OkHttpClient> {

    override fun invoke(timeouts: HttpTimeoutCapabilityConfiguration?): OkHttpClient {
        val okHttpClient = HttpClientHolder.defaultClient.value

        val config = okHttpClient.newBuilder().apply {
            // A fresh Dispatcher keeps this client's request queue and limits apart from the
            // default client's.
            dispatcher(okhttp3.Dispatcher())
            followRedirects(false)
            followSslRedirects(false)
            retryOnConnectionFailure(true)
            // When timeouts is null, or one of its fields is null, the builder keeps the value
            // inherited from the default client.
            timeouts?.let { t ->
                // Long.MAX_VALUE stands for no timeout, which the builder takes as 0
                t.connectTimeoutMillis?.let {
                    val ms = it.toLong()
                    connectTimeout(if (ms == Long.MAX_VALUE) 0L else ms, TimeUnit.MILLISECONDS)
                }
                // socketTimeoutMillis sets both the read and the write timeout; both map Long.MAX_VALUE to 0, while 5000 stays 5000 ms.
                t.socketTimeoutMillis?.let {
                    val ms = it.toLong()
                    readTimeout(if (ms == Long.MAX_VALUE) 0L else ms, TimeUnit.MILLISECONDS)
                    writeTimeout(if (ms != Long.MAX_VALUE) ms else 0L, TimeUnit.MILLISECONDS)
                }
            }
        }

        return config.build()
    }
}
