/*
 * Data-free singleton UI event with explicit equals, hashCode and a fixed text form.
 */
package app.chat.event

object HideFreeChatInfoStrip:UiEvent(){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is HideFreeChatInfoStrip
    }

    override fun hashCode(): Int {
        // A fixed constant is enough because every equal value is this one object.
        return -1464678425
    }

    override fun toString(): String {
       return "HideFreeChatInfoStrip"
    }
}
