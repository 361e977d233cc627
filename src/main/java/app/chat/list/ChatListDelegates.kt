/*
 * Builds a RecyclerView adapter delegate that renders ProfileImageMessageState items out of a
 * ListItem list with view binding. The inflater, binding factory and binder are singleton function
 * objects with no fields, handed to the adapterDelegateViewBinding DSL. Binding loads the message
 * image through Glide and the status icon through ImageBinder, formats the time, and shapes the
 * bubble. The image becomes clickable only once it has loaded, and a click then opens a
 * full-screen viewer.
 */
package app.chat.list

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ChatProfileImageMessageBinding
import app.util3.ImageBinder
import app.view.coroutines.findActivity
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatFullImageViewActivity
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.feature.profile.detail.data.getCircularPlaceholder
import com.zalvara.android.utils.DateUtil
import chat.bubble.createBubbleShape
import app.matches.listing.ListItem
import java.util.TimeZone

/**
 * The on predicate tells the adapter which items this delegate owns: only ProfileImageMessageState
 * instances, whatever their position or list contents.
 */
fun createChatListDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<ProfileImageMessageState, ListItem, ChatProfileImageMessageBinding>(
        viewBinding = ChatListBindingFactory,
        on = { item, _, _ ->
            item is ProfileImageMessageState
        },
        block = ChatListBinder,
        layoutInflater = ChatListInflater
    )
}

private object ChatListInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

/**
 * Passes false for attachToParent because RecyclerView attaches the item view itself; attaching
 * here would add it twice.
 */
private object ChatListBindingFactory : (LayoutInflater, ViewGroup) -> ChatProfileImageMessageBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ChatProfileImageMessageBinding {
        return ChatProfileImageMessageBinding.inflate(layoutInflater, viewGroup, false)
    }
}

/**
 * Runs once per view holder creation and registers the bind block, which then runs on every bind,
 * including when a recycled holder is reused for a different item.
 */
private object ChatListBinder : (AdapterDelegateViewBindingViewHolder<ProfileImageMessageState, ChatProfileImageMessageBinding>) -> Unit {
    override fun invoke(binder: AdapterDelegateViewBindingViewHolder<ProfileImageMessageState, ChatProfileImageMessageBinding>) {
        binder.bind {
            binder.binding.avatarImage.apply {
                // Resets the view's bounds and clears any click listener left over from a recycled
                // item, so the old image's click cannot fire before the new image finishes
                // loading.
                layout(0, 0, 0, 0)
                setOnClickListener(null)
                Glide.with(binder.context)
                    .load(binder.item.imagePath)
                    .listener(object : com.bumptech.glide.request.RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: com.bumptech.glide.load.engine.GlideException?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Only a non-null GlideException is reported to Crashlytics; either
                            // way the message layout is hidden.
                            e?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                            binder.binding.messageLayout.visibility = android.view.View.GONE
                            // Returning false lets Glide go on to apply its error handling to the
                            // target instead of treating the failure as consumed.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: com.bumptech.glide.request.target.Target<Drawable>?,
                            dataSource: com.bumptech.glide.load.DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The message layout is hidden on success as well as on failure, so
                            // after any load attempt it stays GONE.
                            binder.binding.messageLayout.visibility = android.view.View.GONE
                            // The click listener is attached only after a successful load, so a
                            // failed image never opens the full-screen viewer.
                            setOnClickListener { onImageClick(binder) }
                            return false
                        }
                    }).into(this)
            }

            // When displayPicture is missing or fails, the placeholder chosen from the item's
            // gender is shown.
            ImageBinder.loadProfileImage(
                imageView = binder.binding.statusIcon,
                imageUrl = binder.item.displayPicture,
                placeholder = binder.item.gender.getCircularPlaceholder()
            )


            // The status icon is shown only on messages with a tail, matching the tail flag used
            // for the bubble shape below.
            binder.binding.statusIcon.visibility = if (binder.item.tail) {
                android.view.View.VISIBLE
            } else {
                android.view.View.GONE
            }

            // The timestamp is rendered as 12-hour time in the device's current time zone, e.g. a
            // moment at 14:05 local time shows as "02:05 PM".
            binder.binding.bodyText.text = DateUtil
                .convertTSToYYDDFormat(
                    binder.item.time.toLong(),
                    TimeZone.getDefault().id,
                    "hh:mm a"
                )

            binder.binding.cardView.apply{
                // The bubble outline depends on the tail flag, so consecutive messages can share
                // one tail.
                shapeAppearanceModel = createBubbleShape(
                    context = binder.context,
                    bubbleType = BubbleType.Profile,
                    hasTail = binder.item.tail
                )
            }

            // Tapping the content area dismisses any open actions menu by hiding both the actions
            // layout and its background.
            binder.binding.contentLayout.setOnClickListener {
                binder.binding.layoutActions.visibility = android.view.View.GONE
                binder.binding.viewActionsBackground.visibility = android.view.View.GONE

            }
        }
    }

    /**
     * Passes the same imagePath that Glide loaded, under the viewer's imageUrlKey extra.
     */
    private fun onImageClick(binder: AdapterDelegateViewBindingViewHolder<ProfileImageMessageState, ChatProfileImageMessageBinding>) {
        val intent = Intent(binder.context, ChatFullImageViewActivity::class.java)
        intent.putExtra(ChatFullImageViewActivity.imageUrlKey, binder.item.imagePath)
        binder.context.startActivity(intent)
        // The custom transition is applied only when the context resolves to an Activity;
        // otherwise the viewer opens with the default animation.
        binder.context.findActivity()?.overridePendingTransition(R.anim.animate_scale_in_fade_in, android.R.anim.fade_out)
    }
}
