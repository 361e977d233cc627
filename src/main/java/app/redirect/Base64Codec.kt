/*
 * Abstracts Base64 text conversion so resolvers can decode parameters through one interface.
 */
package app.redirect

interface Base64Codec {
    fun encode(string: String): String

    fun decode(string: String): String
}
