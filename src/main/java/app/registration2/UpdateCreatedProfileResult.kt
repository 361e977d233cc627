/*
 * Holds the success flag of a profile update, with the server error on failure.
 */
package app.registration2

import com.zalvara.kmm.core.data.network.model.AppServerError

data class UpdateCreatedProfileResult (val result:Boolean, val error:AppServerError?)
