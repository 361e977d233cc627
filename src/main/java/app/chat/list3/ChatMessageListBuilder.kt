/*
 * Builds chat list items: addDateSeparators copies the input, adds a DateState after each same-day
 * run and at the end, clears tail on close same-sender follow-ups and sets canBlock. buildItems
 * appends an optional hidden-messages row and a mini-profile row, then reverses everything, so
 * those rows lead and each DateState precedes its run.
 */
package app.chat.list3

import app.bluetick.eligibility.BlueTickEligibility
import app.chat.list.BaseMessageState
import app.chat.list.DateState
import app.chat.list.HideMessageListState
import app.chat.list.MemberMessageState
import app.chat.list.ZenleZaState
import app.chat.list.ProfileMessageState
import app.chat.list.SenderAware
import app.chat.list.TimestampedState
import app.matches.listing.ListItem
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getOppKmmGender
import com.zalvara.android.data.preference.isMemberFree
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.mini_profile.toMiniProfileV2
import gender.toObjectPronoun

import java.util.Calendar

class ChatMessageListBuilder(
    private val prefs: IPreferenceHelper,
    private val blueTickValidator: BlueTickEligibility,
) : ChatItemsBuilder {

    /**
     * True only for a free member viewing a profile whose chat has either hide flag set; a null
     * chat counts as not hidden.
     */
    private fun isChatAvailable(currentProfile: Profile): Boolean {
        return prefs.isMemberFree() &&
            (currentProfile.chat?.hideMessage == true || currentProfile.chat?.hideMessageInWindow == true)
    }

    private fun isBlueTickValid(): Boolean {
        return blueTickValidator.shouldShowVerificationBanner()
    }

    /**
     * Compares year and day of year in the default time zone, so 23:59 and 00:01 on the next day
     * differ.
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val cal1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val cal2 = Calendar.getInstance().apply { timeInMillis = time2 }
        return cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR] &&
            cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }

    override fun buildItems(input: List<TimestampedState>, profile: Profile): List<ListItem> {
        val items = mutableListOf<ListItem>()
        items.addAll(addDateSeparators(input))

        if (isChatAvailable(profile)) {
            items.add(
                HideMessageListState(
                    profile.chat?.unreadChatCount ?: 0,
                    prefs.getOppKmmGender().toObjectPronoun(),
                ),
            )
        }

        val miniProfile = profile.toMiniProfileV2()
        // Adding at items.size appends, so after the reversal this row comes first; its badge
        // needs both the validator and the profile's own flag.
        items.add(
            items.size,
            ZenleZaState(
                miniProfile.copy(
                    hasBlueTick = isBlueTickValid() && miniProfile.hasBlueTick
                )
            )
        )
        return items.toList().reversed()
    }

    /**
     * Adds the messages DATE where appropriate and my Message the TAIL.
     */
    fun addDateSeparators(input: List<TimestampedState>): List<ListItem> {
        // Holds the same references as input, so canBlock writes below reach the caller's objects
        // unless a copy replaced them.
        val updated: MutableList<ListItem> = mutableListOf()
        updated.addAll(input)

        // Counts DateStates inserted so far; accumulativeIndex + index is current's slot in
        // updated.
        var accumulativeIndex = 0
        var tailAdded = false

        for (index in input.indices) {
            val previous = if (index > 0) input[index - 1] else null
            val current = input[index]

            if (previous != null) {
                if (!isSameDay(current.time, previous.time)) {
                    // Inserting at current's slot places the date right after previous, dated by
                    // previous; e.g. [A(day2), B(day2), C(day1)] becomes [A, B, Date(B), C,
                    // Date(C)].
                    updated.add(
                        accumulativeIndex + index,
                        DateState(time = previous.time)
                    )
                    accumulativeIndex++
                }

                // is tail?
                if (current is SenderAware && previous is SenderAware) {
                    if (current.from == previous.from) {
                        // sent less than a minute apart.
                        if ((previous.time - current.time) < 60000) {
                            when (current) {
                                is ProfileMessageState -> {
                                    updated[accumulativeIndex + index] =
                                        current.copy(tail = false)
                                }

                                is MemberMessageState -> {
                                    updated[accumulativeIndex + index] =
                                        current.copy(tail = false)
                                }
                            }
                        }
                    }
                }

                // Runs after the tail copy, so canBlock lands on whatever now sits at current's
                // slot; only the first message state after index 0 gets true, and only if index 0
                // was not one.
                when (current) {
                    is BaseMessageState -> {
                        if (!tailAdded) {
                            (updated[accumulativeIndex + index] as BaseMessageState).canBlock = true
                            tailAdded = true
                        } else {
                            (updated[accumulativeIndex + index] as BaseMessageState).canBlock = false
                        }
                    }
                }
            } else when (input[index]) {
                is BaseMessageState -> {
                    // A message state at index 0 takes the single true slot without canBlock being
                    // set, so every later message state gets false.
                    tailAdded = true
                }
            }
        }

        // Closes the final run with its date; empty input yields an empty list.
        if (input.isNotEmpty()) {
            updated.add(DateState(time = input.last().time))
        }
        return updated.toList()
    }
}
