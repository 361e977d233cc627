/*
 * Turns a paged contact source and profile-menu actions into two LiveData streams for a phonebook
 * screen. uiState carries screen-level states (empty, idle, loading, error), and combinedResults
 * carries the rows to show. combinedResults is a lazily built MediatorLiveData, so its sources are
 * wired only when getCombinedStateLiveData is first read. Each successful page appends its ids to
 * profileIds and passes its paging data to checker, and scroll positions go to checker to decide
 * when more is needed. Option clicks post a holder that switchMap turns into a use-case call, and
 * errors from that call land in uiState.
 */
package app.contact2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.core2.ActionListener
import app.matches.tabs.ProfileComparators
import app.profile.state2.PaginationState
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.IProfileOption.UseCase.ProfileOptionDataHolder
import com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import di.factories.TrackingParams

class PhoneBookViewModel(
    private val phoneBookUseCase: ContactDataSource,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val checker: PaginationState,
    private val premiumContactViewersExp: ExperimentBucket
) : ViewModel(), ActionListener {

    lateinit var prinoVan: TrackingParams
    private lateinit var profileId:String
    /**
     * Fixed at construction: bucket B puts a ContactCounts row at the head of the list, and every
     * other bucket puts a NoOpAction row there.
     */
    private val isPremiumContactViewers = premiumContactViewersExp == ExperimentBucket.B

    init {
        // Runs once at creation, so the phone-book mode is already set before any click can reach
        // the use case.
        profileOptionsUseCase.setOptionMode(ProfileOptionsUseCase.OptionMode.PhoneBook)
    }

    // in memory gathered all the pages
    private val profileIds = mutableListOf<ProfileId>()

    /**
     * Returns a copy, so callers cannot change the accumulated list.
     */
    fun getProfileIdList() = profileIds.toList()

    private val profileOptionLiveData = MutableLiveData<ProfileOptionDataHolder>()

    /**
     * switchMap drops the previous call's LiveData whenever a new holder is posted, so only the
     * latest click's result is observed.
     */
    private val profileOptionResult: LiveData<Resource<String>> by lazy {
        profileOptionLiveData.switchMap { profileOptionsUseCase.onProfileMenuOptionClick(it) }
    }


    private val uiState = MutableLiveData<PhonebookState>()
    /**
     * NONE means no locking, so the first read must not race across threads.
     */
    private val combinedResults: LiveData<PhonebookUiState> by lazy(LazyThreadSafetyMode.NONE) {
        MediatorLiveData<PhonebookUiState>().also { resultLiveData ->

            resultLiveData.addSource(phoneBookUseCase.getContactList()) { result ->

                result?.let {

                    // Mapped for every status, so a LOADING resource can carry items that were
                    // already loaded.
                    val items = it.data?.data.orEmpty().map { entity -> ProfileId(entity) }

                    when (it.status) {

                        Status.SUCCESS -> {

                            // The pair is rendered as "first of second", so (3, 40) becomes "3 of
                            // 40".
                            val contactsCount = phoneBookUseCase.getTotalCount()

                            // Pages are appended, never replaced, and only reset clears them.
                            profileIds.addAll(items)

                            checker.updateFromResource(it)
                            getProfileIdList().toString()


                            // With no items, the list is posted only in bucket B, and then it
                            // holds just the count row.
                            if (it.data?.totalItemsAvailable == 0) {
                                uiState.postValue(EmptyState(Pair("0 of ${contactsCount.second}", "of")))
                                if(isPremiumContactViewers){
                                    val itemsWithCount = listOf( ContactCounts("${contactsCount.first} of ${contactsCount.second}"))//adding only count
                                    resultLiveData.postValue(
                                        PhonebookListLoaded(
                                            false,
                                            itemsWithCount,
                                            Pair("${contactsCount.first} of ${contactsCount.second}", "of")
                                        )
                                    )
                                }
                            } else {
                                uiState.postValue(IdleState)

                                // The flag passed on is its negation: 8 loaded passes true, and 12
                                // loaded passes false.
                                val hasReachedEnd = (it.data?.totalItemsLoaded ?: 0) > 10

                                // The rows are built from this page's items, not from all of
                                // profileIds.
                                val itemsWithCount =if(isPremiumContactViewers) listOf( ContactCounts("${contactsCount.first} of ${contactsCount.second}")) + items else
                                        listOf(NoOpAction) + items

                                resultLiveData.postValue(
                                    PhonebookListLoaded(
                                        !hasReachedEnd,
                                        itemsWithCount,
                                        Pair("${contactsCount.first} of ${contactsCount.second}", "of")
                                    )
                                )

                            }
                        }

                        // An error is shown only when the resource's own message is non-blank.
                        // Otherwise the loading state is cleared with false.
                        Status.ERROR, Status. UNSUCCESSFUL -> {
                            val uiError = it.errorModel?.takeIf { err ->
                                !it.message.isNullOrBlank()
                            }

                            uiError?.let { err ->
                                uiState.postValue(
                                    ErrorState2(err.header, err.message ?: "Something went wrong")
                                )
                            } ?: uiState.postValue(PhonebookLoadingState(false))
                        }

                        // While loading with existing items, ProfileComparators is appended as a
                        // trailing row, and no count label is sent.
                        Status.LOADING ->
                            if (items.isNotEmpty()) {
                                //Loader on bottom of list
                                resultLiveData.postValue(
                                    PhonebookListLoaded(
                                        false,
                                        if(isPremiumContactViewers) items + ProfileComparators else (listOf(NoOpAction) + items) + ProfileComparators,
                                        null
                                    )
                                )

                            } else {
                                //show full loader
                                uiState.postValue(PhonebookLoadingState())
                                // While loading with no items, a full-screen loader goes to
                                // uiState, and the list still gets its head row in the non-B
                                // bucket.
                                resultLiveData.postValue(
                                    PhonebookListLoaded(
                                        false,
                                        if(isPremiumContactViewers) items else (listOf(NoOpAction) + items),
                                        null
                                    )
                                )
                            }
                    }
                }
            }

            // handle profile operation
            resultLiveData.addSource(profileOptionResult) { profileOptionResult ->

                val status = profileOptionResult?.status

                // Only failures with a non-blank message reach the UI. Success and loading results
                // from option actions are ignored.
                if (status == Status.ERROR || status == Status.UNSUCCESSFUL) {
                    profileOptionResult?.errorModel?.takeIf { it.message?.isNotBlank() == true }
                        ?.let { errorModel ->

                            uiState.postValue(
                                ErrorState2(
                                    header = errorModel.header,
                                    message = errorModel.message!!
                                )
                            )
                        }
                }
            }
        }
    }

    fun getUiStateLiveData(): LiveData<PhonebookState> {
        return uiState
    }

    fun getCombinedStateLiveData(): LiveData<PhonebookUiState> {
        return combinedResults
    }

    /**
     * This clears the accumulated ids and restarts the source with the inbox phone-book type.
     * checker is left unchanged.
     */
    fun reset() {
        profileIds.clear()
        phoneBookUseCase.init(ProfileTypeConstants.inbox_phone_book)
    }

    fun updatePrinoVan(trackingParams: TrackingParams) {
        prinoVan = trackingParams
    }

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }

    fun onScrollPositionChanged(scrollPosition: Int) {
        // insight trigger to detect scroll reached the end of the list
        checker.setLastPosition(scrollPosition)

        // checker is marked loading before clearContacts is called on the source.
        if (checker.shouldLoadMore()) {
            checker.markLoading()
            phoneBookUseCase.clearContacts()
        }
    }

    override fun onOptionAction(
        actionType: String,
        bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String
    ) {
        // setProfileId and updatePrinoVan must be called first; reading either lateinit before
        // that throws UninitializedPropertyAccessException.
        profileOptionLiveData.postValue(ProfileOptionDataHolder(profileId, actionType, bundle, null, prinoVan))
    }

    /**
     * Same as onOptionAction but with no bundle, so setProfileId and updatePrinoVan must also have
     * been called first.
     */
    override fun onActionOnly(actionType: String) {
        profileOptionLiveData.postValue(ProfileOptionDataHolder(profileId, actionType, null, null, prinoVan))
    }


}
