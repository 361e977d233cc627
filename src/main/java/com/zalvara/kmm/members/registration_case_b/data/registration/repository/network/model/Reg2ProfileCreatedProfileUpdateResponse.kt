package com.zalvara.kmm.members.registration_case_b.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** The about-me update's answer: success is all its callers read (they read no field of it). */
@Serializable
class Reg2ProfileCreatedProfileUpdateResponse
