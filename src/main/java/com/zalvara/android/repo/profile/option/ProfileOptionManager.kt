/*
 * Carries out a member's actions on another profile: block and unblock, hide, shortlist, report
 * misuse, update a report and fetch a share link. Each action calls the remote option API and,
 * only when the status is SUCCESS, copies the outcome into local relationship storage, and for
 * blocks also sends a chat BLOCK packet. Methods that return LiveData post a loading state at once
 * and then post the result from the parallel executor. The Sync variants do the same work on the
 * caller's thread and return the Resource directly. An UNSUCCESSFUL result has its header and
 * message replaced with text looked up through the inherited getError.
 */
package com.zalvara.android.repo.profile.option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.di4.AppExecutors

import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCode
import com.zalvara.android.repo.ErrorLabelRepository
import com.zalvara.android.repo.ProfileRepositoryImpl
import com.zalvara.android.repo.profile.data.ProfileLinkData
import app.member.block.ProfileMisuseNetworkModel
import com.zalvara.android.repo.profile.data.ProfileOption
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder
import com.evvitix.helpers.arch.Status

import app.engagement.ProfileUpdateListener

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.profile.state2.ProfileDataSource
import app.profile.db.ProfileCache
import app.profile.db.RelationshipDao

import app.chat.labels.ProfilePagingStore
import app.chat.labels.ProfileTypeDao

import app.dispatchers.DispatcherProvider

import app.profile.moderation.ProfileModerationActions

import chat.code.RequestDTO
import chat.code.ChatCodeSender

/**
 * errorLabelRepo, profileDao and pageRepo are not kept as fields; they only go to the
 * ProfileRepositoryImpl superclass, which supplies getError.
 */
