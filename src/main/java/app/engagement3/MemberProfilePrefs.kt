/*
 * Exposes the member's cached profile fields in three ways. Plain strings are read from old
 * preference keys, and profession and education fields are parsed out of stored JSON strings on
 * every access. Auto-move and NRI flags are derived from PreferenceUtil. The setters take a
 * different path: each loads the member info object through getMemberInfo, changes one nested
 * field and saves it with setMemberInfo, instead of writing the keys the getters read. Nothing is
 * cached, so each read reflects what is stored at that moment.
 */
package app.engagement3

import app.member.profile.AutoMoveSettings
import app.member.profile.MemberPreferenceEntryPort
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.network.models.Education
import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.ScreeningPreferenceEntry

/**
 * Android preference port for the member's locally-cached profile fields.
 * Profession and education values parsed from the stored JSON fall back
 * to null when parsing fails.
 */
class MemberProfilePrefs(
    private val preferenceHelper: IPreferenceHelper,
    private val prefUtil: PreferenceUtil
) : MemberPreferenceEntryPort {

    /**
     * Each string getter passes an empty-string default. The nullable type lets a null from the
     * helper through unchanged.
     */
    override val loggerDisplayName: String?
        get() = preferenceHelper.getStringDataFromOldPref("logger_display_name", "")

    override val nearestCity: String?
        get() = preferenceHelper.getStringDataFromOldPref("member_nearest_city", "")

    /**
     * Unlike the other string fields, a null result becomes an empty string here, so callers
     * always get a non-null value.
     */
    override val photographStatus: String
        get() = preferenceHelper.getStringDataFromOldPref("logger_photograph_status", "") ?: ""

    override val age: String?
        get() = preferenceHelper.getStringDataFromOldPref("member_age", "")

    override val height: String?
        get() = preferenceHelper.getStringDataFromOldPref("member_height", "")

    override val motherTongue: String?
        get() = preferenceHelper.getStringDataFromOldPref("member_mother_tongue", "")

    override val religion: String?
        get() = preferenceHelper.getStringDataFromOldPref("member_religion", "")

    /**
     * A new Gson instance parses the profession JSON on each read. Gson returns null for empty
     * input, so with the empty default the .employer access throws a NullPointerException. The
     * catch records it and yields null, and malformed JSON takes the same path.
     */
    override val employer: String?
        get() = try {
            Gson().fromJson(
                preferenceHelper.getStringDataFromOldPref("profession", ""),
                Profession::class.java
            ).employer
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            null
        }

    /**
     * Same parse as employer and the same null fallback.
     */
    override val occupation: String?
        get() = try {
            Gson().fromJson(
                preferenceHelper.getStringDataFromOldPref("profession", ""),
                Profession::class.java
            ).occupation
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            null
        }

    /**
     * Same parse as employer and the same null fallback.
     */
    override val industry: String?
        get() = try {
            Gson().fromJson(
                preferenceHelper.getStringDataFromOldPref("profession", ""),
                Profession::class.java
            ).industry
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            null
        }

    /**
     * Same parse as employer and the same null fallback.
     */
    override val workingWith: String?
        get() = try {
            Gson().fromJson(
                preferenceHelper.getStringDataFromOldPref("profession", ""),
                Profession::class.java
            ).workingWith
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            null
        }

    /**
     * Parsed from the stored "educationDetails" JSON, the same source as education. An empty
     * value or a parse failure gives null and is recorded to Crashlytics.
     */
    override val college: String?
        get() = try {
            Gson().fromJson(
                preferenceHelper.getStringDataFromOldPref("educationDetails", ""),
                Education::class.java
            ).college1
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            null
        }

    /**
     * Reads the education field from the same educationDetails JSON as college, with the same
     * catch-and-record path.
     */
    override val education: String?
        get() = try {
            Gson().fromJson(
                preferenceHelper.getStringDataFromOldPref("educationDetails", ""),
                Education::class.java
            ).education
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            null
        }

    /**
     * Only this field has a non-empty default: when the key is absent the result is India.
     */
    override val country: String?
        get() = preferenceHelper.getStringDataFromOldPref(
            "country", "India"
        )

    /**
     * The *Pref fields read raw strings by key with no JSON parsing, so their values come from
     * different storage than the parsed college, education and employer getters.
     */
    override val collegePref: String?
        get() = preferenceHelper.getStringDataFromOldPref(
            ScreeningPreferenceEntry.COLLEGE_1, ""
        )

    override val educationPref: String?
        get() = preferenceHelper.getStringDataFromOldPref(
            "education", ""
        )

    override val employerPref: String?
        get() = preferenceHelper.getStringDataFromOldPref(
            ScreeningPreferenceEntry.EMPLOYER, ""
        )

    /**
     * The match ignores case: "TRUE" or "true" give true, any other text gives false, and a
     * missing preference (null) also gives false.
     */
    override val isNriPlus: Boolean
        get() = prefUtil.getPreference("is_member_nri_plus")
            ?.equals("true", ignoreCase = true) ?: false

    // Auto-move settings; a stored duration of 0 falls back to 1000.
    override val autoMoveSettings: AutoMoveSettings
        get() = if (prefUtil.hasContainedPreferenceKey("auto_move_enable")) {
            // These reads only happen once the enable key is known to exist.
            val isEnabled = prefUtil.getBooleanPreference("auto_move_enable")
            val duration = prefUtil.getPreferenceInt("auto_move_duration")
            // A stored duration of 0 becomes 1_000L, while a stored 2500 stays 2500L after the
            // Long conversion.
            AutoMoveSettings(
                isEnabled = isEnabled,
                duration = (if (prefUtil.getPreferenceInt("auto_move_duration") == 0) 1_000 else duration)
                    .toLong()
            )
        } else {
            // An absent enable key gives disabled with duration 0L, so the 1000 fallback does not
            // apply on this branch.
            AutoMoveSettings(isEnabled = false, duration = 0L)
        }

    /**
     * Setters below update the cached member info.
     */
    override fun setIndustry(industry: String) {
        // Each setter loads the whole member info, changes one nested field in place and saves the
        // whole object back. All other fields are written back as they were loaded.
        val memberInfo = preferenceHelper.getMemberInfo()
        memberInfo.getProfession().industry = industry
        preferenceHelper.setMemberInfo(memberInfo)
    }

    override fun setEmployer(employer: String) {
        val memberInfo = preferenceHelper.getMemberInfo()
        memberInfo.getProfession().employer = employer
        preferenceHelper.setMemberInfo(memberInfo)
    }

    override fun setOccupation(occupation: String) {
        val memberInfo = preferenceHelper.getMemberInfo()
        memberInfo.getProfession().occupation = occupation
        preferenceHelper.setMemberInfo(memberInfo)
    }

    override fun setWorkingWith(workingWith: String) {
        val memberInfo = preferenceHelper.getMemberInfo()
        memberInfo.getProfession().workingWith = workingWith
        preferenceHelper.setMemberInfo(memberInfo)
    }

    /**
     * The parameter sets college1 on the education details, which is the same field name the
     * college getter reads from the parsed JSON.
     */
    override fun setCollege(college1: String) {
        val memberInfo = preferenceHelper.getMemberInfo()
        memberInfo.getEducationDetails().college1 = college1
        preferenceHelper.setMemberInfo(memberInfo)
    }
}
