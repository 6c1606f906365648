package net.lorralin

import K6.a_2
import K6.f_2
import io.ktor.utils.io.WriterScope

class BodyCopyTask(
    private val handler: f_2,
) {
    /**
     * handler must be an a_2; any other f_2 throws ClassCastException here.
     */
    suspend operator fun invoke(channel:WriterScope){ (handler as a_2).a(channel.channel)}
}
