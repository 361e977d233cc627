/*
 * Case-insensitive checks on a photo status string, with null handled explicitly.
 */
package photostatus

object PhotoStatusUtils {
    /**
     * Null returns false here and in isComingSoon, so null is treated as neither.
     */
    fun isNotComingSoon(status: String?) = status != null && !"COMING_SOON".equals(status, ignoreCase = true);
    fun isComingSoon(status: String?) = "COMING_SOON".equals(status, ignoreCase = true)
    /**
     * Returns false for null, NONE, ADD_PHOTO and PHOTO_REQUEST, so "none" gives false.
     */
    fun hasPhoto(status: String?) = status != null && !("NONE".equals(status, ignoreCase = true))
            && !("ADD_PHOTO".equals(status, ignoreCase = true)) && !("PHOTO_REQUEST".equals(status, ignoreCase = true));

}
