/*
 * Pairs a row type constant with its payload, and toString shows both.
 */
package app.registration.widgets

data class SectionItem<T>(val type: Int, val data: T) {
    override fun toString(): String = "Section(type=$type, data=$data)"
}
