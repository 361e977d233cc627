/*
 * Implements ProfileListStore by forwarding each call to a ProfileListingRepository. The profile
 * type and location chosen by init are kept as shared state. The observers, syncProfiles and
 * loadProfilesList read the lateinit type without checking it, so init must run before them.
 * loadFirstPage, reloadProfiles and loadSearchResults check it first and do nothing until it is
 * set. For the search_by_criteria type, loading uses criteria parsed from the search_criteria
 * entry in in-memory storage.
 */
package app.profile.list

import kotlinx.coroutines.flow.Flow
import app.network.resource.Resource2
import app.network2.json
import app.network2.logException
import app.prefs.LocalStorage
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import kotlinx.serialization.json.JsonElement
import pagination.model.PaginatedList2

class ProfileListStoreImpl(
    private val profileRepo: ProfileListingRepository,
    private val inMemoryLocalStorage: LocalStorage,
) : ProfileListStore {

	/**
	 * Set only by init; reading it earlier throws, which is why some methods test isInitialized
	 * first.
	 */
	private lateinit var selectedProfileType: ProfileTypeConstants
	private var selectedLocation: LocationNearMeData? = null

	/**
	 * Returns null when storage has no string for the key, or when parsing throws, after logging
	 * the exception.
	 */
	private fun loadSearchCriteria(): JsonElement? {
		return try {
			// Get search criteria from storage
            inMemoryLocalStorage.getString("search_criteria")?.let {
                json.parseToJsonElement(it)
            }
		} catch (e: Exception) {
			logException(e)
			null
		}
	}

	override suspend fun addProfileTypes(profileTypeList: List<ProfileTypeConstants>) {
		profileRepo.refreshProfileTypes(profileTypeList)
	}

	override suspend fun resetProfiles() {
		profileRepo.clearCache()
	}

	override fun observeStatesByType(profileType: ProfileTypeConstants): Flow<Map<ProfileTypeConstants, Resource2<PaginatedList2<String>>>> {
		return profileRepo.observeProfileStates(profileType)
	}

	override fun init(profileType: ProfileTypeConstants, locationNearMeData: LocationNearMeData?) {
		selectedProfileType = profileType
		selectedLocation = locationNearMeData
	}

	override suspend fun refreshProfiles() {
		return profileRepo.syncProfileData()
	}

	/**
	 * Each type is reset and then removed, in list order; this is the same pair of calls
	 * reloadProfiles makes for the selected type.
	 */
	override suspend fun removeProfileTypes(profileTypeList: List<ProfileTypeConstants>) {
		profileTypeList.forEach {
			profileRepo.resetProfileType(it)
			profileRepo.removeProfileType(it)
		}
	}

	override fun observeProfilePairs(): Flow<Resource2<PaginatedList2<Pair<String, String>>>> {
		return profileRepo.observeProfileActions(selectedProfileType)
	}

	override fun getProfileIdsForSpecifiedType(): Flow<Resource2<PaginatedList2<String>>> {
		return profileRepo.observeProfileResult(selectedProfileType)
	}

	/**
	 * A null id list from the repository becomes an empty list.
	 */
	override suspend fun getSelectedIds(): List<String> {
		return profileRepo.getProfileIds().orEmpty()
	}

	override suspend fun loadFirstPage() {
		// Does nothing until init has run. A search's first page is its results for the stored criteria.
		if (::selectedProfileType.isInitialized && selectedProfileType == ProfileTypeConstants.search_by_criteria) loadSearchResults(selectedLocation)
		else if (::selectedProfileType.isInitialized) profileRepo.hideProfileType(selectedProfileType)
	}

	override suspend fun syncProfiles() {
		profileRepo.resetPagination(selectedProfileType)
	}

	override suspend fun reloadProfiles() {
		if (::selectedProfileType.isInitialized) {
			profileRepo.resetProfileType(selectedProfileType)
			profileRepo.removeProfileType(selectedProfileType)
		}
	}

	override suspend fun setPritaRel(togglePritaRel: Boolean) {
		// setBannerEnabled only ever receives true. False clears instead.
		if (togglePritaRel) {
			profileRepo.setBannerEnabled(togglePritaRel)
		} else {
			profileRepo.dismissBanner()
		}
	}

	/**
	 * The repository receives extras before criteria, the reverse of this method's parameter
	 * order.
	 */
	override suspend fun loadProfilesList(
		locationNearMeData: LocationNearMeData?,
		criteria: JsonElement?,
		extras: Map<String, Any>
	) {
		profileRepo.loadMoreProfiles(
			selectedProfileType,
			locationNearMeData,
			extras,
			criteria
		)
	}

	override fun observeAllProfileIds(): Flow<Resource2<PaginatedList2<String>>> {
		return profileRepo.observeProfileCount(selectedProfileType)
	}

	/**
	 * Resets the selected type before loading. Only search_by_criteria adds stored criteria. This
	 * uses the location passed in, not the one saved by init; loadFirstPage supplies the saved
	 * one.
	 */
	override suspend fun loadSearchResults(locationNearMeData: LocationNearMeData?) {
		if (::selectedProfileType.isInitialized) {
			profileRepo.resetProfileType(selectedProfileType)

			when (selectedProfileType) {
				ProfileTypeConstants.search_by_criteria -> {
					// If no criteria are stored or they fail to parse, this loads with null
					// criteria.
					loadProfilesList(locationNearMeData, loadSearchCriteria())
				}

				else -> {
					loadProfilesList(locationNearMeData)
				}
			}
		}

	}
}
