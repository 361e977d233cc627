/*
 * Builds the Teldetra flow activity intent and either starts it or returns it to the caller.
 * launch starts it for a result from an AppCompatActivity when requestCode is above zero and
 * plainly otherwise, then adds a slide transition when animation is requested. Other Contexts just
 * start it, so requestCode has no effect there.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.payment.res.AnimationResources
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraFlowActivity
import launch.ActivityLauncher

class TeldetraFlowNavigator : ActivityLauncher {
    override fun Context.launch(
        launchWithAnimation: Boolean,
        launchInNewTask: Boolean,
        requestCode: Int,
        bundle: Bundle
    ) {
        val intent: Intent = TeldetraFlowActivity.createIntent(
            this, launchWithAnimation, launchInNewTask, bundle
        )
        if (this is AppCompatActivity) {
            if (requestCode > 0) {
                startActivityForResult(intent, requestCode)
            } else {
                startActivity(intent)
            }
            if (launchWithAnimation) {
                overridePendingTransition(
                    AnimationResources.zaltedor_slide_in_right_default,
                    AnimationResources.zaltedor_slide_out_left_default
                )
            }
        } else {
            startActivity(intent)
        }
    }

    /**
     * Only builds the intent and starts nothing. The bundle is always null here, and requestCode
     * is ignored.
     */
    override fun getIntent(
        context: Context,
        launchWithAnimation: Boolean,
        launchInNewTask: Boolean,
        requestCode: Int
    ): Intent {
        return TeldetraFlowActivity.createIntent(
            context,
            launchWithAnimation,
            launchInNewTask,
            null
        )
    }
}
