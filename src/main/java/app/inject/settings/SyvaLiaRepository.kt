package app.inject.settings

import android.net.Uri
import biodataapi.SettingsSource
import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * Resolves the biodata download url for the logged-in member
 * and the uri of a downloaded file.
 */
class SyvaLiaRepository(
    private val iSyvaLiaAPI: SettingsSource,
    private val iGetFileUriWithFileName: FileUriSource,
    private val iPreferenceHelper: IPreferenceHelper
) : BiodataDownloader {

    /**
     * A null uri from the file source is passed through unchanged.
     */
    override fun getFileUri(fileName: String): Uri? = iGetFileUriWithFileName.getFileUri(fileName)

    /**
     * Member name, id and token are read from preferences on each call.
     */
    override suspend fun getDownloadUrl(): String = iSyvaLiaAPI.getDownloadUrl(
            iPreferenceHelper.loggerMemberName,
            iPreferenceHelper.memberId,
            iPreferenceHelper.abcToken
        )

}
