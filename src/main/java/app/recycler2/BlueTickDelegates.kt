/*
 * Builds a RecyclerView adapter delegate that claims only the ChatVerifyBlueTickState item and
 * inflates a ChatBluetickBinding for each view holder. The item carries no data, so each bind just
 * makes the whole row clickable and forwards the tap to the supplied callback.
 */
package app.recycler2

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.databinding.ChatBluetickBinding
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.utils.extensions.setCustomTouchListenerWithAnimation

fun blueTickDelegate(
    onBlueTickVerificationClicked: () -> Unit
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding(
    viewBinding = { layoutInflater, parent ->
        ChatBluetickBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is ChatVerifyBlueTickState },
    block = {
        bind {
            // Bind runs again for recycled holders, so this replaces any listener set earlier.
            binding.root.setOnClickListener{
                onBlueTickVerificationClicked()
            }
            binding.root.setCustomTouchListenerWithAnimation()
        }
    }
)
