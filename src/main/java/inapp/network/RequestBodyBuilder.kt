/*
 * Builds the JSON bodies for the in-app requests from their request models, one builder method per
 * request type, each returning a fresh JsonObject. Optional parts are added only when present and
 * non-empty, so such a key is omitted rather than sent empty. query_params is added by every
 * method except buildIdentifiersRequest. The class holds no state, so its methods can be called in
 * any order.
 */
package inapp.network

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import requests.CampaignListRequest
import requests.CampaignRequest
import requests.InAppMetaRequest
import requests.StatsRequest
import inapp.display.TestInAppJsonBuilder
import utils.JsonConverter

class RequestBodyBuilder {

    fun buildTrackRequest(campaignRequest: CampaignRequest): JsonObject {
        // event is written only when present, as a nested object holding its name, time and
        // attributes converted by JsonConverter.
        val body = buildJsonObject {
            campaignRequest.event?.let {
                putJsonObject("event") {
                    put("name", it.name)
                    put("time", it.time)
                    put("attributes", JsonConverter.toJsonObject(it.attributes))
                }
            }

            // Empty identifiers are left out instead of being sent as an empty value.
            if (campaignRequest.identifiers.isNotEmpty()) {
                put("identifiers", campaignRequest.identifiers)
            }

            // Always written, taken from the shared base request rather than the campaign-specific
            // fields.
            put("query_params", JsonConverter.toJsonObject(campaignRequest.baseRequest.queryParams))

            // Both null and whitespace-only names are dropped, e.g. " " yields no screen_name key.
            if (!campaignRequest.screenName.isNullOrBlank()) {
                put("screen_name", campaignRequest.screenName)
            }

            // Null and empty lists both omit the key; otherwise each entry is appended in list
            // order.
            if (!campaignRequest.contexts.isNullOrEmpty()) {
                putJsonArray("contexts") {
                    campaignRequest.contexts.forEach {
                        add(it)
                    }
                }
            }

            campaignRequest.campaignContext?.let {
                put("campaign_context", JsonConverter.toJsonObject(it.payload))
            }

        }

        return body
    }

    fun buildCampaignListRequest(request: CampaignListRequest): JsonObject {
        val body = buildJsonObject {

            put(
                "query_params",
                JsonConverter.toJsonElement(request.baseRequest.queryParams)
            )

            // Unlike the track body, screenName is non-null here, so only blankness is checked.
            if (request.screenName.isNotBlank()) {
                put(
                    "screen_name",
                    request.screenName
                )
            }

            if (request.contexts.isNotEmpty()) {
                putJsonArray("contexts") {
                    request.contexts.forEach {
                        add(it)
                    }
                }
            }

            if (request.identifiers.isNotEmpty()) {
                put("identifiers", request.identifiers)
            }

            // Each campaign becomes an object with its campaign_id, plus campaign_context only
            // when that campaign's meta has one; no campaigns means no campaigns key.
            if (request.campaigns.isNotEmpty()) {
                putJsonArray("campaigns") {
                    request.campaigns.forEach {
                        add(buildJsonObject {
                            put("campaign_id", it.campaignMeta.campaignId)
                            it.campaignMeta.campaignContext?.let {
                                put(
                                    "campaign_context",
                                    JsonConverter.toJsonElement(it.payload)
                                )
                            }
                        })
                    }
                }
            }

        }

        return body
    }

    fun buildInAppMetaRequest(requestMeta: InAppMetaRequest): JsonObject {
        val body = buildJsonObject {

            put(
                "query_params",
                JsonConverter.toJsonElement(requestMeta.baseRequest.queryParams)
            )

            // test_data is added only for a test in-app, with its JSON produced by
            // TestInAppJsonBuilder.
            requestMeta.testInAppMeta?.let {
                put(
                    "test_data",
                    TestInAppJsonBuilder.toJson(it)
                )
            }

            // Written on every call, unlike identifiers below, which is skipped when empty.
            put(
                "user_session_attributes",
                requestMeta.userSessionAttributes
            )

            if (requestMeta.identifiers.isNotEmpty()) {
                put("identifiers", requestMeta.identifiers)
            }
        }

        return body
    }

    fun buildStatsRequest(request: StatsRequest): JsonObject {
        val body = buildJsonObject {

            // Both keys are always present; the stats come from the nested stat model.
            put(
                "stats",
                JsonConverter.toJsonElement(request.statModel.stats)
            )

            put(
                "query_params",
                JsonConverter.toJsonElement(request.baseRequest.queryParams)
            )

        }

        return body
    }

    fun buildIdentifiersRequest(campaignRequest: CampaignRequest): JsonObject {
        // With no identifiers the result is an empty JSON object.
        val response = buildJsonObject {
            if (campaignRequest.identifiers.isNotEmpty()) {
                put("identifiers", campaignRequest.identifiers)
            }
        }
        return response
    }


}
