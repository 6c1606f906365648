package size

import coil.size.Dimension

/** The target size of a decode; EXACT keeps the source's own size. */
data class Precision(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField val EXACT = Precision(Dimension.Undefined, Dimension.Undefined)
    }
}
