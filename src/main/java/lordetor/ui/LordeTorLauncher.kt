/*
 * Decides, for one profile, whether to show a contextual photo bottom sheet or go straight to the
 * BlueTickLauncher. It first asks LordeTorTriggerUseCase whether a prompt may be shown. If so, it
 * observes the trigger states that use case emits, bound to the caller's lifecycle owner. NoAction
 * runs the launcher, ShowDialog notifies the launcher and shows a sheet, and any other state does
 * nothing. The deprecated entry follows the same pattern, but uses different eligibility checks
 * and a sheet that receives the profile details directly.
 */
package lordetor.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.bluetick.BlueTickLauncher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.contextual_photo.LordeTorTriggerState
import com.zalvara.android.feature.contextual_photo.ui.LordeTorBottomSheet
import com.zalvara.android.feature.contextual_photo.ui.LordeTorCaseBottomSheet
import lordetor.LordeTorTriggerUseCase

class LordeTorLauncher(
    private val viewModel: LordeTorTriggerUseCase,
) {
    /**
     * Holds the last sheet created on a ShowDialog state, and each new ShowDialog replaces it.
     */
    private var bottomSheet: BottomSheetDialogFragment? = null

    fun showLordeTor(
        profileId: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        eventReference: String,
        isNotificationAlreadyAllowed: Boolean,
        contextualLayerListener: BlueTickLauncher
    ) {
        // When no photo prompt may be shown, the launcher runs at once and no state is observed.
        if (!viewModel.canShowPhotoPrompt()) {
            contextualLayerListener.launch(fragmentManager, lifecycleOwner, profileId)
            return
        }
        observeTriggerState(
            profileId = profileId,
            fragmentManager = fragmentManager,
            lifecycleOwner = lifecycleOwner,
            eventReference = eventReference,
            isNotificationAlreadyAllowed = isNotificationAlreadyAllowed,
            contextualLayerListener = contextualLayerListener
        )
    }

    /**
     * Older entry that needs the name, gender and photo URL from the caller so they can be put
     * into the sheet's arguments.
     */
    @Deprecated("Use showLordeTor")
    fun showLordeTorLegacy(
        profileId: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        name: String,
        gender: String,
        photoUrl: String,
        eventReference: String,
        isNotificationAlreadyAllowed: Boolean,
        contextualLayerListener: BlueTickLauncher

    ) {

        // Either a completed contextual flow or an eligible photo status is enough to skip the
        // sheet. Only when both are false are trigger states observed.
        if (viewModel.isContextualCompleted() || viewModel.isPhotoStatusEligible()) {
            contextualLayerListener.launch(fragmentManager, lifecycleOwner, profileId)

        } else {
            viewModel
                .observeTriggerState(isNotificationAlreadyAllowed)
                .observe(lifecycleOwner) { state ->
                    handleTriggerState(
                        profileId = profileId,
                        fragmentManager = fragmentManager,
                        lifecycleOwner = lifecycleOwner,
                        name = name,
                        gender = gender,
                        photoUrl = photoUrl,
                        eventReference = eventReference,
                        triggerState = state,
                        contextualLayerListener = contextualLayerListener
                    )
                }
        }
    }

    private fun observeTriggerState(
        profileId: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        eventReference: String,
        isNotificationAlreadyAllowed: Boolean,
        contextualLayerListener: BlueTickLauncher
    ) {
        // Every call adds a new observer bound to lifecycleOwner, so each emitted state is handled
        // for as long as that owner allows observation.
        viewModel
            .observeTriggerState(isNotificationAlreadyAllowed)
            .observe(lifecycleOwner) { state ->
                when (state) {
                    LordeTorTriggerState.NoAction -> {
                        contextualLayerListener.launch(fragmentManager, lifecycleOwner, profileId)
                    }
                    LordeTorTriggerState.ShowDialog -> {
                        // The launcher is told about the sheet before the sheet is created and
                        // shown.
                        contextualLayerListener.onLordeTorShown()
                        // Only the profile id and the event reference are passed, so this sheet
                        // gets no name, gender or photo.
                        bottomSheet = LordeTorCaseBottomSheet().apply {
                            arguments = Bundle().apply {
                                putString("profile_id", profileId)
                                putString("evtref", eventReference)
                            }
                        }
                        // Both sheet variants are shown under this same fragment tag.
                        bottomSheet?.show(fragmentManager, "contextual_photo_dialog")
                    }
                    else -> {}
                }
            }
    }

    /**
     * Legacy handler: passes profile details directly to LordeTorBottomSheet.
     */
    private fun handleTriggerState(
        profileId: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        name: String,
        gender: String,
        photoUrl: String,
        eventReference: String,
        triggerState: LordeTorTriggerState,
        contextualLayerListener: BlueTickLauncher
    ) {
        // Uses the same state mapping as observeTriggerState and differs only in the sheet class
        // and its arguments.
        when (triggerState) {
            LordeTorTriggerState.NoAction -> {
                contextualLayerListener.launch(fragmentManager, lifecycleOwner, profileId)
            }

            LordeTorTriggerState.ShowDialog -> {
                contextualLayerListener.onLordeTorShown()
                bottomSheet = LordeTorBottomSheet().apply {
                    arguments = Bundle().apply {
                        putString("profile_id", profileId)
                        putString("display_name", name)
                        putString("gender", gender)
                        putString("url", photoUrl)
                        putString("evtref", eventReference)
                        // Only this legacy path sets compat_mode, and it always sets it to true.
                        putBoolean("compat_mode", true)
                    }
                }
                bottomSheet?.show(fragmentManager, "contextual_photo_dialog")
            }

            else -> {}
        }
    }
}
