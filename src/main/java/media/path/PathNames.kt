package media.path

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Strips directory and extension from the last path segment. */
fun fileNameWithoutExtension(path: String): String {
    var result = path
    try {
        val split = path.split("/")
        // Without a slash the name keeps its extension: "a/x.jpg" gives "x", while "x.jpg" stays
        // "x.jpg".
        result = if (split.size < 2) split.last() else split.last().split(".")[0]
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
    }
    return result
}
