/*
 * Lists the one-off events the help screen sends, apart from its state.
 */
package app.inject.engagement

sealed class HelpEffect {
    object ContentUnavailable : HelpEffect()
}
