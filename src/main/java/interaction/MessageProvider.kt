/*
 * Supplies the connect, reminder and accept message texts as strings.
 */
package interaction

interface MessageProvider {
    fun provideConnectMessage(): String
    fun provideReminderMessage(): String
    fun provideAcceptMessage(): String
}
