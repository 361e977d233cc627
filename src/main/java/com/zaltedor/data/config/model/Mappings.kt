package com.zaltedor.data.config.model

import kotlinx.serialization.Serializable

/**
 * A part of ConfigData that is stored as JSON text in its own CoreData column. Its keys are
 * read by no code, so it keeps none.
 */
@Serializable
class Mappings
