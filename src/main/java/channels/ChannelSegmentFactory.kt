/*
 * Creates the next channel segment with the given id, linked after prev and sharing its channel.
 */
package channels

import kotlinx.coroutines.channels.ChannelSegment

object ChannelSegmentFactory : Function2<Long, ChannelSegment<Any>, ChannelSegment<Any>> {
    override fun invoke(id: Long, prev: ChannelSegment<Any>): ChannelSegment<Any> =
        ChannelSegment(id, prev, prev.channel, 0)
}
