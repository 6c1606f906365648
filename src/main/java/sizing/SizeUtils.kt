package sizing

import coil.size.Dimension
import coil.size.Scale

object SizeUtils {
    /** The pixel value of a dimension; an undefined one gives the bound that leaves the scale free. */
    fun scale(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}