class ProfileOptionManager(
    private val dao: ProfileTypeDao,
    private val api: ProfileOptionRepository,
    private val executors: AppExecutors,
    private val prefs: IPreferenceHelper,
    private val profileDetailRepo: ProfileDataSource,
    private val relationshipDao: RelationshipDao,
    private val sendChatCodePacket: ChatCodeSender,
    errorLabelRepo: ErrorLabelRepository,
    profileDao: ProfileCache,
    pageRepo: ProfilePagingStore,
    private val kmmRelationshipDao: ProfileModerationActions,
    private val appCoroutineDispatchers: DispatcherProvider
) : ProfileRepositoryImpl(errorLabelRepo, pageRepo, profileDao), IProfileOption.Repo, ProfileUpdateListener {

    /**
     * The write happens on the parallel executor, so this returns before the row changes and gives
     * the caller no result or failure.
     */
    override fun setShortlistable(profileId: String, canShortlist: Boolean) {
        executors.parallelExecutor.execute {
            // The row keeps whether the profile is shortlisted (maybe), the negation of canShortlist.
            relationshipDao.setMaybe(profileId, !canShortlist)
        }
    }

    /**
     * Callers observe loading first and then the blockProfileSync result; because both use
     * postValue, an observer may see only the result if the worker posts before the loading value
     * is delivered.
     */
    override fun blockProfile(profileOptionData: ProfileOptionDataHolder, block: Boolean): LiveData<Resource<ProfileOptionData>> {
        return MutableLiveData<Resource<ProfileOptionData>>().apply {
            postValue(Resource.loading(null))
            executors.parallelExecutor.execute {
                postValue(blockProfileSync(profileOptionData, block))
            }
        }
    }

    override fun blockProfileSync(profileOptionData: ProfileOptionDataHolder, block: Boolean): Resource<ProfileOptionData> {
        return profileOptionData.run {
            // The target id comes from profileid, then from the first entry of profileids, and is
            // empty when both are null.
            val profileid = this@run.profileOptionData.profileid ?: this@run.profileOptionData.profileids?.get(0) ?: ""
            var meta = metaKey.toMetaData()
            // The same method serves both directions: block true calls createIntent and block
            // false calls deleteIntent, each with the same option data and metadata.
            var tempRes = if (block) api.createIntent(ProfileOption(this@run.profileOptionData, meta)) else api.deleteIntent(ProfileOption(this@run.profileOptionData, meta))
            when(tempRes.status) {
                Status.SUCCESS -> {
                    if (block) {
                        // Order on a successful block: notify chat, write the row synchronously
                        // with the block time in seconds (for example 1700000000123 ms becomes
                        // 1700000000), then start the moderation write without waiting for it.
                        sendChatCodePacket.send(RequestDTO(profileid, ChatCode.BLOCK))
                        relationshipDao.setContactStatusAndBlockedTime(profileid, System.currentTimeMillis() / 1000, "member_blocked")
                        saveProfileValue(profileid, "member_blocked")
                    } else {
                        // Unblocking does not clear the blocked status in relationshipDao; it only
                        // hides the profile through profileDetailRepo.
                        profileDetailRepo.hideProfile(profileid)
                    }
                }
                else -> {}
            }

            // Only UNSUCCESSFUL is rewritten. When message_shortcode is null, err is null, so the
            // copied model ends up with a null message and header. Any other failing status keeps
            // its error model as returned.
            if(tempRes.status == Status.UNSUCCESSFUL) {
                val err = tempRes.errorModel?.message_shortcode?.let { getError(it) }
                var errorModel = tempRes.errorModel?.copy(
                    message = err?.message, header = err?.header)
                tempRes.errorModel = errorModel
            }
            // The returned Resource carries the request's option data through modifyData and not
            // the raw API payload type.
            tempRes.modifyData(this@run.profileOptionData)
        }

    }

    /**
     * Hiding has no reverse path here: it always calls createIntent, and success only sets the
     * ignored flag to true.
     */
    override fun dontShowAgain(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<ProfileOptionData>> {
        return profileOptionData.run {
            MutableLiveData<Resource<ProfileOptionData>>().apply {
                postValue(Resource.loading(null))
                executors.parallelExecutor.execute {
                    val profileid = this@run.profileOptionData.profileid ?: this@run.profileOptionData.profileids?.get(0) ?: ""

                    var meta = metaKey.toMetaData()
                    val tempRes = api.createIntent(ProfileOption(this@run.profileOptionData, meta))

                    when(tempRes.status) {
                        Status.SUCCESS -> relationshipDao.setIgnored(profileid, true)
                        else -> {}
                    }

                    if(tempRes.status == Status.UNSUCCESSFUL) {
                        val err = tempRes.errorModel?.message_shortcode?.let { getError(it) }
                        var errorModel = tempRes.errorModel?.copy(message = err?.message, header = err?.header) ?: null
                        tempRes.errorModel = errorModel
                    }

                    postValue(tempRes.modifyData(this@run.profileOptionData))
                }
            }
        }
    }

    /**
     * No error rewriting is applied here, unlike the other API actions; the API result is posted
     * as it is.
     */
    override fun fetchShareProfileLink(profileId: String): LiveData<Resource<GenericData<ProfileLinkData>>> {
        return MutableLiveData<Resource<GenericData<ProfileLinkData>>>().apply {
            postValue(Resource.loading(null))
            executors.parallelExecutor.execute {
                postValue(api.fetchShareProfileLink(profileId) ?: null)
            }
        }
    }

    /**
     * The write is fire-and-forget on GlobalScope with the io dispatcher, so it can finish after
     * the calling Sync method has returned, and its failures never reach that caller.
     */
    fun saveProfileValue(profileId: String, value: String) {
        GlobalScope.launch(appCoroutineDispatchers.io) {
            kmmRelationshipDao.markBlocked(profileId, value)
        }
    }

    /**
     * Used by the misuse path to record the blocked value together with the reported flag in one
     * moderation call.
     */
    fun saveProfileValueWithFlag(profileId: String, value: String, flag: Boolean) {
        GlobalScope.launch(appCoroutineDispatchers.io) {
            kmmRelationshipDao.markBlockedAndReported(profileId, value, flag)
        }
    }

    /**
     * Receives the negation of the shortlist choice from shortlistProfile.
     */
    fun setProfileFlag(profileId: String, flag: Boolean) {
        GlobalScope.launch(appCoroutineDispatchers.io) {
            kmmRelationshipDao.updateMaybe(profileId, flag)
        }
    }

    /**
     * This is a LiveData wrapper over reportMisuseSync, with a loading value first and the result
     * posted from the executor.
     */
    override fun reportMisuse(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<GenericData<ProfileMisuseNetworkModel>>> {
        return profileOptionData.run {
            MutableLiveData<Resource<GenericData<ProfileMisuseNetworkModel>>>().apply {
                postValue(Resource.loading(null))
                executors.parallelExecutor.execute {
                    postValue(reportMisuseSync(profileOptionData))
                }
            }
        }
    }

    /**
     * A successful misuse report also blocks the profile: it sends the chat BLOCK packet and
     * records both blocked status and reported=true, locally and through the moderation actions.
     */
    override fun reportMisuseSync(profileOptionData: ProfileOptionDataHolder): Resource<GenericData<ProfileMisuseNetworkModel>> {
        return profileOptionData.run {
            val profileid = this@run.profileOptionData.profileid ?: this@run.profileOptionData.profileids?.get(0) ?: ""
            var meta = metaKey.toMetaData()
            val tempRes = api.createMisuse(ProfileOption(this@run.profileOptionData, meta))

            when(tempRes.status) {
                Status.SUCCESS -> {
                    sendChatCodePacket.send(RequestDTO(profileid, ChatCode.BLOCK))
                    relationshipDao.setBlockedAndReported(profileid, System.currentTimeMillis() / 1000, "member_blocked", true)
                    saveProfileValueWithFlag(profileid, "member_blocked", true)
                }
                else -> {}
            }

            if(tempRes.status == Status.UNSUCCESSFUL) {
                val err = tempRes.errorModel?.message_shortcode?.let { getError(it) }
                var errorModel = tempRes.errorModel?.copy(message = err?.message, header = err?.header) ?: null
                tempRes.errorModel = errorModel
            }

            // Unlike the block and shortlist results, this one is returned without modifyData, so
            // it keeps the misuse network model.
            tempRes
        }
    }

    override fun shortlistProfile(profileOptionData: ProfileOptionDataHolder, shortlist: Boolean): LiveData<Resource<ProfileOptionData>> {
        return profileOptionData.run {
            MutableLiveData<Resource<ProfileOptionData>>().apply {
                postValue(Resource.loading(null))
                executors.parallelExecutor.execute {

                    val profileid = this@run.profileOptionData.profileid ?: this@run.profileOptionData.profileids?.get(0) ?: ""

                    var meta = metaKey.toMetaData()
                    // The choice of createIntent or deleteIntent follows the shortlist flag, as in
                    // blockProfileSync; the local writes below run only on SUCCESS.
                    val tempRes = if (shortlist) api.createIntent(ProfileOption(this@run.profileOptionData, meta)) else api.deleteIntent(ProfileOption(this@run.profileOptionData, meta))

                    when(tempRes.status) {
                        Status.SUCCESS -> {
                            // The row keeps whether the profile is shortlisted (maybe); the negation
                            // of shortlist, the kind of value setShortlistable passes as
                            // canShortlist, is written through setProfileFlag.
                            relationshipDao.setMaybe(profileid, shortlist)
                            setProfileFlag(profileid, !shortlist)
                        }
                        else -> {}
                    }

                    if(tempRes.status == Status.UNSUCCESSFUL) {
                        val err = tempRes.errorModel?.message_shortcode?.let { getError(it) }
                        var errorModel = tempRes.errorModel?.copy(message = err?.message, header = err?.header) ?: null
                        tempRes.errorModel = errorModel
                    }

                    postValue(tempRes.modifyData(this@run.profileOptionData))
                }
            }
        }
    }

    /**
     * Only SUCCESS posts a new value. Any other status leaves the LiveData at loading, and no
     * error is rewritten or delivered to observers.
     */
    override fun updateReportMisuse(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<Void>> {
        return MutableLiveData<Resource<Void>>().apply {
            postValue(Resource.loading(null))
            executors.parallelExecutor.execute {
                profileOptionData.run {
                    var meta = metaKey.toMetaData()
                    val tempRes = api.updateMisuse(ProfileOption(this@run.profileOptionData, meta))
                    when(tempRes.status) {
                        // A fresh Resource with only a status is posted, so observers get no
                        // payload from the update call.
                        Status.SUCCESS -> postValue(Resource(Status.SUCCESS))
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * This is the same DAO write as a block, but it uses a caller-supplied contact status in place
     * of "member_blocked", stamped with the current time in seconds.
     */
    override fun updateProfileNote(profileId: String, value: String) {
        executors.parallelExecutor.execute {
            relationshipDao.setContactStatusAndBlockedTime(profileId, System.currentTimeMillis() / 1000, value)
        }
    }

    /**
     * Unlike the other writers, this runs synchronously on the calling thread and does not call
     * the API, send a chat packet or update the moderation actions.
     */
    override fun reportProfile(profileId: String, value: String, isReported: Boolean) {
        relationshipDao.setBlockedAndReported(profileId, System.currentTimeMillis() / 1000, value, isReported)
    }
}
