package notification6

import com.google.gson.annotations.SerializedName

/**
 * Holds the image URL for a big-picture style, read by Gson from the key bigPicture; equality and
 * hashing use that one field, and a null URL hashes to 0.
 */
class BigPictureStyle (
    @SerializedName("bigPicture") val bigPicture: String? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BigPictureStyle) return false

        if (bigPicture != other.bigPicture) return false

        return true
    }

    override fun hashCode(): Int {
        return bigPicture?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BigPictureStyle(bigPicture=$bigPicture)"
    }
}
