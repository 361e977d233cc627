/*
 * ImageView.loadImage delegates to ImageUtils.loadImageFromUrl; setPageMarginDp passes margin
 * through context.toDp and rounds for pageMargin.
 */
package app.membership.ui

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.utils.ImageUtils
import kotlin.math.roundToInt

fun ImageView.loadImage(imageUrl: String?) {
    ImageUtils.loadImageFromUrl(this.context, this, imageUrl)
}

fun ViewPager.setPageMarginDp(margin: Int) {
    this.pageMargin = context.toDp(margin).roundToInt()
}
