/*
 * Reports the AdServices SDK extension version, or 0 on devices below Android R.
 */
package app.sdk.extension

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

object SdkExtensionHelper {
    fun getSdkExtensionVersion(): Int {
        // The guard keeps SdkExtensions, which exists only from R on, from being reached on older
        // devices.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersionReader.getExtensionVersion()
        } else {
            0
        }
    }

    /**
     * A nested object keeps the R-only call in a separate class.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private object ExtensionVersionReader {
        @RequiresApi(Build.VERSION_CODES.R)
        @DoNotInline
        fun getExtensionVersion(): Int {
            // 1000000 is the extension id of the AdServices module
            return SdkExtensions.getExtensionVersion(1000000)
        }
    }
}
