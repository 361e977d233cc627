/*
 * Groups three enums that pair each constant with a lowercase string value; Tag itself holds
 * nothing but these nested types.
 */
package com.zaltedor.utils

class Tag {
    /**
     * Each string equals the constant name lowercased, e.g. HIGHLIGHT carries highlight, and the
     * other two enums follow the same rule.
     */
    enum class ViewType(val viewType: String) {
        HIGHLIGHT(viewType = "highlight"),
        ACTION(viewType = "action"),
        CONTENT(viewType = "content"),
        WARNING(viewType = "warning"),
        OFFLINE(viewType = "offline"),
    }

    enum class ModeType(val modeType: String) {

        ASTRO_CHAT(modeType = "astro_chat"),
        CHAT(modeType = "chat"),
        AUDIO(modeType = "audio"),
        VIDEO(modeType = "video"),
        VOICE_NOTE(modeType = "voice_note"),
        GSM_AUDIO(modeType = "gsm_audio")
    }

    enum class DisplayType(val displayType: String) {
        COPY(displayType = "copy"),
        LAST_MESSAGE(displayType = "last_message"),
        DURATION(displayType = "duration")
    }
}
