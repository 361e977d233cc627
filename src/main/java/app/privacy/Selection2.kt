package app.privacy

/**
 * Generic pair of an optional chosen value of type T and a list of options of that same type.
 */
data class Selection2<T>(
    val value: T? = null,
    val options: List<T>
)
