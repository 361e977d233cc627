package app.util2

// Intentionally a no-op.
fun require(condition: Boolean) {
}
