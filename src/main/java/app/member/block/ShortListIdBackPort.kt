/*
 * Exposes a default shortlist id string for implementers to supply.
 */
package app.member.block

interface ShortListIdBackPort {
    val defaultShortlistId: String
}
