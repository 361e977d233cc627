/*
 * Recent-SMS state holding the list of message entries to show.
 */
package app.contact

data class ShowSmsViewState(
        val latestSms: List<SmsDetailsViewState>
): ContactViewStateBase()
