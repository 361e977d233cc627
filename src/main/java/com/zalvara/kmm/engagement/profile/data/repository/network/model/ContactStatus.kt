package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/** The state of one kind of request (connect, photo, contact) in a profile's request inbox; no caller reads its fields. */
@Serializable
class ContactStatus
