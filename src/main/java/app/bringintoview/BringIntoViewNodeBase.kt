package app.bringintoview

import a2.j_2

// Base node that remembers where it was placed and resolves the responder used to bring it into view.
abstract class BringIntoViewNodeBase :
    k1.g_2.c_2(),
    b2.h_2,
    c2.u_2,
    c2.e_2 {

    private val fallbackResponder: BringIntoViewResponder = createResponder(this)
    private var coordinates: j_2? = null

    private fun findResponder(): BringIntoViewResponder? {
        return m(BringIntoViewDefaults.defaultResponder)
    }

    protected fun getAttachedCoordinates(): j_2? {
        // Null until l has stored coordinates, and also whenever the stored ones fail the g()
        // check.
        return coordinates?.takeIf { it.g() }
    }

    override fun l(coordinates: j_2) {
        this.coordinates = coordinates
    }

    protected fun getResponder(): BringIntoViewResponder {
        // Falls back to the view-backed responder, so callers always get one.
        return findResponder() ?: fallbackResponder
    }
}
