package com.zaltedor.data.astrollogers.model

import kotlinx.serialization.Serializable

/**
 * The details the server gives with its answer on whether the member may start a session with a
 * teldetra; they are handed on to the onboarding screen as they came, no field of them is read.
 */
@Serializable
class AllowCommunicationDetails
