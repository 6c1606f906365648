/*
 * Each kind is named by its simple class name and hashed by that name.
 */
package serialization.context

public abstract class SerialKindBase {
    final override fun hashCode(): Int = toString().hashCode()

    final override fun toString(): String = this::class.simpleName!!
}
