package obvofen

import com.google.gson.annotations.SerializedName

/**
 * The member's connect setting as the preferences take it (PUT api/preferences/{memberlogin}):
 * {"data":{"obvo_fen_settings":{"obvo_fen":…}}}; the privacy record answers it under the same names. No file names
 * the keys: the plain ones.
 */
data class UpdateSettingsRequestModel(@SerializedName("data") val data: ObvoFenData)

data class ObvoFenData(@SerializedName("obvo_fen_settings") val obvoFenSettings: ObvoFenSettings)

data class ObvoFenSettings(@SerializedName("obvo_fen") val obvoFen: String?)
