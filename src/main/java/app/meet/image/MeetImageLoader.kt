package app.meet.image

import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import app.databinding.LiveNewCallBinding
import app.databinding.MigratedCallScreenBinding
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.ui.SceneBinding
import com.zalvara.android.feature.chat.meet.utils.BlurTransformation
import com.zalvara.android.feature.chat.meet.utils.ImageLoaderData
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.squareup.picasso.Picasso

/**
 * Picks the image resource by gender, loads the URL with Glide and blurs it with
 * BlurTransformation at 5f. Any gender other than MALE, null included, gets the female rectangle
 * drawable.
 */
fun loadImage(imageLoaderData: ImageLoaderData, imageView: ImageView) {

    Glide.with(imageView.context)
        .load(imageLoaderData.imageUrl)
        .placeholder(if (imageLoaderData.gender == GenderEnum.MALE) R.drawable.ic_meet_male_rectangle else R.drawable.ic_meet_female_rectangle)
        .error(if (imageLoaderData.gender == GenderEnum.MALE) R.drawable.ic_meet_male_rectangle else R.drawable.ic_meet_female_rectangle)
        .transform(BlurTransformation(imageView.context, 5f))
        .into(imageView)
}

fun loadPlaceholder(imageLoaderData: ImageLoaderData, imageView: ImageView) {
    // Only MALE and FEMALE start a request. Any other value, null included, leaves the ImageView
    // showing whatever it already had.
    when (imageLoaderData.gender) {
        GenderEnum.MALE -> Picasso.with(imageView.context).load(imageLoaderData.imageUrl)
            .n(R.drawable.ic_male_round_placeholder_56dp)
            .d(R.drawable.ic_male_round_placeholder_56dp)
            .into(imageView)

        GenderEnum.FEMALE -> Picasso.with(imageView.context).load(imageLoaderData.imageUrl)
            .n(R.drawable.ic_female_round_placeholder_56dp)
            .d(R.drawable.ic_female_round_placeholder_56dp)
            .into(imageView)

        else -> {

        }
    }
}

fun setupOutgoingCallTransition(outgoingCallScreen: SceneBinding<MigratedCallScreenBinding>) {
    val layout = outgoingCallScreen.binding
        .motionLayout
    // The transition must be set first, because setTransitionDuration applies to the current
    // transition.
    layout.setTransition(
        R.id.callBegin,
        R.id.visibleUI
    )
    layout.setTransitionDuration(350)
    layout.transitionToEnd()
}

/**
 * Same steps as setupOutgoingCallTransition, but applied to the rootMotionLayout of a
 * LiveNewCallBinding.
 */
fun setupOutgoingCallTransition2(outgoingCallScreen: SceneBinding<LiveNewCallBinding>) {
    val layout = outgoingCallScreen.binding
        .rootMotionLayout
    layout.setTransition(
        R.id.callBegin,
        R.id.visibleUI
    )
    layout.setTransitionDuration(350)
    layout.transitionToEnd()
}
