/*
 * Contract for code that consumes a map of incoming data.
 */
package notification2

interface DataHandler {

    fun invoke(data: Map<String, Any>)
}
