package com.zaltedor.data.astrollogers.model

import kotlinx.serialization.Serializable

/**
 * A teldetra's rating, stored as JSON in the Teldetra row's rating column. No caller reads a
 * field of it yet.
 */
@Serializable
class AstroRating
