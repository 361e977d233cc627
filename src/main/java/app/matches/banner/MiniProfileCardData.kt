/*
 * Holds the display fields of one mini profile card in a list, with value equality written out by
 * hand. The two text getters append a comma to non-blank parts so another part can follow them.
 * equals, hashCode and toString all cover the same twenty constructor fields in declaration order,
 * including the private ones, so two cards built from identical data compare equal and hash alike.
 */
package app.matches.banner

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import app.matches.listing.ListItem

/**
 * Private constructor fields are reachable from outside only through the text getters, but still
 * count in equality and in toString.
 */
class MiniProfileCardData(
    val id: String,
    val displayName: String,
    private val ageHeightMotherToungeInfo: String,
    private val casteInfo: String,
    val locationInfo: String,
    val photoStatus: PhotoStatus,
    val photoDisplayStatus: String,
    val imagePath: String?,
    private val blockRecentlyJoinedConnect: Boolean,
    val isRecentlyJoined: Boolean,
    val isRvGated: Boolean,
    private val isFreeAccess: Boolean,
    val isMale: Boolean,
    val isMasked: Boolean,
    val gender: GenderEnum,
    private val connectGated: Boolean,
    val isPromotedProfile: Boolean,
    val membershipTag: String,
    val relationshipActions: RelationshipActions,
    val isVipGated: Boolean,
) : ListItem {
  /**
   * Blank text, including whitespace only, comes back unchanged; otherwise a comma is appended, so
   * "abc" becomes "abc," while "  " stays "  ".
   */
  fun getAgeHeightMotherTongueText(): String =
      if (ageHeightMotherToungeInfo.isBlank()) ageHeightMotherToungeInfo else "$ageHeightMotherToungeInfo,"

  /**
   * Same rule as the previous getter, applied to the caste part.
   */
  fun getCasteText(): String = if (casteInfo.isBlank()) casteInfo else "$casteInfo,"

  /**
   * The identity check returns early; any non-MiniProfileCardData, including null, is unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MiniProfileCardData) return false
    // Every field must match; a difference in any single flag makes two cards unequal.
    return id == other.id &&
        displayName == other.displayName &&
        ageHeightMotherToungeInfo == other.ageHeightMotherToungeInfo &&
        casteInfo == other.casteInfo &&
        locationInfo == other.locationInfo &&
        photoStatus == other.photoStatus &&
        photoDisplayStatus == other.photoDisplayStatus &&
        imagePath == other.imagePath &&
        blockRecentlyJoinedConnect == other.blockRecentlyJoinedConnect &&
        isRecentlyJoined == other.isRecentlyJoined &&
        isRvGated == other.isRvGated &&
        isFreeAccess == other.isFreeAccess &&
        isMale == other.isMale &&
        isMasked == other.isMasked &&
        gender == other.gender &&
        connectGated == other.connectGated &&
        isPromotedProfile == other.isPromotedProfile &&
        membershipTag == other.membershipTag &&
        relationshipActions == other.relationshipActions &&
        isVipGated == other.isVipGated
  }

  /**
   * Folds the same fields as equals with the multiply-by-31 pattern, so cards equal by equals
   * always hash equally.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + displayName.hashCode()
    result = 31 * result + ageHeightMotherToungeInfo.hashCode()
    result = 31 * result + casteInfo.hashCode()
    result = 31 * result + locationInfo.hashCode()
    result = 31 * result + photoStatus.hashCode()
    result = 31 * result + photoDisplayStatus.hashCode()
    // A null imagePath contributes 0 to the hash.
    result = 31 * result + (imagePath?.hashCode() ?: 0)
    result = 31 * result + blockRecentlyJoinedConnect.hashCode()
    result = 31 * result + isRecentlyJoined.hashCode()
    result = 31 * result + isRvGated.hashCode()
    result = 31 * result + isFreeAccess.hashCode()
    result = 31 * result + isMale.hashCode()
    result = 31 * result + isMasked.hashCode()
    result = 31 * result + gender.hashCode()
    result = 31 * result + connectGated.hashCode()
    result = 31 * result + isPromotedProfile.hashCode()
    result = 31 * result + membershipTag.hashCode()
    result = 31 * result + relationshipActions.hashCode()
    result = 31 * result + isVipGated.hashCode()
    return result
  }

  /**
   * Prints every field, private ones included.
   */
  override fun toString(): String =
      "MiniProfileCardData(id=$id, displayName=$displayName, " +
          "ageHeightMotherToungeInfo=$ageHeightMotherToungeInfo, casteInfo=$casteInfo, " +
          "locationInfo=$locationInfo, photoStatus=$photoStatus, photoDisplayStatus=$photoDisplayStatus, " +
          "imagePath=$imagePath, blockRecentlyJoinedConnect=$blockRecentlyJoinedConnect, " +
          "isRecentlyJoined=$isRecentlyJoined, isRvGated=$isRvGated, isFreeAccess=$isFreeAccess, " +
          "isMale=$isMale, isMasked=$isMasked, gender=$gender, connectGated=$connectGated, " +
          "isPromotedProfile=$isPromotedProfile, membershipTag=$membershipTag, " +
          "relationshipActions=$relationshipActions, isVipGated=$isVipGated)"
}
