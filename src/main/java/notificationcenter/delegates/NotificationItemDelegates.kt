/*
 * Builds the delegate for ordinary notification rows. It matches NotificationCenterUIData items,
 * inflates the notification item layout and binds it once per holder. On each bind it hands the
 * data-binding layout the click listener and that row's ProfileNotificationData.
 */
package notificationcenter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import app.databinding.NotificationCenterItemBinding
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import di.factories.TrackingParams

/**
 * Factory that creates the AdapterDelegate for our list item.
 */
fun createNotificationDelegate(
  notificationItemClickListener: NotificationItemClickListener,
  prinoVan: TrackingParams,
  interactive:Boolean =true,
  ): AdapterDelegate<List<ListItem>> {
  // Its item type is NotificationCenterUIData, so the bind block can read
  // item.profileNotificationData without a cast.
  return adapterDelegate<NotificationCenterUIData, ListItem>(
    layout = R.layout.list_item_notification_center_v2,
    on = { item, _, _ -> item is NotificationCenterUIData },
    block = {
      val binding = NotificationCenterItemBinding.bind(this.itemView)
      bind {
        // Both values are set on every bind because a recycled holder may have shown another
        // notification before.
        binding.setActionHandler(notificationItemClickListener)
        binding.setNotificationItem(item.profileNotificationData)
      }
    },
    layoutInflater = { parent, layoutId ->
      val layoutInflater = LayoutInflater.from(parent.context)
      layoutInflater.inflate(layoutId, parent, false)
    }
  )
}
