/*
 * Callback contract receiving a string-to-string parameter map and file data as a list of strings.
 */
package app.engagement.state

interface FileDataHandler {
    fun handle(params: Map<String, String>, fileData: List<String>)
}
