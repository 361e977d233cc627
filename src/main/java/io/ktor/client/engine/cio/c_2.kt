/*
 * Exposes a fresh i_2, a fresh r_2 and the fixed values 1000 and 15000 through read-only getters.
 */
package io.ktor.client.engine.cio

import app.tls.r_2
import kr1.f_2

public class c_2 : f_2() {
    private val d: i_2 = i_2()

    private val e: r_2 = r_2()

    private val f: Int = 1000

    private val g: Long = 15000

    public fun c(): i_2 = d

    public fun d(): r_2 = e

    public fun e(): Int = f

    public fun f(): Long = g
}
