/*
 * Root of the closed set of requests that a RequestHandler processes.
 */
package viewconfig.request

sealed class ViewConfigRequest
