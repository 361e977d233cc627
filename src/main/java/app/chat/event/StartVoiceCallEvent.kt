/*
 * UI event wrapping a meet input, written as a plain class with a protected no-arg constructor and
 * a lateinit field, so equality and hashing are hand-written on input alone.
 */
package app.chat.event

import app.chat.listitem.ProfileStartMeetInput

class StartVoiceCallEvent protected constructor() : UiEvent() {

    /**
     * Set only by the public constructor; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: ProfileStartMeetInput
        private set

    constructor(input: ProfileStartMeetInput) : this() {
        this.input = input
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartVoiceCallEvent) return false
        return input == other.input
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "StartVoiceCall(input=$input)"
    }
}
