/*
 * A predicate that returns true only when its argument is null.
 */
package util.sequence

object IsNullPredicate : (Any?) -> Boolean { override fun invoke(p1: Any?): Boolean = p1 == null }
