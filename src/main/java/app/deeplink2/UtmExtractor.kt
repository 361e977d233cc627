/*
 * Builds CampaignData from an opened activity's deep-link URI or, failing that, its intent extras.
 * Each UTM-style field is looked up through a PrinoVan key list, where the first key actually
 * present supplies the value. Every configured additional parameter key that is found is also
 * copied into a map, and extract falls back to an empty result when neither source yields data.
 */
package app.deeplink2

import android.net.Uri
import android.os.Bundle
import app.campaign.CampaignData
import app.campaign.CampaignUtils
import app.engagement2.FirebaseTracker
import app.sdk.ActivityMeta
import app.sdk.SdkInstance

class UtmExtractor(private val sdkInstance: SdkInstance) {

    /**
     * Copies only the configured additional keys that appear in the query; absent keys are
     * skipped, so the map can be empty but never holds null values.
     */
    private fun collectQueryParams(uri: Uri): HashMap<String, String> {
        val result = HashMap<String, String>()
        for (key in sdkInstance.config().trackingConfig().additionalParamKeys()) {
            val value = uri.getQueryParameter(key)
            if (value != null) {
                result[key] = value
            }
        }
        return result
    }

    private fun collectExtras(extras: Bundle): HashMap<String, String> {
        val result = HashMap<String, String>()
        for (key in sdkInstance.config().trackingConfig().additionalParamKeys()) {
            val value = extras.getString(key)
            if (value != null) {
                result[key] = value
            }
        }
        return result
    }

    /**
     * The first key in priority order that appears among the query names wins, even if later keys
     * are also present; for keys [a, b] with both in the URI, a's value is returned.
     */
    private fun findFromUri(uri: Uri, keys: List<String>, queryParamKeys: Set<String>): String? {
        for (key in keys) {
            if (queryParamKeys.contains(key)) {
                return uri.getQueryParameter(key)
            }
        }
        return null
    }

    private fun findFromBundle(extras: Bundle, keySet: Set<String>, keys: List<String>): String? {
        for (key in keys) {
            if (keySet.contains(key)) {
                // If the first present key holds a non-String value, getString yields null and the
                // later keys are not tried.
                return extras.getString(key)
            }
        }
        return null
    }

    fun extract(activityMeta: ActivityMeta): CampaignData {
        FirebaseTracker()

        val deepLinkUri = activityMeta.uri()
        if (deepLinkUri != null) {
            val fromUri = extractFromUri(deepLinkUri)
            // The URI result is used only when CampaignUtils.isEmpty returns false for it, so a
            // deep link without campaign parameters still lets the extras be tried.
            if (!CampaignUtils.isEmpty(fromUri)) {
                return fromUri
            }
        }

        val extras = activityMeta.extras()
        if (extras != null) {
            val fromBundle = extractFromBundle(extras)
            if (!CampaignUtils.isEmpty(fromBundle)) {
                return fromBundle
            }
        }

        return CampaignData.support.empty()
    }

    fun extractFromBundle(extras: Bundle): CampaignData {
        val keySet = extras.keySet() ?: return CampaignData.support.empty()
        val source = findFromBundle(extras, keySet, PrinoVan.sourceKeys())
        val medium = findFromBundle(extras, keySet, PrinoVan.mediumKeys())
        val campaignName = findFromBundle(extras, keySet, PrinoVan.campaignNameKeys())
        val term = findFromBundle(extras, keySet, PrinoVan.termKeys())
        val content = findFromBundle(extras, keySet, PrinoVan.contentKeys())
        val id = findFromBundle(extras, keySet, PrinoVan.campaignIdKeys())
        val all = collectExtras(extras)
        return CampaignData(source, medium, campaignName, term, null, content, id, all)
    }

    fun extractFromUri(uri: Uri): CampaignData {
        val keys = uri.queryParameterNames ?: return CampaignData.support.empty()
        // id carries the full URI string rather than a looked-up parameter.
        return CampaignData(
            source = findFromUri(uri, PrinoVan.sourceKeys(), keys),
            medium = findFromUri(uri, PrinoVan.mediumKeys(), keys),
            campaignName = findFromUri(uri, PrinoVan.campaignNameKeys(), keys),
            term = findFromUri(uri, PrinoVan.termKeys(), keys),
            id = uri.toString(),
            content = findFromUri(uri, PrinoVan.contentKeys(), keys),
            campaignId = findFromUri(uri, PrinoVan.campaignIdKeys(), keys),
            allParams = collectQueryParams(uri)
        )
    }
}
