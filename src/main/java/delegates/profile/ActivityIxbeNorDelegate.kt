/*
 * Renders a partner-preferences comparison row inside a RecyclerView. The adapter asks isForItem
 * whether a Section belongs here, onCreateViewHolder inflates the binding and wraps it in a view
 * holder, and onBindViewHolder casts that holder back and calls bind. Each bind fires a
 * "ppReached" action and starts three Glide loads into imageThree, imageTwo and imageOne. It then
 * hands the Section and the click listener to the data binding. Picture loads fall back to a
 * gender-specific drawable, which createCircularDrawable also turns into round placeholder and
 * error images.
 */
package delegates.profile

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.databinding.IxbeNorDetailsBinding2
import app.di5.InjectorHolder
import app.profile.state2.ProfileScreenListener
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.zalvara.android.utils.Utils
import delegate.adapter.AdapterDelegate
import filteredout.injection.ContactFilterTracker
import javax.inject.Inject

/**
 * Claims the same section key and view type as IxbeNorWithDetailsDelegate. It inflates
 * IxbeNorDetailsBinding2 and loads images through the activity.
 */
class ActivityIxbeNorDelegate(
    val activity: AppCompatActivity,
    val actionListener: ActionListener,
    private var profile: LiveData<Resource<Profile>>,
    val iHandleClick: ProfileScreenListener
) : AdapterDelegate<Section> {

    /**
     * Inner class, so it reads activity, actionListener and iHandleClick from the enclosing
     * delegate, and every Glide request is scoped to that activity.
     */
    inner class IxbeNorViewHolder(
        private val binding: IxbeNorDetailsBinding2,
        private val listener: ActionListener
    ) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {

        @Inject
        lateinit var viewModelFactory: ContactFilterTracker

        @Inject
        lateinit var preferenceHelper: IPreferenceHelper


        override fun clearResources() {

        }

        /**
         * Injection is requested here, before any bind call can run, so the lateinit fields are
         * filled as early as possible; reading either field before it is set throws
         * UninitializedPropertyAccessException.
         */
        init {
            InjectorHolder.injector.inject(this)
        }

        /**
         * Runs for every new or recycled row. Each call restarts all three image loads, so a
         * reused holder shows the new Section's pictures instead of the previous row's. The
         * "ppReached" action goes through the delegate's actionListener.
         */
        fun bind(data: Section) {
            actionListener.onActionOnly("ppReached")
            loadMatchesPlaceholder()
            loadProfilePicture(data)
            loadMemberPicture(data)
            binding.setSection(data)
            binding.setPreferenceItem(iHandleClick)
        }

        private fun loadMatchesPlaceholder() {
            Glide.with(activity).load(R.drawable.ic_partner_prefs_matches_v2)
                .into(binding.imageThree)
        }

        private fun loadProfilePicture(data: Section) {
            // The placeholder is needed even with a picture, because it also feeds
            // createCircularDrawable for placeholder and error.
            val placeHolderRes = genderPlaceholderRes(data.profileGender)
            // Utils.checkIfEmpty picks the source. With no profile picture, the request loads the
            // placeholder resource itself; otherwise it loads the picture value. circleCrop rounds
            // either result.
            val requestBuilder = if (Utils.checkIfEmpty(data.profilePicture)) {
                Glide.with(activity).load(placeHolderRes)
            } else {
                Glide.with(activity)
                    .load(data.profilePicture)
            }
            // Builds two separate RoundedBitmapDrawables per load, one shown while loading and one
            // shown if the load fails, and each one decodes the resource again.
            requestBuilder.placeholder(createCircularDrawable(placeHolderRes))
                .error(createCircularDrawable(placeHolderRes))
                .circleCrop()
                .into(binding.imageTwo)

        }

        /**
         * Same flow as loadProfilePicture, but memberGender picks the placeholder and the result
         * goes into imageOne.
         */
        private fun loadMemberPicture(data: Section) {
            val placeHolderRes = genderPlaceholderRes(data.memberGender)
            val requestBuilder = if (Utils.checkIfEmpty(data.memberPicture)) {
                Glide.with(activity).load(placeHolderRes)
            } else {
                Glide.with(activity).load(data.memberPicture)
            }

            requestBuilder.placeholder(createCircularDrawable(placeHolderRes))
                .error(createCircularDrawable(placeHolderRes))
                .circleCrop()
                .into(binding.imageOne)
        }

        @DrawableRes
        private fun genderPlaceholderRes(profileGender: String?): Int {
            return when {
                // equals with ignoreCase true accepts a null receiver. "male" or "MALE" pick the
                // male drawable, while null, empty, "Female" or any other value fall through to
                // the female one.
                profileGender.equals("Male", true) -> R.drawable.male_placeholder_comparison
                else -> R.drawable.female_placeholder_comparison
            }
        }

    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return IxbeNorViewHolder(
            IxbeNorDetailsBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            actionListener
        )
    }

    /**
     * The layout resource id is returned as the view-type number, while the view itself comes from
     * IxbeNorDetailsBinding2.inflate.
     */
    override fun getItemViewType() = R.layout.list_item_delegate_zensalio_with_details_v3

    override fun isForItem(item: Section?): Boolean {
        // When item is null, item?.section is null, so the comparison is false. Matching is an
        // exact, case-sensitive string equality.
        return item?.section == "partnerPreferencesComparisonWithDetailsv3"
    }

    /**
     * The cast assumes the adapter passes a holder created by this delegate's onCreateViewHolder;
     * any other holder type throws ClassCastException.
     */
    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as IxbeNorViewHolder).bind(item)
    }

    /**
     * Decodes the resource through the application context's resources, then sets the corner
     * radius to half the longer bitmap side. For example, a 200x160 bitmap gets max(200, 160) / 2f
     * = 100f, and a square bitmap becomes a full circle.
     */
    private fun createCircularDrawable(@DrawableRes drawableRes: Int): RoundedBitmapDrawable {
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
