/*
 * A fixed-capacity stack of reusable objects: release pushes onto the end of items and acquire
 * pops the most recently released one.
 */
package util.pool

open class ObjectPool constructor(maxPoolSize: Int, val poolType: Int) {

    val items: Array<Any?>

    var size: Int = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxPoolSize)
    }

    open fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = --size
            val ret = items[lastIndex]
            // The slot is cleared so the pool keeps no reference to an object it has handed out.
            items[lastIndex] = null
            return ret
        }
        return null
    }

    /**
     * Returns false without storing when the pool is full; for any poolType other than 0, a null
     * instance fails the !! and a duplicate throws IllegalStateException.
     */
    open fun release(instance: Any?): Boolean {
        // Pool type 0 skips the null and duplicate checks
        if (poolType != 0) {
            check(!isInPool(instance!!)) { "Already in the pool!" }
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    private fun isInPool(instance: Any): Boolean {
        // Whether the same instance is already stored in the pool
        for (i in 0..<size) { if (items[i] === instance) return true }
        return false
    }
}
