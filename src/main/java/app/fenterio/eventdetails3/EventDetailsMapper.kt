/*
 * Builds the rows of an event detail listing. Each add extension appends one section state to the
 * mutable list and returns that same list, so calls can be chained in the order the sections
 * should appear. toFaqDetails and toFooterDetails build a single FAQ or footer state without
 * touching any list. addFooterSection and addStaticInfoSection return the list typed as read-only
 * List, so no further add call can follow them in a chain.
 */
package app.fenterio.eventdetails3

import app.fenterio.eventdetails.faqTitles
import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideoShort
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import torsavex.FenteRioDetailStaticData

fun toFaqDetails(faqs: List<FenteRioDetailPageContentResponse.Faq>): EventDetailsListingAdapterStates.FenteRioFAQDetails{
            // More than four FAQs are split into the first four and the rest; for example, seven
            // FAQs give four top entries and three others, while four or fewer all go to the top
            // list with an empty remainder.
            return if (faqs.size > 4) {
                val topFaqs = faqs.take(4)
                    .map { FaqDataModel(it.title, it.description) }
                val otherFaqs = faqs.subList(4, faqs.size)
                    .map { FaqDataModel(it.title, it.description) }

                 EventDetailsListingAdapterStates.FenteRioFAQDetails(topFaqs, otherFaqs)
            } else {
                val allFaqs = faqs.map { FaqDataModel(it.title, it.description) }

                 EventDetailsListingAdapterStates.FenteRioFAQDetails(allFaqs, emptyList())
            }
}

fun MutableList<EventDetailsListingAdapterStates>.addFaqSection(
    faqs: List<FenteRioDetailPageContentResponse.Faq>
):MutableList<EventDetailsListingAdapterStates>{
    // Delegates to toFaqDetails, so the FAQ row in a list is split the same way as a standalone
    // FAQ state.
    add(toFaqDetails(faqs))
            return this
}

fun toFooterDetails(fenteRioHelplineNumber: String):EventDetailsListingAdapterStates.FenteRioFooterDetails{
        return EventDetailsListingAdapterStates.FenteRioFooterDetails(
                fenteRioHelplineNumber
            )
}

fun MutableList<EventDetailsListingAdapterStates>.addFooterSection(
    fenteRioHelplineNumber: String
):List<EventDetailsListingAdapterStates>{
    add(
            EventDetailsListingAdapterStates.FenteRioFooterDetails(
                fenteRioHelplineNumber
            )
        )

    return this
}

fun MutableList<EventDetailsListingAdapterStates>.addPastEventsSection(
    videos: List<FenteRioDetailPageContentResponse.Glimpse>
):MutableList<EventDetailsListingAdapterStates>{
    add(
            EventDetailsListingAdapterStates.FenteRioPastEventsDetails(
                videos
            )
        )

    return this
}

// Builds the static info cards from the second and third short onboarding videos
fun MutableList<EventDetailsListingAdapterStates>.addStaticInfoSection(
    list: List<FenteRioEventOnboardingVideoShort>,
    hasUserGivenInterest: Boolean
):List<EventDetailsListingAdapterStates>{
    // The short video list must hold at least three entries, because indices 1 and 2 are read and
    // index 0 is skipped; a shorter list makes the indexing throw. Titles come from the first two
    // faqTitles entries, and hasUserGivenInterest is passed through unchanged.
    add(
            EventDetailsListingAdapterStates.FenteRioStaticInfoData(
                listOf(
                    FenteRioDetailStaticData(
                        faqTitles[0],
                        list[1].thumbnail,
                        list[1].thumbnailHorizontal,
                        list[1].video
                    ),
                    FenteRioDetailStaticData(
                        faqTitles[1],
                        list[2].thumbnail,
                        list[2].thumbnailHorizontal,
                        list[2].video
                    )),
                hasUserGivenInterest
            )
        )

    return this
}
