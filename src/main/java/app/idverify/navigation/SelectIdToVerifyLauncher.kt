/*
 * Gives callers one entry point per way of opening the select-ID-to-verify layer. Each entry point
 * forwards straight to a companion function of SelectIdToVerifyLayerFragment with a fixed
 * SelectToVerifyLayerType, DEFAULT or RETRY, plus the caller's event reference and listener. The
 * variants differ only in which fragment function they call and whether an ActivityResultLauncher
 * is passed through. The object keeps no state of its own.
 */
package app.idverify.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment

object SelectIdToVerifyLauncher {

    fun showDefault(
        fragmentManager: FragmentManager,
        eventReference: String,
        callback: IdOptionListener? = null
    ) {
        SelectIdToVerifyLayerFragment.show(
            fragmentManager,
            SelectToVerifyLayerType.DEFAULT,
            eventReference,
            callback
        )
    }

    /**
     * Unlike showDefault, this variant takes a non-null callback, so a retry layer cannot be
     * opened from here without a listener to receive the chosen option.
     */
    fun showRetry(
        fragmentManager: FragmentManager,
        eventReference: String,
        callback: IdOptionListener
    ) {
        SelectIdToVerifyLayerFragment.show(
            fragmentManager,
            SelectToVerifyLayerType.RETRY,
            eventReference,
            callback
        )
    }

    fun showDefaultWithLauncher(
        fragmentManager: FragmentManager,
        eventReference: String,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        callback: IdOptionListener? = null
    ) {
        SelectIdToVerifyLayerFragment.showWithLauncher(
            fragmentManager,
            SelectToVerifyLayerType.DEFAULT,
            eventReference,
            activityResultLauncher,
            callback
        )
    }

    /**
     * The callback has no default here, so callers must pass null explicitly when they need no
     * listener.
     */
    fun showDefaultForResult(
        fragmentManager: FragmentManager,
        eventReference: String,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        callback: IdOptionListener?
    ) {
        SelectIdToVerifyLayerFragment.showForResult(
            fragmentManager,
            SelectToVerifyLayerType.DEFAULT,
            eventReference,
            activityResultLauncher,
            callback
        )
    }

    fun showRetryForResult(
        fragmentManager: FragmentManager,
        eventReference: String,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        callback: IdOptionListener?
    ) {
        // Pairs the RETRY type with showForResultOrRetry rather than showForResult, which the
        // default result variant uses.
        SelectIdToVerifyLayerFragment.showForResultOrRetry(
            fragmentManager,
            SelectToVerifyLayerType.RETRY,
            eventReference,
            activityResultLauncher,
            callback
        )
    }
}
