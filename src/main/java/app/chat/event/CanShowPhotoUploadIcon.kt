/*
 * UI event carrying a single boolean, false by default, compared by value.
 */
package app.chat.event

class CanShowPhotoUploadIcon(val canShow: Boolean = false) : UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CanShowPhotoUploadIcon) return false

        if (canShow != other.canShow) return false

        return true
    }

    /**
     * A boolean hash depends only on the value, so all true events share one hash and all false
     * events share another.
     */
    override fun hashCode(): Int {
        return canShow.hashCode()
    }

    override fun toString(): String {
        return "CanShowPhotoUploadIcon(canShow=$canShow)"
    }

}
