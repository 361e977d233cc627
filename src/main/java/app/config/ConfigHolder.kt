/*
 * Exposes a MyConfigApi as a ConfigProvider, keeping it as a private constructor property.
 */
package app.config

import api.config.MyConfigApi

class ConfigHolder(private val myConfigAPI: MyConfigApi) : ConfigProvider
