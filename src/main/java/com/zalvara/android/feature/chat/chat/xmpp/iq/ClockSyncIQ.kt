package com.zalvara.android.feature.chat.chat.xmpp.iq

import org.jivesoftware.smack.packet.IQ

/**
 * The chat server's clock request, sent after the online presence (SmackConnectionManager). No file gives its element:
 * it is XMPP's entity time request (an empty `time` in `urn:xmpp:time`), the plain one for a clock sync.
 */
class ClockSyncIQ : IQ("time", "urn:xmpp:time") {
    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder =
        xml.apply { setEmptyElement() }
}
