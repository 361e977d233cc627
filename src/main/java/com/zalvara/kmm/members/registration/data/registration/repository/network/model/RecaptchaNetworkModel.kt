package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The toggle settings' answer (GET api/config/toggle-settings/{memberlogin}): whether each action asks a reCAPTCHA
 * token. No file names its key: `recaptcha`, a map from the action's name to on or off, the plain form the names imply.
 */
@Serializable
class RecaptchaNetworkModel(val recaptcha: Map<String, Boolean> = emptyMap())
