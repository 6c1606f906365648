/*
 * When mode is 0, configures an OkHttpClient.Builder by turning off both plain and SSL redirects
 * and enabling retry on connection failure. Any other mode, as with quietConfig, leaves its
 * argument untouched.
 */
package net.lorralin

import okhttp3.OkHttpClient.Builder

class ClientConfigurer(private val mode:Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> (p1 as Builder).apply {
                followRedirects(false)
                followSslRedirects(false)
                retryOnConnectionFailure(true)
            }
            else -> {
                // the built client needs no further setup
            }
        }
    }
    companion object {
        val quietConfig = ClientConfigurer(1)
    }
}
