@file:JvmName("ProfileImageLoader")

package app.membership.ui

import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.squareup.picasso.Picasso

// Profile image loading & gender-placeholder binding adapters.

/**
 * Top-margin helper for ImageView — used by [MembershipTagBinder.applyTopMarginIcon].
 */
fun setTopMargin(view: android.view.View, margin: Int) {
    // The view's layoutParams must be MarginLayoutParams, or the cast below throws.
    applyTopMargin(view, margin)
}

private fun applyTopMargin(optionsView: android.view.View, marginValue: Int) {
    (optionsView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = marginValue
}

@BindingAdapter(value = ["load_url_with_male_female_placeholder", "gender"], requireAll = true)
fun ImageView.loadWithGenderPlaceholder(url: String?, gender: GenderEnum) {
    // Any value other than MALE gets the female placeholder.
    val imgPlaceHolderResId = if (gender == GenderEnum.MALE) {
        R.drawable.ic_card_male_default_image
    } else {
        R.drawable.ic_card_female_default_image
    }
    // Only a null or empty URL shows the placeholder. Any other URL goes to Picasso,
    // and the placeholder is not passed along.
    if (url.isNullOrEmpty()) {
        setImageResource(imgPlaceHolderResId)
    } else {
        Picasso.with(context).load(url).into(this)
    }
}

@BindingAdapter(value = ["load_url_with_round_male_female_placeholder", "gender"], requireAll = true)
fun ImageView.loadWithRoundGenderPlaceholder(url: String?, gender: GenderEnum) {
    val imgPlaceHolderResId = if (gender == GenderEnum.MALE) {
        R.drawable.ic_male_round_placeholder_56dp
    } else {
        R.drawable.ic_female_round_placeholder_56dp
    }
    if (url.isNullOrEmpty()) {
        setImageResource(imgPlaceHolderResId)
    } else {
        Picasso.with(context).load(url).into(this)
    }
}
