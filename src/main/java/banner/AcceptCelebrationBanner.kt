package banner

import android.content.Context
import android.widget.Toast
import com.gujaratishaadi.android.R

/**
 * The accept-celebration banner (BannerHelper, in no file but the interface that its caller BannerDelayHandler shaped):
 * a short message that show() puts up over the app and hide() takes down.
 */
class AcceptCelebrationBanner(private val context: Context) : BannerHelper {

    private var toast: Toast? = null

    override fun show() {
        toast = Toast.makeText(context, R.string.accept_celebration_banner, Toast.LENGTH_SHORT).also { it.show() }
    }

    override fun hide() {
        toast?.cancel()
        toast = null
    }
}
