package io.ktor.client.engine.cio

import kr1.g_2

public object a_2 : g_2<c_2> {
    init {
        // One-time setup of this engine package before the factory is used
        m_2.a()
    }

    /**
     * Each call builds a fresh c_2, so block edits never carry over between engines.
     */
    override fun a(block: c_2.() -> Unit): kr1.a_2 {
        return b_2(c_2().apply(block))
    }

    override fun toString(): String = "CIO"
}
