/*
 * Builds two RecyclerView adapter delegates for the profile details list, both for "imageText"
 * sections: an expandable about block for non-gamified items and a footer with an action button
 * for gamified ones. Each delegate pairs a binding inflater, a matcher that claims items, a setup
 * block and an inflater factory. User actions are sent as ProfileDetailsEvent.RequestEvent values
 * on the caller's channel, from coroutines in the row view's viewScope.
 */
package app.adbanner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.View
import app.matches.listing.ListItem
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getOppKmmGender
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.ProfileDetailsEvent
import com.zalvara.kmm.core.helpers.data.GenderEnum
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

fun createSectionAboutDelegate(parentActionSendChannel: SendChannel<ProfileDetailsEvent>): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding(
        SectionAboutBindingInflater,
        NotGamifiedImageTextMatcher,
        {
            // Declared in the setup block, so each view holder keeps its own angle across binds.
            // It starts at 90, the collapsed angle.
            var sideAngle = 90
            binding().messageText.onExpanded {
                // Flip the arrow icon between its collapsed and expanded angle
                sideAngle = if (sideAngle == 90) {
                    270
                } else
                    90
                // The angle toggles on every callback whatever the expanded flag is: 90 becomes
                // 270, then goes back to 90. The rotation animates to that absolute value over 300
                // ms.
                binding().iconView.animate().rotation(sideAngle.toFloat()).setDuration(300)
                    .start()
                if (it) {
                    binding().timeText.text = context.getString(R.string.view_less)
                    binding().root.viewScope.launch {
                        // trySend does not suspend and its result is ignored, so a full or closed
                        // channel drops the event.
                        parentActionSendChannel.trySend(
                            ProfileDetailsEvent.RequestEvent(
                                "section_about_expanded",
                                null,
                                false,
                                ""
                            )
                        )
                    }

                } else {
                    binding().timeText.text = context.getString(R.string.view_more)
                }
            }
            onPayloads {
                binding().headingText.text = item.title
                binding().actionText.text = item.subtitle
                // Falls back to an empty string when sections is null or empty.
                binding().messageText.text =
                    item.sections?.firstOrNull()?.text ?: ""
            }
        },
        SectionAboutInflaterFactory
    )
}

fun createFooterDelegate(parentActionSendChannel: SendChannel<ProfileDetailsEvent>,iPreferenceHelper:IPreferenceHelper): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding(
        FooterBindingInflater,
        GamifiedImageTextMatcher,
        {
            onPayloads {
                // Reads item at click time, not at bind time. The listener is only attached after
                // footer is checked to be non-null, and the !! calls rely on that.
                fun onViewMessageClick(view: View) {
                    view.viewScope.launch {
                        parentActionSendChannel.trySend(
                            ProfileDetailsEvent.RequestEvent(
                                item.footer!!.section,
                                item.footer!!.properties,
                                true,
                                ""
                            )
                        )
                    }
                }
                // Reset first because views are recycled. Otherwise a row bound to an item lacking
                // sections or a footer would keep the previous row's texts and click listener.
                binding().actionButton.setOnClickListener(null)
                binding().messageText.text = ""
                binding().actionButton.text = ""
                binding().titleText.text = ""
                item.sections?.let {
                    // Needs both a non-empty section list and a footer. Otherwise the view texts
                    // and listener stay cleared in this pass.
                    if (it.isNotEmpty().and(item.footer != null)) {
                        it.first().let {
                            binding().messageText.text = it.text
                            binding().actionButton.text = item.footer!!.text

                            // Any value other than MALE from getOppKmmGender picks the female
                            // string.
                            binding().titleText.text =
                                if (getOppKmmGender(iPreferenceHelper) == GenderEnum.MALE) getString(R.string.to_view_message_amp_reply_male) else getString(
                                    R.string.to_view_message_amp_reply_female
                                )
                        }
                        binding().actionButton.setOnClickListener { onViewMessageClick(it) }
                    }
                }
            }
        },
        FooterInflaterFactory
    )
}
