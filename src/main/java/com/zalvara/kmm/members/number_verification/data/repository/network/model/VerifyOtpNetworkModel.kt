package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.Serializable

/** The verify-PIN answer: no caller reads a field of it. */
@Serializable
class VerifyOtpNetworkModel
