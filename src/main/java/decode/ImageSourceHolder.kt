/*
 * Forwards source() and metadata() to one Coil ImageSource; metadata can be null.
 */
package decode

import coil.decode.ImageSource
import okio.BufferedSource

class ImageSourceHolder(private val imageSource: ImageSource) {
    fun source(): BufferedSource = imageSource.source()

    fun metadata(): ImageSource.Metadata? = imageSource.metadata
}
