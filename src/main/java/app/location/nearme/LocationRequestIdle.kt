/*
 * Single shared LocationRequestState instance that carries no data.
 */
package app.location.nearme

object LocationRequestIdle : LocationRequestState()
