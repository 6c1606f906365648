package net.lorralin

import io.ktor.client.plugins.HttpTimeout.HttpTimeoutCapabilityConfiguration
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class TimeoutConfigurer(
    private val holder: HttpClientHolder,
) : Function1<HttpTimeoutCapabilityConfiguration?, OkHttpClient> {

    override fun invoke(timeouts: HttpTimeoutCapabilityConfiguration?): OkHttpClient {
        val okHttpClient = HttpClientHolder.defaultClient.value

        val config = okHttpClient.c().apply {
            a = okhttp3.Dispatcher()
            h = false
            i = false
            f = true
            // Null timeouts keep the builder's values, and each null field leaves its own setting
            // unchanged.
            timeouts?.let { t ->
                // Long.MAX_VALUE stands for no timeout, which the builder takes as 0
                t.b?.let {
                    val ms = it.toLong()
                    x = R7.b_2.b(if (ms == Long.MAX_VALUE) 0L else ms, TimeUnit.MILLISECONDS)
                }
                // t.c sets both y and z; both map Long.MAX_VALUE to 0, while 5000 stays 5000 ms.
                t.c?.let {
                    val ms = it.toLong()
                    y = R7.b_2.b(if (ms == Long.MAX_VALUE) 0L else ms, TimeUnit.MILLISECONDS)
                    z = R7.b_2.b(if (ms != Long.MAX_VALUE) ms else 0L, TimeUnit.MILLISECONDS)
                }
            }
        }

        return OkHttpClient(config)
    }
}
