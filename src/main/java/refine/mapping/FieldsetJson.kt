/*
 * Builds {"fieldset":[...]} JSON from quoted option names, deleting every space, even inside
 * names.
 */
package refine.mapping

internal fun toFieldsetJson(resultOptions: List<String>) =
    "{\"fieldset\":${resultOptions.map { "\"$it\"" }.toString().trim().removeSpaces()}}"

internal fun String.removeSpaces() = this.replace(" ", "")
