/*
 * Reads a bundled asset file into a string, decoding its bytes as UTF-8.
 */
package app.assets

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import java.io.IOException
import java.nio.charset.Charset

/**
 * The context defaults to the application context, so callers may pass only the asset path. On
 * IOException the error goes to Crashlytics and an empty string is returned instead of throwing.
 */
fun readAsset(context: Context = MyApplication.getAppContext(), string: String): String {
    return try {
        val inputStream = context.assets.open(string)
        val size = inputStream.available()
        val buffer = ByteArray(size)

        inputStream.read(buffer)
        inputStream.close()
        String(buffer, Charset.forName("UTF-8"))
    } catch (ex: IOException) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        ex.printStackTrace()
        ""
    }
}
