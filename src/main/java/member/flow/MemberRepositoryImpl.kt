/*
 * Keeps the current member in memory and as JSON in a PreferenceStore under "data", and restores
 * it at construction so data can be non-null before any save. saveMember updates that cache,
 * mirrors selected fields into two legacy preference stores, then calls every registered listener
 * synchronously on the caller's thread. logout drops the cached member and clears the
 * PreferenceStore; it does not reset the legacy preferences or the listener list.
 */
package member.flow

import app.session2.LogoutHandler
import com.zalvara.android.data.network.models.ViewContactSOA.Details
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.repo.member.data.MemberData
import com.zalvara.android.utils.extensions.toYN
import experiments.di.PreferenceStore
import media.MediaUtils

/**
 * The implementation of [MemberRepository]
 */
class MemberRepositoryImpl(
    private val oldPref: PreferenceUtil,
    private val prefs: IPreferenceHelper,
    private val prefStore: PreferenceStore,
) : MemberRepository, LogoutHandler {

    /**
     * Backing value for data; null until a member is saved or restored, and again after logout.
     */
    private var cachedMember: MemberData? = null

    /**
     * Listeners are held until removeListener is called. Adding the same instance twice makes it
     * notified twice, and each remove drops only one occurrence.
     */
    val listeners by lazy {
        mutableListOf<MemberListener>()
    }

    init {
        // Order matters: the key is assigned before loadCachedMember reads from prefStore.
        prefStore.key = "MemberRepo"
        loadCachedMember()
    }

    private fun loadCachedMember() {
        // A missing or blank entry leaves cachedMember null. Malformed JSON makes Gson throw, and
        // that exception escapes from the constructor.
        cachedMember = prefStore.preferences.getString("data", "")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                prefStore.gson.fromJson(it, MemberData::class.java)
            }
    }

    private fun saveCachedMember() {
        // Only cacheMember calls this, right after it sets cachedMember, so data is non-null here.
        prefStore.saveData("data", data)
    }

    private fun cacheMember(memberData: MemberData) {
        cachedMember = memberData
        saveCachedMember()
    }

    private fun savePreferences(data: MemberData) {
        prefs.memberId = data.account.memberlogin
        oldPref.setPreference(
            "is_mobile_varified",
            data.contact.mobileVerified.toYN()
        )
        oldPref.setPreference("memberlogin", data.account.memberlogin)
        // The date is written only when the account is hidden and hideTill is positive. hideTill
        // is in seconds, scaled to milliseconds; in every other case the preference is cleared to
        // "".
        if (data.account.hidden && data.account.hideTill > 0) {
            oldPref.setPreference("hidden_status", MediaUtils.formatDate(data.account.hideTill * 1000, "dd-MMMM-yyyy"))

        } else
            oldPref.setPreference("hidden_status", "")
        oldPref.setPreference("logger_premium", data.account.isPremium.toString())
        oldPref.setPreference("logger_display_name", data.basic.displayName)
        // Keeps only the first space-separated word, so "first last" gives "first". An empty name
        // or one that starts with a space gives "".
        oldPref.setPreference("logger_member_name", data.basic.cardName.split(" ").let { memberName ->
            if (memberName.isNotEmpty())
                memberName[0]
            else
                ""
        })
        oldPref.setPreference("logger_email", data.contact.email)
        oldPref.setPreference("logger_mobile", data.contact.mobileNumber)
        oldPref.setPreference("logger_gender", data.basic.gender)
        oldPref.setPreference("logger_memberlogin", data.account.memberlogin)
        oldPref.setPreference("logger_username", data.basic.username)
        oldPref.setPreference("logger_memberstatus", data.account.status)
        oldPref.setPreference("logger_membership_type", data.account.membershipDisplayName)
        oldPref.setPreference("logger_photograph_status", data.photoDetails.photoStatus.toString())
        oldPref.setPreference("member_religion", data.doctrine.religion)
        // The comparison ignores case, so "INDIA" also counts as India.
        prefs.isMemberIndian = data.location.country.equals("India", true)
        oldPref.setPreference("is_member_saarc", data.location.isSaarc.toYN())
        // Unlike is_member_saarc, which uses toYN, this key stores "true" or "false", so readers
        // must expect different formats.
        oldPref.setPreference("is_member_nri_plus", data.location.isNriplus.toString())
        oldPref.setPreference("own_horoscope_added", data.astro.available)
        oldPref.setPreference("own_family_added", data.family.available)
        oldPref.setPreference("logger_profile_activated", data.account.profile_activated)
    }

    override fun addListener(listener: MemberListener) {
        listeners.add(listener)
    }

    /**
     * Writes only to prefs. It leaves the cached member unchanged and does not notify listeners.
     */
    override fun saveContactInfo(contactInfo: Details) {
        prefs.apply {
            mobileCountry = contactInfo.mobileCountry
            mobileSTDCode = contactInfo.mobIsd
            mobileNumber = contactInfo.mobile
            mobileVerified = contactInfo.mobileVerified
        }
    }

    override val data: MemberData?
        get() = cachedMember

    override fun removeListener(listener: MemberListener) {
        listeners.remove(listener)
    }

    /**
     * The cache is updated before listeners run, so a listener that reads data sees the new
     * member.
     */
    override fun saveMember(memberData: MemberData) {
        cacheMember(memberData)
        savePreferences(memberData)
        listeners.forEach { listener ->
            listener.onMemberChanged(memberData)
        }
    }

    /**
     * Legacy preferences written by savePreferences are left untouched here.
     */
    override fun logout() {
        cachedMember = null
        prefStore.clearAll()
    }
}
