/*
 * Renders each MemberPhotoCard list item as a card with two avatars, two text fields and an
 * add-photo button. Binding fills the texts from the card and sends button clicks to onItemClick.
 * It also picks a placeholder drawable and a string resource from the stored gender, and fires
 * trackEvent once per adapter position. The tracking map belongs to the delegate instance, so it
 * persists across scrolling and rebinds for as long as the delegate lives. Gender is re-read from
 * preferenceHelper on every placeholder lookup, so a change in the stored gender shows up on the
 * next bind.
 */
package app.matches.withoutphoto

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.matches.listing.ListItem
import dalbetix.MemberPhotoCard

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender

class ProfileWithoutPhotoAdapter(
    private val context: Context,
    private val preferenceHelper: IPreferenceHelper,
    private val onItemClick: (Int, ListItem) -> Unit,
    private val trackEvent: (String) -> Unit
) : AdapterDelegate<List<ListItem>>() {


    /**
     * Keyed by adapter position, not by card. If the list changes, a different card landing on an
     * already-tracked position does not fire the event. Only the presence of a key matters; the
     * stored value is just a marker.
     */
    private val trackedPositions = HashMap<Int, String>()

    /**
     * Returns true only on the first call for a position. For example, binding position 3 twice
     * returns true and then false.
     */
    private fun markPositionTracked(position: Int): Boolean {
        if (trackedPositions[position] == null) {
            trackedPositions[position] = "tracked"
            return true
        }
        return false
    }


    /**
     * Compares the gender enum's name with "MALE", ignoring case. Any other value, including an
     * unrecognised one, falls through to the female drawable.
     */
    private fun getPlaceholderRes(): Int =
        if ("MALE".equals(preferenceHelper.getGender().name,ignoreCase = true)) {
            R.drawable.wrapped_ic_male_round_placeholder
        } else {
            R.drawable.wrapped_ic_female_round_placeholder
        }

    /**
     * Uses the same gender test as getPlaceholderRes to choose between two raw string resource
     * ids.
     */
    private fun getPlaceholderTextRes(): Int =
        if ("MALE".equals(preferenceHelper.getGender().name,ignoreCase = true)) {
            2131952397
        } else {
            2131952393
        }

    override fun isForViewType(itemsList: List<ListItem>, position: Int): Boolean {
        return itemsList[position] is MemberPhotoCard
    }

    private fun onPhotoClicked(itemPosition: Int, photoCardData: MemberPhotoCard, view: View) {
        onItemClick(itemPosition, photoCardData)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ProfileWithoutPhotoViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_profile_without_photo_alternate, parent, false)
        )
    }


    override fun onBindViewHolder(
        itemsList: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The unchecked cast relies on isForViewType having claimed this position as a
        // MemberPhotoCard.
        val photoCardData = itemsList[position] as MemberPhotoCard
        // A holder of another type gets nothing bound and triggers no tracking.
        if (holder is ProfileWithoutPhotoViewHolder) {
            holder.nameLeft.text = photoCardData.memberId
            holder.nameRight.text = photoCardData.photoUrl
            // The lambda captures the position and card from this bind, and the callback receives
            // those values.
            holder.addPhotoButton.setOnClickListener{
                onPhotoClicked(position, photoCardData, it)
            }
            // Left avatar shows the gender placeholder; the right one loads the gender-based string resource
            holder.avatarLeft.setImageResource(getPlaceholderRes())
            // Glide uses the resolved string as its load model. While loading, and on failure, it
            // shows the same gender drawable as the left avatar.
            Glide.with(context)
                .load(context.getString(getPlaceholderTextRes()))
                .placeholder(getPlaceholderRes())
                .error(getPlaceholderRes())
                .into(holder.avatarRight)



            // Track event once for this position to avoid duplicate analytics
            if (markPositionTracked(position)) {
                trackEvent("photo_card_seen_2")
            }
        }
    }



    /**
     * Each child view is looked up once, when the holder is created. A missing id in the layout
     * fails at construction, because the properties are non-null types.
     */
    class ProfileWithoutPhotoViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameRight : TextView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_txtMockNameRight)
        val nameLeft : TextView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_txtMockNameLeft)
        val addPhotoButton: Button = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_btnAddPhoto)
        val avatarRight: ImageView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_imgAvatarRight)
        val avatarLeft: ImageView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_imgAvatarLeft)

    }

}
