/*
 * Factory lambda that creates a new g0_2 every time it is invoked.
 */
package M7

class r_2(i: Int) : kotlin.jvm.internal.Lambda<g0_2>(i), () -> g0_2 {

    override fun invoke(): g0_2 {
        return g0_2()
    }
}
