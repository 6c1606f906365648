package net.lorralin

import B6.I_2
import Q7.B_2
import java.util.concurrent.TimeUnit

class TimeoutConfigurer(
    private val holder: HttpClientHolder,
) : Function1<I_2?, B_2> {

    override fun invoke(timeouts: I_2?): B_2 {
        val okHttpClient = HttpClientHolder.defaultClient.value

        val config = okHttpClient.c().apply {
            a = C.o_2()
            h = false
            i = false
            f = true
            // Null timeouts keep the builder's values, and each null field leaves its own setting
            // unchanged.
            timeouts?.let { t ->
                // Long.MAX_VALUE stands for no timeout, which the builder takes as 0
                t.b?.let {
                    val ms = it.toLong()
                    x = R7.b_2.b(if (ms == Long.MAX_VALUE) 0L else ms, TimeUnit.MILLISECONDS)
                }
                // t.c sets both y and z; both map Long.MAX_VALUE to 0, while 5000 stays 5000 ms.
                t.c?.let {
                    val ms = it.toLong()
                    y = R7.b_2.b(if (ms == Long.MAX_VALUE) 0L else ms, TimeUnit.MILLISECONDS)
                    z = R7.b_2.b(if (ms != Long.MAX_VALUE) ms else 0L, TimeUnit.MILLISECONDS)
                }
            }
        }

        return B_2(config)
    }
}
