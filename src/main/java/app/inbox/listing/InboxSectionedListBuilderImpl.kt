/*
 * Builds the sectioned inbox list by passing one mutable list through six helpers in a fixed
 * order: the grouped lists are merged in, then come a section insert, an end-of-list banner, an
 * empty-list entry, the divider banner and finally the inbox section headings. Each helper sees
 * the list as the previous one left it.
 */
package app.inbox.listing

import app.matches.listing.ListItem
import app.profilelist.BannerAdder
import app.profilelist.EmptyListAdder
import app.profilelist.GroupedListMerger
import app.profilelist.InboxSectionsLoaderContract
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.banner.ProfileSectionInserter

class InboxSectionedListBuilderImpl(
    private val separatorHelperUseCase: GroupedListMerger,
    private val advertisementBannerUseCase: ProfileSectionInserter,
    private val endOfListHelperUseCase: BannerAdder,
    private val emptyListHelperUseCase: EmptyListAdder,
    private val headingHelperUseCase: InboxSectionsLoaderContract,
    private val inboxBlueTickBannerUseCase: InboxBlueTickBannerUseCase
) : InboxSectionedListBuilder {

    override suspend fun buildSectionedList(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        currentList: Map<ProfileTypeConstants, List<ListItem>>,
        listOfProfileType: List<ProfileTypeConstants>,
        isRefineEnabled: Boolean,
        isCompletelyLoaded: Boolean,
        isDefaultSortNotApplied: Boolean
    ) {
        separatorHelperUseCase.mergeGroups(mainList, currentList)
        advertisementBannerUseCase.insertSection(mainList, profileType)
        endOfListHelperUseCase.addBanner(mainList, profileType, isRefineEnabled, isCompletelyLoaded)
        emptyListHelperUseCase.addIfEmpty(mainList, listOfProfileType, isRefineEnabled)
        // Runs after the empty-list step, so its non-empty check also sees any item that step
        // added.
        inboxBlueTickBannerUseCase.addBanner(mainList, profileType)
        // Headings are added last, after every other item is in place.
        headingHelperUseCase.addInboxSections(mainList, listOfProfileType, isRefineEnabled, isDefaultSortNotApplied)
    }
}
