/*
 * Supplies add-on page data from a JSON sample held in this class rather than from a remote call.
 * getAddons decodes the sample into a DataWrapper around AddonsResponse, hands the inner data to
 * AddonsMapper, and wraps the mapped AddonsProducts in Success. The Json instance and the mapper
 * are created once per repository and reused on every call.
 */
package app.addons3

import app.network.resource.Resource2
import app.network.resource.Success
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.rest_api.payments.models.AddonsProducts
import com.zalvara.kmm.rest_api.payments.models.AddonsResponse
import kotlinx.serialization.json.Json

class AddonsRepository() : AddonsService {
    /**
     * allowSpecialFloatingPointValues lets the parser accept NaN and Infinity in floating-point
     * fields instead of rejecting them.
     */
    private val json = Json {
        allowSpecialFloatingPointValues = true
    }

    /**
     * AddonsMapper keeps no fields, so one instance can serve every call.
     */
    private val addonsMapper = AddonsMapper()

    /**
     * The sample's data object holds one entry under addon_products, an empty list for SSP_GPlus
     * in product_addons_list, three profile booster codes and one zalvara_cares code, with status
     * sitting beside data in the wrapper.
     */
    @Suppress("MaxLineLength")
    private val mockResponseJson = """
        {
          "status": 200,
          "data": {
            "addon_products": {
              "OS_BT_1Y": {
                "product_code": "OS_BT_1Y",
                "product_name": "Blue Tick",
                "product_plan": "O",
                "new_product_code": "",
                "amount": 0,
                "amount_without_gst": 0,
                "amount_gst":0,
                "currency": "INR",
                "description": "Verified Profiles are shown higher in the listing",
                "after_selection_desc": "Blue Tick",
                "tooltip_text": "",
                "default_selected": false,
                "benefits": [
                  {
                    "visible": "C",
                    "description": "Verified Profiles are shown higher in the listing",
                    "sequence": 1,
                    "country": "All",
                    "icon": "",
                    "applicable": "N",
                    "tooltip": "",
                    "new_badge": null,
                    "message": "",
                    "image": ""
                  },
                  {
                    "visible": "C",
                    "description": "Standout with a Blue Tick on your Profile",
                    "sequence": 2,
                    "country": "All",
                    "icon": "",
                    "applicable": "N",
                    "tooltip": "",
                    "new_badge": null,
                    "message": "",
                    "image": ""
                  },
                  {
                    "visible": "C",
                    "description": "Filter and find exclusive verified Profiles for you",
                    "sequence": 3,
                    "country": "All",
                    "icon": "",
                    "applicable": "N",
                    "tooltip": "",
                    "new_badge": null,
                    "message": "",
                    "image": ""
                  }
                ],
                "product_subtext": "",
                "striked_amount": "399",
                "duration_text": "12 months",
                "discount_perc": "100",
                "is_active_addon": false
              }
            },
            "product_addons_list": {
              "SSP_GPlus": []
            },
            "profile_boosters": [
              "PB_SSP_S1",
              "PB_SSP_G3",
              "PB_SSP_D6"
            ],
            "zalvara_cares": [
              "SCD_DONATION"
            ]
          }
        }
    """.trimIndent()

    override suspend fun getAddons(
        memberLogin: String,
        options: Map<String, String>,
        isPMP: Boolean,
        pmpPageName: String?,
    ): Resource2<AddonsProducts> {
        // Always answers with the bundled sample response
        val addonsRequest = mockResponseJson
        // If the sample cannot be parsed, decodeFromString throws out of this suspend function, so
        // no failed Resource2 is produced here.
        val dataWrapper = json.decodeFromString(
            DataWrapper.serializer(AddonsResponse.serializer()),
            addonsRequest,
        )
        val addonsResponse = dataWrapper.data
        // For the sample, OS_BT_1Y is not among the profile_boosters codes, so addons holds that
        // one entry and boosters is empty. Services becomes PB_SSP_S1, PB_SSP_G3, PB_SSP_D6,
        // SCD_DONATION in that order.
        return Success(data = addonsMapper.toAddonsProducts(addonsResponse))
    }
}
