/*
 * Sealed base for Ignore and ShowSimilarProfileState; a null state means nothing to show.
 */
package app.matches.similar

sealed class SimilarProfileState
