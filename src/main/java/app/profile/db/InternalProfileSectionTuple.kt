/*
 * Holds a profile id with its sections still as raw JSON text.
 */
package app.profile.db

data class InternalProfileSectionTuple(
    val id: String,
    val sections: String
)
