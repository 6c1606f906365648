package net.lorralin

import Q7.A_2
import Q7.B_2

/**
 * Each call builds a new B_2 around a fresh A_2.
 */
class ClientFactory : () -> B_2 {
    override fun invoke(): B_2 = B_2(A_2())
    companion object {
        val factory = ClientFactory()
    }
}
