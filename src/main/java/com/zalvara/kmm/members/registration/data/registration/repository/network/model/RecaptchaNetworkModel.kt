package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** The toggle settings' answer (GET api/config/toggle-settings/{memberlogin}); no file reads a field of it. */
@Serializable
class RecaptchaNetworkModel
