package com.zalvara.android.feature.profile.detail.data

import androidx.annotation.DrawableRes
import com.gujaratishaadi.android.R

/** The round, stroked photo placeholder of a member of [gender] (the hamburger menu's pair). */
@DrawableRes
fun getCircularPlaceholderWithStroke(gender: GenderEnum): Int =
    if (gender == GenderEnum.MALE) R.drawable.ic_male_round_placeholder_with_stroke
    else R.drawable.ic_female_round_placeholder_with_stroke

/** The round photo placeholder of a member of this gender (the chat window's action bar icon, ProfileChatToolbarIconBinder). */
@DrawableRes
fun GenderEnum.getCircularPlaceholder(): Int =
    if (this == GenderEnum.MALE) R.drawable.ic_male_round_placeholder_56dp
    else R.drawable.ic_female_round_placeholder_56dp
