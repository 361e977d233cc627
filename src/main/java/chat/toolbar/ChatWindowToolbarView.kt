/*
 * Shows chat-window state on a support action bar. render stores the latest NewUIState, passes the
 * picture data and a Glide target to bind, sets the title and subtitle, and updates the options
 * menu. The action bar is held weakly, so each write is skipped once it has been collected. The
 * menu may arrive before or after the first state, and setMenu replays the stored state onto it.
 * Menu clicks forward a fixed action to actions, which must be assigned before any click.
 */
package chat.toolbar

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import app.connect.state.ChatListAction
import app.connect.state.ChatListActionHandler
import app.connect.state.ClearChat
import app.connect.state.CloseAction
import app.connect.state.CloseChat
import app.connect.state.StartAudioVideoCall
import chat.profile.MeetOptions
import chat.profile.NewUIState
import chat.profile.TooltipOptions
import chat.profile.ui.ChatProfileAction
import com.bumptech.glide.RequestManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.view.StateEventView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference
import profile.chat.toolbar.bind
import profile.chat.toolbar.ProfileChatToolbarIconData

class ChatWindowToolbarView(
    private val actionBarRef: WeakReference<ActionBar>,
    private val glideRequest: RequestManager,
    private val setupTooltips: (TooltipOptions?) -> Unit
) : StateEventView<NewUIState, ChatProfileAction> {

    /**
     * Must be assigned before any menu item is clicked, because reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actions: ChatListActionHandler
    private val TAG = "ChatWindowToolbarView"

    /**
     * The latest rendered state, kept so that setMenu can apply its actions and meet options to a
     * menu that arrives after render.
     */
    private var currentState: NewUIState? = null
    private var menu: Menu? = null

    /**
     * A single reusable target, so clear() can cancel whatever load was last sent into it.
     */
    private val iconTarget: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
        override fun onLoadCleared(placeholder: Drawable?) {}

        // Exceptions from setIcon are recorded to Crashlytics and swallowed, so a failed icon
        // update does not crash rendering.
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            try {
                actionBarRef.get()?.setIcon(resource)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }

        // If an error drawable was supplied, it is loaded again as a circle of getPixels(37f)
        // pixels per side and set over the profile background. With no error drawable, the icon is
        // left as it was.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            errorDrawable?.let {
                try {
                    val b = this@ChatWindowToolbarView
                    glideRequest.load(it)
                        .circleCrop()
                        .override(ZalvaraUtils.getPixels(37f), ZalvaraUtils.getPixels(37f))
                        .into(object : CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {}

                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                actionBarRef.get()?.setIcon(b.withProfileBackground(resource))
                            }
                        })
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The background is layer 0 and the picture sits on top. If the action bar is gone or themedContext
     * returns null, the picture is returned unchanged.
     */
    private fun withProfileBackground(resource: Drawable): Drawable {
        val ctx = actionBarRef.get()?.themedContext
        return if (ctx != null) {
            // setLayerInset with all zeros makes the background layer fill the full bounds with no
            // inset.
            LayerDrawable(
                arrayOf(
                    androidx.core.content.ContextCompat.getDrawable(ctx, R.drawable.background_profile_image),
                    resource
                )
            ).apply { setLayerInset(0,0,0,0,0) }
        } else {
            resource
        }
    }

    fun clear() {
        // Cancels any pending load into iconTarget and releases the resource it holds.
        glideRequest.clear(iconTarget)
    }

    override fun render(state: NewUIState) {
        currentState = state
        bind(
            ProfileChatToolbarIconData(
                iconTarget,
                glideRequest,
                state.displayPicture,
                state.gender
            )
        )
        actionBarRef.get()?.setTitle(state.displayName)
        // Typing takes precedence over presence: while isTyping is true, the presence text is not
        // shown.
        if (state.isTyping) {
            actionBarRef.get()?.setSubtitle(R.string.typing)
        } else {
            actionBarRef.get()?.setSubtitle(state.presence)
        }
        updateMenuItems(state.actions, state.meetOptions)
    }

    fun setMenu(menu: Menu) {
        this.menu = menu
        currentState?.let {
            updateMenuItems(it.actions, it.meetOptions)
        }
    }

    /**
     * Each item is shown only when its key is in actions. Call items come in pairs whose
     * meet-option tests are opposite, so at most one item of each pair is visible. For example, if
     * "video_call" is in actions and canStartVideoCall is true, menu_video_call_online shows and
     * menu_video_call hides.
     */
    private fun updateMenuItems(actions: List<String>, meetOptions: MeetOptions) {
        configureMenuItem(
            R.id.menu_video_call,
            "video_call_time_mismatch",
            StartAudioVideoCall(CallType.Video),
        ) { it in actions && !meetOptions.canStartVideoCall }

        configureMenuItem(
            R.id.menu_video_call_online,
            "video_call",
            StartAudioVideoCall(CallType.Video),
        ) { it in actions && meetOptions.canStartVideoCall }

        configureMenuItem(
            R.id.menu_view_contact,
            "viewContact",
            CloseAction,
        ) { it in actions }

        configureMenuItem(
            R.id.movetoprofiledetails,
            "open_profile_detail",
            CloseChat,
        ) { it in actions }

        configureMenuItem(R.id.block_user, "block", ClearChat) { it in actions }

        configureMenuItem(
            R.id.menu_voice_call_online,
            "voice_call",
            StartAudioVideoCall(CallType.Voice),
        ) { it in actions && meetOptions.canStartAudioCall }

        configureMenuItem(
            R.id.menu_voice_call,
            "video_call_mismatch",
            StartAudioVideoCall(CallType.Voice),
        ) { it in actions && !meetOptions.canStartAudioCall }

        // Runs after every menu update and passes the stored state's tooltipOptions, which may be
        // null.
        setupTooltips(currentState?.tooltipOptions)
    }

    /**
     * If there is no menu yet, or the id is absent from it, both steps do nothing. The click
     * listener is replaced on each call, so repeated renders never stack handlers.
     */
    private fun configureMenuItem(
        id: Int,
        action: String,
        clickAction: ChatListAction,
        condition: (String) -> Boolean
    ) {
        // Set the item's visibility
        menu?.findItem(id)?.isVisible = condition(action)

        // Set the click listener
        menu?.findItem(id)?.setOnMenuItemClickListener {
            onMenuItemClicked(clickAction, it)
        }
    }

    private fun onMenuItemClicked(action : ChatListAction,item: MenuItem): Boolean {
        // Returning true marks the click as consumed, so the item's default menu handling does not
        // also run.
        actions.handleAction(action)
        return true
    }

    override fun onEvent(event: ChatProfileAction) {

    }

}
