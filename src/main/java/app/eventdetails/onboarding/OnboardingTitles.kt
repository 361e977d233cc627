/*
 * Five onboarding video titles with their durations, built on first access through lazy
 * initialization.
 */
package app.eventdetails.onboarding

val titles by lazy {
    arrayOf(
        "A message from the host (1 min)",
        "What is Match Hour? (1 min)",
        "How Match Hour works? (1:30 min)",
        "How to make the most out of Match Hour Events? (1 min)",
        "Answers to some frequently asked questions (3 min)"
    )
}
