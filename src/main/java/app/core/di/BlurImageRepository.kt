/*
 * Supplies blurred and real image resource pairs for a given gender.
 */
package app.core.di

import blur.BlurImagePair
import com.zalvara.android.feature.profile.detail.data.GenderEnum

interface BlurImageRepository {
    fun getBlurImages(gender: GenderEnum): List<BlurImagePair>
}
