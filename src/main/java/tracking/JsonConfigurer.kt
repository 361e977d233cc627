/*
 * Json builder callback so that default values, like empty extra data, are still encoded.
 */
package tracking

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurer: (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true
    }
}
