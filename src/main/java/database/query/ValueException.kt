package database.query

// A throwable that carries a single value.
private class ValueException(val value: Any? = null) : Throwable()
