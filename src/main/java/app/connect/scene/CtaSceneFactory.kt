package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaProfileContactedVipBinding
import app.databinding.CtaRevampProfileContactedFreeAccessBinding
import app.databinding.ProfileContactedDrBinding2
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import engagement.callToAction.state.ProfileContactedState

/**
 * A factory for creating CTA (Call To Action) scenes based on user states.
 *
 * This factory picks the appropriate UI (VIP, free access, or default) based on the current
 * [ProfileContactedState] and its access type, and configures the corresponding
 * `ViewDataBinding` and listeners.
 *
 * @param isMale Indicates whether the user is male.
 */
class CtaSceneFactory(
    private val isMale: Boolean,
) :
    BindingFactory<ProfileContactedState> {
    /**
     * VIP wins over access type: a VIP state always gets the VIP layout, even with FREE_ACCESS.
     * Otherwise FREE_ACCESS gets its own layout and every other access type gets the default one.
     */
    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {

        return if (viewState.isVip) {
            // attachToRoot is false, so sceneRoot only supplies layout params. The caller adds the
            // returned root to the scene.
            CtaProfileContactedVipBinding.inflate(
                LayoutInflater.from(context), sceneRoot, false,
            ) .apply {
                // VIP layout: the first avatar calls connect(), the second remind() and the third
                // accept().
                firstAvatar.setOnClickListener { onDeclineClick(viewState, it) }
                secondAvatar.setOnClickListener { onHideClick(viewState, it) }
                thirdAvatar.setOnClickListener { onAcceptFreeClick(viewState, it) }

            }
        } else when (viewState.accessType) {
            AccessType.FREE_ACCESS -> CtaRevampProfileContactedFreeAccessBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
               // Free access layout: the same actions as the default layout (connect, cancel2,
               // accept), wired to differently named views.
               avatarPrimary.setOnClickListener { onBackFreeClick(viewState, it) }
               avatarSecondary.setOnClickListener { onEndFreeClick(viewState, it) }
               avatarTertiary.setOnClickListener { onAcceptGatedClick(viewState, it) }
            }

            // Use the default binding for all other states
            else -> ProfileContactedDrBinding2.inflate(
                LayoutInflater.from(context), sceneRoot, false,
            ).apply {
                // Default layout: the first view calls connect(), the second cancel2() and the
                // third accept().
                firstPhotoView.setOnClickListener { onBackClick(viewState, it) }
                secondPhotoView.setOnClickListener { onEndClick(viewState, it) }
                thirdPhotoView.setOnClickListener { onAcceptClick(viewState, it) }
            }
        }

    }

    /**
     * Handles the click event for the accept (third) view on the default layout.
     */

    private fun onAcceptClick(viewState: ProfileContactedState, view: View) {
        viewState.accept()

    }
    /**
     * Handles the click event for the first view on the default layout.
     */

    private fun onBackClick(viewState: ProfileContactedState, view: View) {
        viewState.connect()
    }
    /**
     * Handles the click event for the second view on the default layout.
     */

    private fun onEndClick(viewState: ProfileContactedState, view: View) {
        viewState.cancel2()
    }

    /**
     * Handles the click event for the first view on the VIP layout.
     */
    private fun onDeclineClick(viewState: ProfileContactedState, view: View) {
        viewState.connect()
    }

    /**
     * Handles the click event for the second view on the VIP layout.
     */

    private fun onHideClick(viewState: ProfileContactedState, view: View) {
        viewState.remind()
    }

    /**
     * Handles the click event for the accept (third) view on the VIP layout.
     */
    private fun onAcceptFreeClick(viewState: ProfileContactedState, view: View) {
        viewState.accept()
    }


    /**
     * Handles the click event for the first view on the free access layout.
     */
    private fun onBackFreeClick(viewState: ProfileContactedState, view: View) {
        viewState.connect()
    }

    /**
     * Handles the click event for the second view on the free access layout.
     */
    private fun onEndFreeClick(viewState: ProfileContactedState, view: View) {
        viewState.cancel2()
    }


    /**
     * Handles the third view on the free access layout by calling accept().
     */
    private fun onAcceptGatedClick(viewState: ProfileContactedState, view: View) {
        viewState.accept()
    }
}
