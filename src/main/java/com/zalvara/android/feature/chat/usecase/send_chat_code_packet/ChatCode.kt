/*
 * Names chat outcomes and pairs each one with the string code it carries.
 */
package com.zalvara.android.feature.chat.usecase.send_chat_code_packet

enum class ChatCode(val code: String) {
    BLOCK("105"),
    MEMBER_CANCELLED("161"),
    MEMBER_DECLINED("154"),
    UNKNOWN("200")
}
