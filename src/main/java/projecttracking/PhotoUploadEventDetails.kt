package projecttracking

/**
 * The details of the photo upload's events (Schema.schema_photo_upload); the tracker adds the member.
 * No file names the schema's keys: they are those of the photo selector's upload events
 * (event_ref, medium, file_count).
 */
class PhotoUploadEventDetails {

    /** How many photos the member sent to upload, and from where. */
    fun photoUploadCountDetails(eventName: String, count: Int, medium: String, eventRef: String?): Map<String, Any?> =
        mapOf("event_name" to eventName, "file_count" to count, "medium" to medium, "event_ref" to eventRef)

    /** A step of the photo upload (a click, a permission answer) and the medium it was taken in. */
    fun photoUploadDetails(eventName: String, medium: String, eventRef: String?): Map<String, Any?> =
        mapOf("event_name" to eventName, "medium" to medium, "event_ref" to eventRef)
}
