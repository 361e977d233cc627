/*
 * Converts profile fields to and from the text Room stores, using Gson with the type tokens in
 * this package for JSON fields. Room calls the @TypeConverter methods in pairs when writing and
 * reading columns, and ProfileCache also calls parsePhotos, parseSections and sectionsToJson
 * directly. Empty lists are written as an empty string. The links, photos, sections and strings
 * parsers turn that empty string back into an empty list before Gson sees it.
 */
package app.profile.db

import androidx.room.TypeConverter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.Footer
import com.zalvara.android.feature.profile.detail.data.GatedData
import com.zalvara.android.feature.profile.detail.data.Link
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.SmsDetails

class ProfileConverters {
    private val tag = "ProfileConverters"

    @TypeConverter
    fun borderTypeToString(value: BorderType?): String? = value?.toString()

    @TypeConverter
    fun footerToJson(value: Footer?): String = value?.let { Gson().toJson(value) } ?: ""

    @TypeConverter
    fun gatedDataToJson(value: GatedData?): String? = value?.let { Gson().toJson(value) }

    @TypeConverter
    fun linksToJson(value: List<Link>): String = value.takeIf { it.isNotEmpty() }?.let { Gson().toJson(value) } ?: ""

    @TypeConverter
    fun photosToJson(value: List<Photo>): String = value.takeIf { it.isNotEmpty() }?.let { Gson().toJson(value) } ?: ""

    @TypeConverter
    fun sectionsToJson(value: List<Section>): String = value.takeIf { it.isNotEmpty() }?.let { Gson().toJson(value) } ?: ""

    @TypeConverter
    fun stringsToJson(value: List<String>): String = value.takeIf { it.isNotEmpty() }?.let { Gson().toJson(value) } ?: ""

    @TypeConverter
    fun reminderToJson(value: RelationshipActions.Reminder?): String? = value?.let { Gson().toJson(value) }

    /**
     * Null and empty lists both become an empty string.
     */
    @TypeConverter
    fun smsDetailsToJson(value: List<SmsDetails>?): String = value?.takeIf { it.isNotEmpty() }?.let { Gson().toJson(value) } ?: ""

    @TypeConverter
    fun parseBorderType(value: String?): BorderType? = try {
        value?.let { BorderType.valueOf(it) }
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        null
    }

    @TypeConverter
    fun parseFooter(value: String?): Footer? = value?.let {
        // The token's type carries the full type that Gson needs to build the object.
        Gson().fromJson(value, FooterTypeToken().type)
    }

    @TypeConverter
    fun parseGatedData(value: String?): GatedData? = value?.let {
        Gson().fromJson(value, GatedDataTypeToken().type)
    }

    @TypeConverter
    fun parseLinks(listOfLinks: String): List<Link> = listOfLinks.takeIf { it.isNotEmpty() }?.let {
        Gson().fromJson(listOfLinks, LinkListTypeToken().type)
    } ?: emptyList()

    /**
     * Uses isNotBlank, so whitespace-only text also yields an empty list, unlike the other list
     * parsers that test isNotEmpty.
     */
    @TypeConverter
    fun parsePhotos(listOfPhoto: String): List<Photo> = listOfPhoto.takeIf { it.isNotBlank() }?.let {
        Gson().fromJson(listOfPhoto, PhotoListTypeToken().type)
    } ?: emptyList()

    @TypeConverter
    fun parseSections(listOfString: String): List<Section> = listOfString.takeIf { it.isNotEmpty() }?.let {
        Gson().fromJson(listOfString, SectionListTypeToken().type)
    } ?: emptyList()

    @TypeConverter
    fun parseStrings(listOfString: String): List<String> = listOfString.takeIf { it.isNotEmpty() }?.let {
        Gson().fromJson(listOfString, StringListTypeToken().type)
    } ?: emptyList()

    /**
     * Matches names ignoring case, so "not_contacted" maps to NOT_CONTACTED; unknown or empty text
     * also falls back to NOT_CONTACTED.
     */
    @TypeConverter
    fun parseRelationshipStatus(value: String): RelationshipStatus = RelationshipStatus.values().filter {
        it.name.equals(value, true)
    }.firstOrNull() ?: RelationshipStatus.NOT_CONTACTED


    @TypeConverter
    fun parseReminder(value: String?): RelationshipActions.Reminder? = value?.let {
        Gson().fromJson(value, ReminderTypeToken().type)
    }

    /**
     * Only a null value yields an empty list here; any non-null text, empty included, goes
     * straight to Gson.
     */
    @TypeConverter
    fun parseSmsDetails(value: String?): List<SmsDetails> = value?.let {
        Gson().fromJson(value, SmsDetailsListTypeToken().type)
    } ?: emptyList()

}
