/*
 * Adds profile-aware error lookup to the base error repository. The profile's display name, gender
 * and membership tag are read from the profile cache and passed to getFormattedError. The Resource
 * extension uses this to rewrite the header and message of unsuccessful results. toMetaData builds
 * request metadata from a MetaKey, using the page key of page 0 in the paging store and the cached
 * profile sections.
 */
package com.zalvara.android.repo

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.evvitix.helpers.arch.Status
import app.profile.db.ProfileCache
import app.chat.labels.ErrorLabelDao
import app.chat.labels.ProfilePagingStore

open class ProfileRepositoryImpl constructor(
    errorLabelRepo: ErrorLabelRepository, val pageRepo: ProfilePagingStore,
    val profileDao: ProfileCache
) : BaseErrorRepository(errorLabelRepo), ErrorLabelDao {

    override fun getError(profileId: String, shortCode: String): ErrorLabelMapping {
        // Any exception, whether from the cache read or the formatting, gives the default error
        // after its stack trace is printed.
        try {
            val profile = profileDao.getProfileErrorMessage(profileId)
            return errorLabelRepo.getFormattedError(
                shortCode,
                profile.displayName,
                GenderEnum.getEnum(profile.gender),
                profile.membershipTag
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return errorLabelRepo.getDefaultError()
        }

    }


    fun <T> Resource<T>.setErrorMessageFromDbIfNeeded(
        profileId: String
    ): Resource<T> {
        // Only UNSUCCESSFUL resources change. If errorModel has no short code, its message and
        // header are set to null.
        if (status == Status.UNSUCCESSFUL) {
            // means we probably have error message shortcode in errormodel
            val errorLabelMapping: ErrorLabelMapping? =
                errorModel?.message_shortcode?.let { getError(profileId,it) }

            // update the error message from the db into the resource errorModel
            errorModel = errorModel?.copy(
                message = errorLabelMapping?.message,
                header = errorLabelMapping?.header
            )
        }
        return this
    }
    protected fun MetaKey.toMetaData(): MetaData {
        // The page key is "" when profileType is null or page 0 has no paging data.
        val pageKey = prinoVan.profileType?.let {
            pageRepo.pagingDataForPage(it, 0)?.pageKey
        } ?: ""
        // The sections are "" when profileId is null or blank, or when the cache has no sections
        // for that profile.
        val sections = profileId?.takeIf { !it.isNullOrBlank() }?.let { profileId ->
            profileDao.getProfileSections(profileId) ?: ""
        } ?: ""
        return MetaData(
            key = pageKey, se = sections, metaKey = this
        )
    }
}
