/*
 * Builds the list-adapter delegate that draws a member's image message row. It takes only
 * MemberImageMessageState items and inflates its view binding with the parent's context. On each
 * bind it resets the recycled image view and starts a Glide load for the remote URL. The load's
 * listener hides the content layout, and only on success does it make the image open in a
 * full-screen activity. The row then shows the message time, an optional status icon and a bubble
 * shape that has a tail or not, depending on the item's tail flag.
 */
package app.chat.list

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ChatMemberImageMessageBinding
import app.view.coroutines.findActivity
import chat.bubble.createBubbleShape
import chat.icons.getIconRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatFullImageViewActivity
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.extensions.setDrawableEnd
import app.matches.listing.ListItem
import view.extensions.getDrawable
import java.util.TimeZone

fun messageDelegate(): AdapterDelegate<List<ListItem>> {
    // The on predicate below makes this delegate match only MemberImageMessageState items; any
    // other ListItem is not a match.
    return adapterDelegateViewBinding<MemberImageMessageState, ListItem, ChatMemberImageMessageBinding>({ inflater: LayoutInflater, container: ViewGroup ->
        ChatMemberImageMessageBinding.inflate(inflater, container, false)
    },
        on = { item, _, _ ->
            item is MemberImageMessageState
        },
        block = {
            bind {
                // Sets the image view's bounds to zero before the new load; the next layout pass
                // gives it real bounds again.
                binding.imageView.layout(0, 0, 0, 0)
                // Rows are recycled, so the previous item's click listener is removed here. It is
                // set again only when this load succeeds, so a pending or failed load leaves the
                // image untappable.
                binding.imageView.setOnClickListener(null)
                // Glide ties the request to the target view, so binding a recycled view replaces
                // its earlier request.
                Glide.with(context)
                    .load(item.imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The content layout is hidden on success here and on failure below.
                            binding.contentLayout.visibility = View.GONE
                            // A tap opens the full-size image, passing the same URL under the
                            // activity's key.
                            binding.imageView.setOnClickListener {
                                val intent = Intent(context, ChatFullImageViewActivity::class.java)
                                intent.putExtra(
                                    ChatFullImageViewActivity.imageUrlKey,
                                    item.imageUrl
                                )
                                context.startActivity(intent)
                                // findActivity can give null, and then the transition override is
                                // skipped; otherwise the new screen scales and fades in while the
                                // current one fades out.
                                val activity = context.findActivity()
                                activity?.overridePendingTransition(
                                    R.anim.animate_scale_in_fade_in,
                                    android.R.anim.fade_out
                                )
                            }
                            // Returning false leaves the request unhandled, so Glide still sets
                            // the drawable on the image view.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A null exception is not recorded; any other is sent to Crashlytics.
                            e?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                            binding.contentLayout.visibility = View.GONE
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false
                        }
                    })
                    .into(binding.imageView)

                // Formats the time in the device's default zone as "hh:mm a", for example 02:05
                // PM. Next the status icon is set as the end drawable, or none when getIconRes
                // gives null. Then the card takes the member bubble shape, with or without a tail.
                binding.messageText.setText(
                    DateUtil.convertTSToYYDDFormat(
                        item.time,
                        TimeZone.getDefault().id,
                        "hh:mm a"
                    )
                )

                //set status
                setDrawableEnd(
                    binding.messageText,
                    getIconRes(item.status)?.let { binding.root.getDrawable(it) }
                )

                // set tail
                binding.cardView.shapeAppearanceModel =
                    createBubbleShape(context, BubbleType.Member, item.tail)
            }
        },
        layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) })
}
