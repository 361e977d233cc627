/*
 * Singleton state the view model posts for failed lookups under an experiment.
 */
package app.matches.similar

data object Ignore : SimilarProfileState()
