package app.scheduling

/** The array's elements as a read-only list, in order. */
fun <T> Array<T>.toListOf(): List<T> = toList()
