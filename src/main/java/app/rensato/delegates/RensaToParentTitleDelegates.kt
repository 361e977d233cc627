/*
 * Builds the list adapter delegate that shows each item whose flags.contentType is "PARENTOPTION"
 * as a title row holding its display_value, padded left and right by horizontalPadding.
 */
package app.rensato.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import app.databinding.RensaToParentTitleBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

fun rensaToParentTitleDelegate(horizontalPadding: Int): AdapterDelegate<List<RensaToOptionUI>>{
    return adapterDelegate<RensaToOptionUI, RensaToOptionUI>(
            layout = R.layout.list_item_delegate_match_pool_screen_parent_title,
            on = {item, _, _ ->
                item.flags.contentType == "PARENTOPTION"
            },
            block = {
                val holder = this
                val binding  = RensaToParentTitleBinding.bind(holder.itemView)
                holder.itemView.setPadding(horizontalPadding, 0, horizontalPadding ,0)
                holder.bind {
                    // This is set on every bind, so a recycled holder shows the title of the item
                    // it now holds.
                    binding.titleText.text = holder.item.display_value
                }

            },
            layoutInflater = { parent, itemLayout ->
                LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
            }
    )
}
