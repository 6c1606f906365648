/*
 * A single shared function object that takes a BaseFragment and ignores it.
 */
package serialization.context

internal object NoOpBlock : (BaseFragment) -> Unit {
    override fun invoke(p1: BaseFragment) = Unit
}
