/*
 * Handles taps on push notifications: a payload with a deep link opens that URL through an
 * ACTION_VIEW intent, and any other payload is turned into a Bundle that starts MainActivity.
 * Deep-link detection and URL lookup both read the navigation action stored under "moe_navAction"
 * first and fall back to "gcm_webUrl". For other payloads, data comes from the navigation action's
 * key-values when that key exists, else from the whole payload, and toBundle converts it while
 * remapping a few keys. Any exception is reported to Crashlytics and the click is reported as
 * unhandled.
 */
package app.notifications4

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.moengage.pushbase.model.action.NavigationAction
import com.moengage.pushbase.push.PushMessageListener
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toMap
import java.io.Serializable
import java.util.Locale

class DeepLinkPushListener : PushMessageListener() {

    companion object {}

    /**
     * @param activity
     * @param payload
     * @return true when the click was handled here, false if opening the target failed
     */
    override fun onNotificationClick(activity: Activity, payload: Bundle): Boolean {
        return try {
            if (isDeepLink(payload)) {
                // The URL is non-empty here, but getWebUrl may pick the navigation action's URL
                // even when only gcm_webUrl made this a deep link.
                activity.startActivity(buildViewIntent(getWebUrl(payload)))
                return true
            }

            // If the key exists but the parcel or its keyValue is null, payloadData is null and
            // MainActivity starts with an otherwise empty bundle.
            val payloadData = if (payload.containsKey("moe_navAction")) {
                getNavigationAction(payload)?.let { getPayloadMap(it) }
            } else {
                payload.toMap()
            }
            val bundle = payloadData?.let { toBundle(it) } ?: Bundle()
            activity.startActivity(buildMainIntent(bundle, activity))
            true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }
    /**
     * True when the navigation action has a non-empty URL and a type equal to "deeplink" ignoring
     * case (for example "DeepLink"), or when gcm_webUrl holds a non-empty string.
     */
    private fun isDeepLink(bundle: Bundle): Boolean {
        val navAction = getNavigationAction(bundle)
        if (
            navAction?.navigationUrl.isNullOrEmpty().not() &&
            //check deeplink
            navAction?.navigationType?.lowercase(Locale.ROOT) == "deeplink".lowercase(Locale.ROOT)
        ) {
            return true
        }

        if (bundle.containsKey("gcm_webUrl").not()) {
            return false
        }

        //deeplink
        val url = bundle.getString("gcm_webUrl")
        return !url.isNullOrEmpty()
    }


    private fun buildViewIntent(url: String?): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
    }

    private fun getWebUrl(bundle: Bundle): String? {
        val navAction = getNavigationAction(bundle)
        return if (navAction?.navigationUrl.isNullOrEmpty().not()) {
            navAction?.navigationUrl
        } else {
            bundle.getString("gcm_webUrl")
        }
    }

    /**
     * Writes ENTRY_SOURCE and track_notification into the passed bundle itself before copying it;
     * the intent action is the payload's action_type, or null when absent.
     */
    private fun buildMainIntent(bundle: Bundle, activity: Activity): Intent {
        return Intent(activity, MainActivity::class.java).apply {
            bundle.putInt("ENTRY_SOURCE", 0)
            bundle.putBoolean("track_notification", true)
            action = bundle.getString("action_type")
            putExtras(bundle)
        }
    }

    private fun getNavigationAction(bundle: Bundle) =
        bundle.getParcelable<NavigationAction?>("moe_navAction")

    /**
     * Returns null when the navigation action carries no key-value data.
     */
    private fun getPayloadMap(navAction: NavigationAction): Map<String, String>? {
        navAction.keyValue?.let {
            return it.toMap()
        }
        return null
    }

    /**
     * Int, Boolean and String are checked before Parcelable and Serializable so they keep their
     * typed putters; values matching no branch are left out, and nested maps become nested bundles
     * recursively.
     */
    private fun toBundle(map: Map<String, Any>): Bundle {
        val b = Bundle()

        map.forEach { (k, v) ->
            when (v) {
                is Int -> b.putInt(k, v)
                is Boolean -> b.putBoolean(k, v)
                is String -> {
                    // landing_page is stored only as the int landing_panel, never under its own
                    // key.
                    if (k == "landing_page") {
                        b.putInt("landing_panel", toPanelOrdinal(v))
                    } else if (k == "evt_ref") {
                        // evt_ref is stored twice, under EVTPTVAL and under its own key.
                        b.putString(AppConstants.EVTPTVAL, v)
                        b.putString(k, v)
                    } else {
                        b.putString(k, v)
                    }
                }

                is ArrayList<*> -> when {
                    // An empty list passes this check and is stored as a string list.
                    v.all { it is String } -> b.putStringArrayList(k, v as ArrayList<String>)
                    v.all { it is Parcelable } -> b.putParcelableArrayList(k, v as ArrayList<Parcelable>)
                    else -> b.putSerializable(k, v)
                }
                is Parcelable -> b.putParcelable(k, v)
                is Serializable -> b.putSerializable(k, v)
                is Map<*, *> -> b.putBundle(k, toBundle(v as Map<String, Any>))
            }
        }
        return b
    }

    /**
     * Upper-cases the name before lookup; null becomes "", which valueOf rejects, so null or
     * unknown pages fall back to the DAILY10 ordinal.
     */
    private fun toPanelOrdinal(landingPage: String?): Int = try {
        AppConstants.PANEL_ITEMS.valueOf(landingPage?.uppercase() ?: "").ordinal
    } catch (_: Exception) {
        AppConstants.PANEL_ITEMS.DAILY10.ordinal
    }
}
