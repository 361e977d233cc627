package com.zaltedor.data.my_config.model

import kotlinx.serialization.Serializable

/**
 * The member's own astro configuration (my-config API), stored as JSON text beside ConfigData.
 * Its keys are read by no code, so it keeps none.
 */
@Serializable
class MyConfig
