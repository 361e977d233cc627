/*
 * Renders the side menu's mini profile card as an Epoxy row. The caller fills the public fields,
 * clickListener and blueTickExperiment, and createNewHolder injects the preference helper before
 * it creates the inner holder. When the holder binds, bindData picks a verification badge from the
 * experiment bucket, the stored blue tick details and the stored shield type. It then fills the
 * name, ID and membership text, loads the photo or a gender-specific animation and wires the
 * clicks. Last, updateCtaState decides which upgrade, renew and blue tick buttons appear, with the
 * holder reading the model's fields and prefs at bind time.
 */
package app.menu

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.di5.InjectorHolder
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.button.MaterialButton
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.utils.ImageUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.limit
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * This context is the one used for the preference lookups, for Picasso-free resources and for
 * starting BlueTickFlowActivity.
 */
open class MiniProfileModel(val context: Context) :
    EpoxyModelWithHolder<MiniProfileModel.MiniProfileHolder>() {
    /**
     * Nullable display inputs: gender picks the default image and animation, profileImg picks
     * photo or animation, and username is shown after limit(18).
     */
    var gender: String? = null
    var profileImg: String? = null
    var username: String? = null
    var userId: String? = null
    /**
     * In bindData, premium, renew and adharNotVerified are read as false when they are null.
     */
    open var premium: Boolean? = null
    open var blueTickEnabled: Boolean? = null
    open var renew: Boolean? = null
    open var adharNotVerified: Boolean? = null

    /**
     * Both lateinit properties must be assigned before binding, or reading them throws.
     * clickListener is shared by the edit button, the badges and most of the CTAs.
     */
    lateinit var clickListener: View.OnClickListener
    lateinit var blueTickExperiment: ExperimentBucket

    /**
     * Set by the inject call in createNewHolder. The holder's bucket checks read it, so no holder
     * code may run before injection.
     */
    @Inject
    lateinit var prefs: IPreferenceHelper

    override fun createNewHolder(parent: ViewParent): MiniProfileHolder {
        InjectorHolder.injector.inject(this)
        return MiniProfileHolder()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.menu_epoxy_mini_profile
    }

    /**
     * It is an inner class, so it reads the model's fields, prefs and context without having them
     * passed in.
     */
    inner class MiniProfileHolder : EpoxyHolder() {

        override fun bindView(itemView: View) {
            bindData(itemView)
        }


        fun bindData(view: View) {
            // The user ID text comes from this stored preference, not from the userId field.
            val loggerUsername = PreferenceUtil.getInstance(context).getPreference("logger_username")

            // In bucket B, any stored details other than NoDataDetails use the blue tick badge.
            // Every other case falls through to the shield badge.
            if (isBucketBNotVerified()) {
                // Only paid-verified or free-verified details show the blue tick and hide the
                // shield. Any other details only hide the blue tick and leave the shield badge as
                // it is.
                if (prefs.blueTickVerificationDetails is BlueTickVerificationDetails.PaidAndVerifiedDetails
                    || prefs.blueTickVerificationDetails is BlueTickVerificationDetails.FreeAndVerifiedDetails
                ) {
                    val userVerifiedBadge =
                        view.findViewById<ImageView>(R.id.green_badge_verified)
                    val blueTickVerified = view.findViewById<ImageView>(R.id.blue_tick_verified_badge)
                    userVerifiedBadge.visibility = View.GONE
                    blueTickVerified.visibility = View.VISIBLE
                    // The visible badge gets the shared listener, so tapping it acts like the
                    // other card clicks.
                    bindClick(blueTickVerified.id, clickListener,view)
                } else {
                    val blueTickVerified = view.findViewById<ImageView>(R.id.blue_tick_verified_badge)
                    blueTickVerified.visibility = View.GONE
                }
            } else {

                //NRI Shield
                if ("GREEN".equals(
                        AppPreferenceHelper.getInstance(
                            view.context
                        ).shieldType, true)) {
                    // The shield type is compared ignoring case. GREEN and HOLLOW both show the
                    // shield badge and hide the blue tick; they differ only in the icon.
                    val blueTickVerified = view.findViewById<ImageView>(R.id.blue_tick_verified_badge)
                    blueTickVerified.visibility = View.GONE
                    val userVerifiedBadge =
                        view.findViewById<ImageView>(R.id.green_badge_verified)
                    userVerifiedBadge.visibility = View.VISIBLE
                    userVerifiedBadge.setImageResource(R.drawable.ic_nri_shield_green)
                    bindClick(userVerifiedBadge.id, clickListener,view)

                } else if ("HOLLOW".equals(
                        AppPreferenceHelper.getInstance(
                            view.context
                        ).shieldType, true)) {
                    val userVerifiedBadge =
                        view.findViewById<ImageView>(R.id.green_badge_verified)
                    val blueTickVerified =
                        view.findViewById<ImageView>(R.id.blue_tick_verified_badge)
                    blueTickVerified.visibility = View.GONE
                    userVerifiedBadge.visibility = View.VISIBLE
                    userVerifiedBadge.setImageResource(R.drawable.ic_nri_shield_grey)
                    bindClick(userVerifiedBadge.id, clickListener,view)
                } else {
                    // Any other shield type, null included, hides the shield badge and leaves the
                    // blue tick badge untouched.
                    val userVerifiedBadge =
                        view.findViewById<ImageView>(R.id.green_badge_verified)
                    userVerifiedBadge.visibility = View.GONE
                }


            }

            // The membership text is read from the preference helper at bind time, not from the
            // model fields.
            val memberType =
                AppPreferenceHelper.getInstance(context).memberInfo.memberTypeAndExpiry
            val nameTv: TextView = view.findViewById(R.id.txt_username)
            val userIdTv: TextView = view.findViewById(R.id.txt_user_id)
            val userMembershipDetails: TextView = view.findViewById(R.id.accountTypeTv)

            nameTv.text = this@MiniProfileModel.username.limit(18)
            userIdTv.text = loggerUsername
            userMembershipDetails.text = memberType

            loadProfileImage(view,this@MiniProfileModel.profileImg,this@MiniProfileModel.gender)

            val editProfileCta = view.findViewById<MaterialButton>(R.id.editProfileCta)
            // Edit taps reach the same clickListener through onEditProfileClick. Next, bindClick
            // gives the shared listener to six views, blueTickCta among them, and updateCtaState
            // runs last. Because setOnClickListener replaces the previous listener, blueTickCta
            // ends up opening the blue tick flow. The blue tick flag passed on is computed by
            // isBucketBVerified().
            editProfileCta.setOnClickListener { onEditProfileClick(this@MiniProfileModel, it) }

            // Bind click listeners
            listOf(
                R.id.profileCardAnimation,
                R.id.fl_img,
                R.id.upgradeNowCta,
                R.id.upgradeNowCta1,
                R.id.blueTickCta,
                R.id.verifyBadgeCta
            ).forEach { bindClick(it, this@MiniProfileModel.clickListener,view) }

            // Update CTA state
            updateCtaState(
                isPremiumUser = this@MiniProfileModel.premium ?: false,
                isBlueTickEnabled = isBucketBVerified(),
                isRenew = this@MiniProfileModel.renew ?: false,
                adharNotVerified = this@MiniProfileModel.adharNotVerified ?: false,
                view = view
            )
        }

        /**
         * Sets CTA visibility from four flags. Only the views that the matching case touches
         * change; all others keep the visibility they already had.
         */
        private fun updateCtaState(
            isPremiumUser: Boolean,
            isBlueTickEnabled: Boolean,
            isRenew: Boolean,
            adharNotVerified: Boolean,
            view: View
        ) {
            // Initialize views

            val upgradeNowCTA = view.findViewById<MaterialButton>(R.id.upgradeNowCta)
            val upgradeNowVerifyCta = view.findViewById<MaterialButton>(R.id.upgradeNowCta1)
            val blueTickLottie = view.findViewById<LottieAnimationView>(R.id.blueTickLottie)
            val blueTickCta = view.findViewById<LinearLayout>(R.id.blueTickCta)
            val verifyBadgeCta = view.findViewById<LinearLayout>(R.id.verifyBadgeCta)

            // Setup Lottie animations
            blueTickLottie.setAnimation(R.raw.verified_button)
            // The animation is loaded and set to loop on every call. Cases 3 and 4 start it, and
            // cases 5 and 6 pause it.
            blueTickLottie.repeatCount = LottieDrawable.INFINITE

            // This replaces the shared listener that bindClick set earlier, since a view keeps
            // only one click listener.
            blueTickCta.setOnClickListener { onUpgradeClick(this@MiniProfileHolder, it) }


            fun hideVerifyCta() {
                blueTickCta.visibility = View.GONE
                verifyBadgeCta.visibility = View.GONE
            }

            // Example: isRenew true gives "Renew Plan", and false gives "Upgrade Now".
            fun setUpgradeOrRenewText(view: MaterialButton, isRenew: Boolean) {
                view.text = if (isRenew) "Renew Plan" else "Upgrade Now"
            }

            // Logic to define actions for different CTA states
            when {
                // Case 1: Non-premium user, Aadhaar not verified, blue tick flow not active
                adharNotVerified && !isBucketBNotVerified() && !isPremiumUser -> {
                    // Cases are tried in order and the first true one wins. Here upgradeNowCta is
                    // hidden and then shown again, so it ends up visible with upgrade or renew
                    // text beside the Aadhaar verify CTA.
                    upgradeNowCTA.visibility = View.GONE
                    blueTickCta.visibility = View.GONE
                    verifyBadgeCta.visibility = View.VISIBLE
                    setUpgradeOrRenewText(upgradeNowCTA, isRenew)
                    upgradeNowCTA.visibility = View.VISIBLE
                }

                // Case 2: Aadhaar verified, non-premium user, blue tick flow not active
                !adharNotVerified && !isPremiumUser && !isBucketBNotVerified() -> {
                    // Example: a bucket A, non-premium user with Aadhaar verified and renew false
                    // lands here. The verify CTA is hidden, upgradeNowCta1 shows "Upgrade Now",
                    // and blueTickCta is not touched.
                    verifyBadgeCta.visibility = View.GONE

                    setUpgradeOrRenewText(upgradeNowVerifyCta, isRenew)
                    upgradeNowVerifyCta.visibility = View.VISIBLE
                }

                // Case 3: Non-premium user, not BlueTick enabled
                !isPremiumUser && !isBlueTickEnabled && isBucketBNotVerified() -> {
                    // Reached by a non-premium bucket B user whose stored details exist but are
                    // not verified. It shows the upgrade text plus the looping blue tick CTA.
                    setUpgradeOrRenewText(upgradeNowCTA, isRenew)
                    // Start the Lottie animation
                    blueTickLottie.playAnimation()
                    upgradeNowCTA.visibility = View.VISIBLE
                    blueTickCta.visibility = View.VISIBLE

                }

                // Case 4: Premium user without BlueTick
                isPremiumUser && !isBlueTickEnabled -> {

                    // A premium user without verification keeps only the animated blue tick CTA.
                    blueTickLottie.playAnimation()
                    upgradeNowCTA.visibility = View.GONE
                    blueTickCta.visibility = View.VISIBLE

                }

                // Case 5: Premium user with BlueTick enabled
                isPremiumUser && isBlueTickEnabled -> {
                    // A premium, verified user has both CTAs hidden and the loop paused.
                    upgradeNowCTA.visibility = View.GONE
                    blueTickCta.visibility = View.GONE
                    blueTickLottie.pauseAnimation()
                }

                // Case 6: Premium user renewing
                isPremiumUser && isRenew -> {

                    // Renew premium plan
                    upgradeNowCTA.apply {
                        text = "Renew Plan"
                        visibility = View.VISIBLE
                    }
                    blueTickCta.visibility = View.GONE
                    blueTickLottie.pauseAnimation()

                }

                // Case 7: Non-premium user with BlueTick enabled
                !isPremiumUser && isBlueTickEnabled -> {
                    // A verified non-premium user gets upgradeNowCta1 instead of upgradeNowCta,
                    // and the blue tick CTA is hidden.
                    setUpgradeOrRenewText(upgradeNowVerifyCta, isRenew)
                    upgradeNowVerifyCta.visibility = View.VISIBLE

                    blueTickCta.visibility = View.GONE

                }

                // Default fallback case
                else -> {

                    hideVerifyCta() // Fallback: Hide all CTAs

                    upgradeNowCTA.visibility = View.GONE
                }
            }
        }

        // Extracted click handler method
        private fun onUpgradeClick(holder: MiniProfileHolder, view: View) {
            // The view argument is ignored, so any tap on blueTickCta opens the same flow.
            holder.openBlueTickFlow()
        }

        private fun openBlueTickFlow(){
            // Starts BlueTickFlowActivity from the model's context and passes the menu entry point
            // under the "entry_point" extra.
            val intent = Intent(context, BlueTickFlowActivity::class.java)
            intent.putExtra(
                "entry_point",
                BlueTickEntryPoint.MyZalvaraHamburgerMenu
            )
            context.startActivity(intent)
        }

        private fun bindClick(id: Int, listener: View.OnClickListener, view: View) {
            // Each id must exist in the inflated layout; otherwise findViewById returns null and
            // the setOnClickListener call fails.
            val view2 = view.findViewById<View>(id)
            view2.setOnClickListener(listener)
        }
        // Helper method to load profile image based on gender and profile image URL
        private fun loadProfileImage(view: View, profileImg: String?, gender: String?) {
            val imgCorner = ImageUtils.RoundedTransformation(ZalvaraUtils.getPixels(80f), 0)
            val animationView: LottieAnimationView = view.findViewById(R.id.profileCardAnimation)
            val imageView: ImageView = view.findViewById(R.id.img_user)
            val imageViewFL: FrameLayout = view.findViewById(R.id.fl_img)
            // The match ignores case. A null gender or any other value gets the male image and
            // animation.
            val isFemale = gender.equals("Female", ignoreCase = true)
            val defaultImageRes = if (isFemale) R.drawable.female_light_version else R.drawable.male_light_version
            val animationRes = if (isFemale) R.raw.homepage_profile_female else R.raw.homepage_profile_male

            // A null or empty URL plays the animation; any other string is handed to Picasso.
            if ((profileImg ?: "").isNullOrEmpty()) {
                showProfileAnimation(animationView, animationRes, imageView, defaultImageRes, imageViewFL)
            } else {
                // The photo path hides the animation and shows the image frame. The default
                // drawable covers both loading and load failure, and the image is resized to
                // getPixels(90f) on each side, center-cropped and transformed by imgCorner.
                animationView.visibility = View.GONE
                imageViewFL.visibility = View.VISIBLE

                // Load the profile image with Picasso for non-empty URLs
                Picasso.with(view.context)
                    .load(profileImg)
                    .placeholder(defaultImageRes)
                    .error(defaultImageRes)
                    .resize(ZalvaraUtils.getPixels(90f), ZalvaraUtils.getPixels(90f))
                    .centerCrop()
                    .transform(imgCorner)
                    .into(imageView)
            }
        }

        // Helper method to show profile animation
        private fun showProfileAnimation(
            animationView: LottieAnimationView,
            animationRes: Int,
            imageView: ImageView,
            defaultImageRes: Int,
            imageViewFL: FrameLayout
        ) {
            // The image frame is not hidden here. The listener sets the default drawable and hides
            // the frame only once the animation ends or is cancelled.
            animationView.visibility = View.VISIBLE
            animationView.setAnimation(animationRes)

            // Set an AnimatorListener to handle animation events
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Called when the animation starts
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Called when the animation ends, set the default image
                    imageView.setImageResource(defaultImageRes)
                    imageViewFL.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Called when the animation is cancelled
                    imageView.setImageResource(defaultImageRes)
                    imageViewFL.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // Called when the animation repeats
                }
            })

            // Start the animation playback
            animationView.playAnimation()
        }

        /**
         * True for any bucket B user whose stored details are not NoDataDetails, whether verified
         * or not. bindData and the CTA cases treat its negation as the blue tick flow not being
         * active.
         */
        private fun isBucketBNotVerified(): Boolean {
            return blueTickExperiment == ExperimentBucket.B && prefs.blueTickVerificationDetails !is BlueTickVerificationDetails.NoDataDetails
        }

        /**
         * Narrower than the check above: bucket B and details that are paid-verified or
         * free-verified. Example: bucket B with unverified details gives true above and false
         * here.
         */
        private fun isBucketBVerified(): Boolean {
            return blueTickExperiment == ExperimentBucket.B && (prefs.blueTickVerificationDetails is BlueTickVerificationDetails.PaidAndVerifiedDetails
                    || prefs.blueTickVerificationDetails is BlueTickVerificationDetails.FreeAndVerifiedDetails)
        }
    }

    /**
     * Forwards edit-profile taps, with the tapped view, to the model's shared clickListener.
     */
    private fun onEditProfileClick(model: MiniProfileModel, it: View) {
        model.clickListener.onClick(it)
    }
}
