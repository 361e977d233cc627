/*
 * A closed set of banner outcomes: selected or hidden.
 */
package app.dashboard.banner

sealed class BannerState
