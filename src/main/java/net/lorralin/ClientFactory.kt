package net.lorralin

import okhttp3.OkHttpClient.Builder
import okhttp3.OkHttpClient

/**
 * Each call builds a new OkHttpClient around a fresh Builder.
 */
class ClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = Builder().build()
    companion object {
        val factory = ClientFactory()
    }
}
