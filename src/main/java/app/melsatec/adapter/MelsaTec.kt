/*
 * Immutable gallery entry: selection flag, stable id, image URI and name.
 */
package app.melsatec.adapter

data class MelsaTec(
    val selected: Boolean,
    val id: String,
    val uri: String,
    val name: String
)
