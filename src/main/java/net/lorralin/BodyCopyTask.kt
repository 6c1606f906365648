package net.lorralin

import io.ktor.http.content.OutgoingContent.WriteChannelContent
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope

class BodyCopyTask(
    private val handler: OutgoingContent,
) {
    /**
     * handler must be an WriteChannelContent; any other OutgoingContent throws ClassCastException here.
     */
    suspend operator fun invoke(channel:WriterScope){ (handler as WriteChannelContent).writeTo(channel.channel)}
}
