/*
 * Immutable pair of a message and an action, whose toString prints them under the label MetaData.
 */
package app.factory.profile

data class MetaData2(val message: String, val action: String) {

    override fun toString(): String {
        return "MetaData(message=$message, action=$action)"
    }
}
