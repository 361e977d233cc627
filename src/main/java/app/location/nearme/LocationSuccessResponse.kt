/*
 * Success variant that wraps a Location and takes its equality and hash from that Location alone.
 */
package app.location.nearme

import android.location.Location

class LocationSuccessResponse(val location: Location) : LocationResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationSuccessResponse) return false

        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        return location.hashCode()
    }

    override fun toString(): String {
        // The text reads SuccessLocationResponse rather than the class name, so searches in logs
        // must use that spelling.
        return "SuccessLocationResponse(location=$location)"
    }
}
