/*
 * Holds a ViewStyle list that defaults to a new empty list per instance.
 */
package app.resource

import style.ViewStyle

data class Styles(
    val list: List<ViewStyle> = mutableListOf()
)
