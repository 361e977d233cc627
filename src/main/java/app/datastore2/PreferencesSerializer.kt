/*
 * Parses a stored preference map from a stream. A malformed protobuf is rethrown as DataStore's
 * CorruptionException with the parse error as its cause, while other IOExceptions pass through
 * unchanged.
 */
package app.datastore2

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream

class PreferencesSerializer {
    companion object {
        @Throws(IOException::class)
        fun readFrom(input: InputStream): PreferenceMap {
            try {
                return PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
