/*
 * Processing sets only loading to true, leaving both error texts at their null defaults.
 */
package app.di.experiments2

object Processing : InputErrorState(
    loading = true,
)
