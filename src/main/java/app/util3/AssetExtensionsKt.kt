/*
 * Reads a bundled asset file into a UTF-8 string; if opening or reading throws IOException, the
 * exception goes to Crashlytics and the initial empty text is returned.
 */
package app.util3

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.nio.charset.Charset

fun readAssetText(context: Context, string: String): String {
    var text = ""
    try {
        val stream = context.assets.open(string)
        val size = stream.available()
        val buffer = ByteArray(size)
        stream.read(buffer)
        stream.close()
        val charset = Charset.forName("UTF-8")
        text = String(buffer, charset)
    } catch (e: IOException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
    }
    return text
}
