/*
 * Builds the header item placed at index 0 of an inbox list. The phone-book type gets a page-range
 * header from the sort provider. Every other selection gets a case item whose refine flags and
 * per-type titles and counts come from the count repository, the member's gender and the title
 * lookup. fetchCountsByType uses isSplitRequired to decide whether to show every requested type or
 * only the last one.
 */
package app.profilelist

import app.engagement.ProfileListCountRepository
import app.engagement.contracts.InboxSortProvider
import app.inbox.listing.EvraToTitle
import app.matches.listing.QuaveVelHeader
import app.matches.listing.EvraToCase
import app.matches.listing.ListItem
import app.member.profile.MemberRepository
import app.engagement.ProfileCount
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import gender.toGender

class InboxSectionsLoader(
    private val countRepo: ProfileListCountRepository,
    private val evraToTitle: EvraToTitle,
    private val memberRepository: MemberRepository,
    private val inboxPreferencePort: InboxSortProvider
) : InboxSectionsLoaderContract {
    override suspend fun addInboxSections(
        mainList: MutableList<ListItem>,
        listOfProfileType: List<ProfileTypeConstants>,
        isRefineEnabled: Boolean,
        isDefaultSortNotApplied: Boolean
    ) {
        // Inserting at index 0 puts the header ahead of any items already in the list.
        mainList.add(
            0,
            if (listOfProfileType.contains(ProfileTypeConstants.inbox_phone_book)) {
                createCountItem()
            } else {
                fetchInboxState(
                    listOfProfileType,
                    isRefineEnabled,
                    isDefaultSortNotApplied
                )
            }
        )
    }

    private fun createCountItem(): QuaveVelHeader {
        return QuaveVelHeader(
            inboxPreferencePort.getPageRange().first,
            inboxPreferencePort.getPageRange().second
        )
    }

    private suspend fun fetchInboxState(
        listOfProfileType: List<ProfileTypeConstants>,
        isRefineEnabled: Boolean,
        isDefaultSortNotApplied: Boolean
    ): EvraToCase {
        val countList = countRepo.countsFor(listOfProfileType)
        val isRefineVisible = !listOfProfileType.contains(ProfileTypeConstants.accepted_inbox)

        return EvraToCase(
            isRefineVisible = isRefineVisible,
            isRefineEnabled = hasAnyCount(isRefineEnabled, countList),
            isIndicatorVisible = (isRefineEnabled || isDefaultSortNotApplied) && isRefineVisible,
            fetchCountsByType = fetchCountsByType(listOfProfileType, countList, isRefineEnabled)
        )
    }

    private suspend fun fetchTitleWithCount(
        profileType: ProfileTypeConstants, count: Int?
    ): Pair<String, Int> {
        // Gender is fetched once per title, so a multi-type map makes one member lookup per type.
        val gender = memberRepository.getGender().toGender()
        val title = evraToTitle.titleFor(
            profileType,
            gender
        )
        return title to (count ?: 0)
    }

    private suspend fun fetchCountsByType(
        listOfProfileType: List<ProfileTypeConstants>,
        count: Map<ProfileTypeConstants, ProfileCount?>,
        isRefineEnabled: Boolean
    ): Map<ProfileTypeConstants, Pair<String, Int>> {
        return when {
            // With several types, either the last type alone is shown (the split case) or every
            // type gets an entry.
            listOfProfileType.size > 1 -> {
                when {
                    isSplitRequired(isRefineEnabled, listOfProfileType, count) -> {
                        val last = listOfProfileType.last()
                        val countResult = count[last]?.total
                        mapOf(
                            last to fetchTitleWithCount(
                                last,
                                countResult
                            )
                        )
                    }

                    else -> {
                        // associateWith keeps the list's order, so entries follow the order in
                        // which the types were requested.
                        listOfProfileType.associateWith { key ->
                            fetchTitleWithCount(
                                key,
                                count[key]?.total
                            )
                        }
                    }
                }
            }

            else -> {
                // With zero or one type, this yields one entry, or an empty map when the list is
                // empty; that return exits the whole function.
                mapOf(listOfProfileType.firstOrNull()?.let { profile ->
                    val countPair = fetchTitleWithCount(
                        profile,
                        count[profile]?.total
                    )
                    profile to countPair
                } ?: return emptyMap())
            }
        }
    }

    /**
     * Split applies when refine is off, the first type has a known total of zero or less, and the
     * last type has a known positive total. For example, totals first=0 and last=5 keep only the
     * last, but a null count for either disables the split.
     */
    private fun isSplitRequired(
        isRefineEnabled: Boolean,
        listOfProfileType: List<ProfileTypeConstants>,
        count: Map<ProfileTypeConstants, ProfileCount?>
    ): Boolean {
        return when {
            isRefineEnabled -> false
            listOfProfileType.size > 1 -> {
                val firstCount = count[listOfProfileType.first()]
                val lastCount = count[listOfProfileType.last()]
                firstCount != null && firstCount.total <= 0 && lastCount != null && lastCount.total > 0
            }

            else -> false
        }
    }

    private fun hasAnyCount(
        isRefineEnabled: Boolean,
        count: Map<ProfileTypeConstants, ProfileCount?>
    ): Boolean {
        return when {
            isRefineEnabled -> true
            else -> {
                // Null counts add zero; for example, totals 0, null and 3 sum to 3, so refine is
                // enabled.
                count.values.sumOf { it?.total ?: 0 } > 0
            }
        }
    }
}
