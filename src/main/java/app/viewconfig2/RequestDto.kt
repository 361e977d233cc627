/*
 * Sealed base for view-config requests, so a when over it can cover every subtype without an else.
 */
package app.viewconfig2

sealed class RequestDto
