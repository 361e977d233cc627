/*
 * Displays the partner-preferences comparison row as a RecyclerView adapter delegate, using
 * IxbeNorDetailsBinding and loading images against a plain Context. isForItem selects the Section,
 * onCreateViewHolder inflates and wraps the binding, and onBindViewHolder casts the holder and
 * calls bind. bind reports "ppReached", loads the matches icon and two circle-cropped pictures
 * with gender placeholders, then passes the Section and iHandleClick into the binding through
 * setListener.
 */
package delegates.profile

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.databinding.IxbeNorDetailsBinding
import app.profile.state2.ProfileScreenListener
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.zalvara.android.utils.Utils
import delegate.adapter.AdapterDelegate

class IxbeNorWithDetailsDelegate(
    val context: Context,
    val actionListener: ActionListener,
    val iHandleClick: ProfileScreenListener
) : AdapterDelegate<Section> {

    /**
     * Inner class, so its Glide calls and bind use the delegate's context, actionListener and
     * iHandleClick.
     */
    inner class IxbeNorWithDetailsViewHolder(
        private val binding: IxbeNorDetailsBinding,
        private val listener: ActionListener
    ) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {

        override fun clearResources() {

        }

        /**
         * Every call issues fresh Glide requests into the same three ImageViews, which replaces
         * whatever a recycled holder showed before.
         */
        fun bind(data: Section) {
            actionListener.onActionOnly("ppReached")
            loadMatchesPlaceholder()
            loadProfilePicture(data)
            loadMemberPicture(data)
            binding.setSection(data)
            binding.setListener(iHandleClick)
        }

        private fun loadMatchesPlaceholder() {
            Glide.with(context).load(R.drawable.ic_partner_prefs_matches_v2)
                .into(binding.thirdIcon)
        }

        private fun loadProfilePicture(data: Section) {
            // The gender placeholder is resolved even when a picture exists, because it also feeds
            // createCircularDrawable for placeholder and error.
            val placeHolderRes = genderPlaceholderRes(data.profileGender)

            // With an empty profile picture, the request loads the placeholder id; otherwise it
            // loads the picture value. Placeholder and error images reuse that same id.
            val requestBuilder = if (Utils.checkIfEmpty(data.profilePicture)) {
                Glide.with(context).load(placeHolderRes)
            } else {
                Glide.with(context)
                    .load(data.profilePicture)
            }

            requestBuilder.placeholder(createCircularDrawable(placeHolderRes))
                .error(createCircularDrawable(placeHolderRes))
                .circleCrop()
                .into(binding.secondIcon)

        }

        /**
         * Member side: memberGender chooses the placeholder and firstIcon receives the result.
         */
        private fun loadMemberPicture(data: Section) {

            val placeHolderRes = genderPlaceholderRes(data.memberGender)

            val requestBuilder = if (Utils.checkIfEmpty(data.memberPicture)) {
                Glide.with(context).load(placeHolderRes)
            } else {
                Glide.with(context)
                    .load(data.memberPicture)
            }

            requestBuilder.placeholder(createCircularDrawable(placeHolderRes))
                .error(createCircularDrawable(placeHolderRes))
                .circleCrop()
                .into(binding.firstIcon)
        }

        @DrawableRes
        private fun genderPlaceholderRes(profileGender: String?) : Int {
            return when {
                // Only a value equal to "Male" ignoring case picks the male drawable; null or any
                // other string gets the female one.
                profileGender.equals("Male", true) -> R.drawable.male_placeholder_comparison
                else -> R.drawable.female_placeholder_comparison
            }
        }

    }

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return IxbeNorWithDetailsViewHolder(
            IxbeNorDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            actionListener
        )
    }

    override fun getItemViewType() = R.layout.list_item_delegate_zensalio_with_details_v3

    /**
     * The parameter is non-null, so no null check is made. A key matches only when it equals the
     * string exactly, case included.
     */
    override fun isForItem(item: Section): Boolean {
        return item.section == "partnerPreferencesComparisonWithDetailsv3"
    }

    /**
     * The cast throws ClassCastException if the holder was not created by this delegate.
     */
    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as IxbeNorWithDetailsViewHolder).bind(item)
    }

    /**
     * Corner radius is half the longer side. For example, a 120x120 bitmap gets 60f, which makes a
     * circle.
     */
    private fun createCircularDrawable(@DrawableRes drawableRes : Int): RoundedBitmapDrawable {
        val resources = FacebookSdk.getApplicationContext().resources
        val bitmap = BitmapFactory.decodeResource(resources, drawableRes)
        return RoundedBitmapDrawableFactory.create(resources, bitmap).apply {
            this.cornerRadius =
                Math.max(
                    bitmap.width,
                    bitmap.height
                ) / 2.toFloat()
        }
    }

}
