package com.zalvara.kmm.members.registration.data.model

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.domain.entity.DomainType
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType

/**
 * Where and how a registration started: the form and site it came from, the sign-up kind and its
 * token, the experiment bucket and the ids the tracking and the create-profile request send.
 */
data class MetaData(
    val formName: String = "",
    val trackingFormName: String = "",
    val domain: String = "",
    val domainType: DomainType = DomainType.MAIN,
    val signupType: SignupType = SignupType.EMAIL,
    val signupToken: String? = null,
    val userCaptchaToken: String? = null,
    val regFlowKey: String? = null,
    val contactToken: String? = null,
    val ptnr: String = "",
    val bucket: ExperimentBucket = ExperimentBucket.A,
    val sessionId: String = "",
    val deviceId: String? = null,
    val appInstanceId: String? = null,
)
