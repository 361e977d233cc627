/*
 * Builds two fixed lists of five pairs of blurred and real drawables, one female and one male, and
 * picks one by gender. Both lists use the same five real images in the same order and differ only
 * in the blurred drawable.
 */
package app.core.di

import blur.BlurImagePair
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum

class DefaultBlurImageRepository : BlurImageRepository {

    /**
     * This is a getter, not a stored list, so each read builds a new list of five pairs.
     */
    private val femaleBlurImages: List<BlurImagePair>
        get() = listOf(
            BlurImagePair(
                blurImageRes = R.drawable.ic_blur_female_1,
                realImageRes = R.drawable.ic_blur_profile_info_1
            ),
            BlurImagePair(
                blurImageRes = R.drawable.ic_blur_female_2,
                realImageRes = R.drawable.ic_blur_profile_info_2
            ),
            BlurImagePair(
                blurImageRes = R.drawable.ic_blur_female_3,
                realImageRes = R.drawable.ic_blur_profile_info_3
            ),
            BlurImagePair(
                blurImageRes = R.drawable.ic_blur_female_4,
                realImageRes = R.drawable.ic_blur_profile_info_4
            ),
            BlurImagePair(
                blurImageRes = R.drawable.ic_blur_female_5,
                realImageRes = R.drawable.ic_blur_profile_info_5
            ),
        )

    /**
     * Each entry matches the female entry at the same position: the n-th male pair uses the same
     * real image as the n-th female pair.
     */
    private val maleBlurImages: List<BlurImagePair>
        get() = listOf(
            BlurImagePair(
                blurImageRes = R.drawable.ic_blur_male_1,
                realImageRes = R.drawable.ic_blur_profile_info_1
            ),
            BlurImagePair(
                blurImageRes = R.drawable.ic_blur_male_2,
                realImageRes = R.drawable.ic_blur_profile_info_2
            ),
            BlurImagePair(
                blurImageRes = R.drawable.ic_blur_male_3,
                realImageRes = R.drawable.ic_blur_profile_info_3
            ),
            BlurImagePair(
                blurImageRes = R.drawable.ic_blur_male_4,
                realImageRes = R.drawable.ic_blur_profile_info_4
            ),
            BlurImagePair(
                blurImageRes = R.drawable.ic_blur_male_5,
                realImageRes = R.drawable.ic_blur_profile_info_5
            ),
        )

    override fun getBlurImages(gender: GenderEnum): List<BlurImagePair> {
        return when (gender) {
            // MALE returns the female set, and every other value, including any further enum
            // constants, falls to the else branch and returns the male set.
            GenderEnum.MALE -> femaleBlurImages
            else -> maleBlurImages
        }
    }
}
