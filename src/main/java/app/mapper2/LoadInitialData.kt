/*
 * Loads the initial page data by delegating to fetchAboutMeTemplateOf.
 */
package app.mapper2

internal suspend fun Reg2x2ViewModel.loadInitialData() {
    fetchAboutMeTemplateOf()
}
