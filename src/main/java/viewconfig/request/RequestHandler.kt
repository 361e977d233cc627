/*
 * Contract for handling ViewConfigRequest values one request at a time.
 */
package viewconfig.request

interface RequestHandler {
    fun handle(requestDTO : ViewConfigRequest)
}
