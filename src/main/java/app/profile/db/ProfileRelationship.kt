package app.profile.db

/**
 * The relationship state of one profile, as RelationshipDao reads it from the Profile table.
 */
data class ProfileRelationship(
    val canCancel: Boolean,
    val canChat: Boolean,
    val canSendReminder: Boolean,
    val contactStatus: String,
    val maybe: Boolean,
    val blockConnect: Boolean,
    val ignored: Boolean,
    val canCommunicate: Boolean,
    val accountMembershipTag: String,
    val blockedTimestamp: Long,
    val accountStatus: String?,
    val hidden: Boolean,
    val hiddenReason: String?,
    val isFiltered: Boolean,
    val matchMembershipTag: String?,
    val isSuper: Boolean,
    val gatedData: String?,
    val canRemind: String?,
    val id: String?,
)
