/*
 * Receives the config data of an offer banner the user tapped.
 */
package offers

import com.zaltedor.data.config.model.ConfigData

interface OfferClickListener {
    fun onOfferClicked(configData: ConfigData)
}
