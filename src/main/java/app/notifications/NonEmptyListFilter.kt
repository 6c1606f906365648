/*
 * Predicate that returns true only for a list holding at least one element.
 */
package app.notifications

object NonEmptyListFilter : (List<*>) -> Boolean {
    override fun invoke(input: List<*>): Boolean {
        return input.isNotEmpty()
    }
}
