package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.drawToBitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The program's start under Robolectric (README, "Start"): the manifest's application, then the
 * launcher activity, or the manifest activity named by -Dstart.activity. It follows the screens
 * the start hands on to, prints the texts and buttons of the screen that stays, and saves a
 * picture of it to -Dstart.picture (target/start-screen.png). Not a test: surefire runs it only
 * when asked by name.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        var intent = System.getProperty("start.activity")?.let { Intent().setClassName(app, it) }
            ?: launcherIntent(app)
        var activity = launch(intent)
        // Follow the activities a screen starts while finishing itself, as the splash does.
        repeat(5) {
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            if (!activity.isFinishing) return@repeat
            intent = next
            activity = launch(intent)
        }
        println("screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        printTree(root, 0)
        savePicture(root)
    }

    private fun launcherIntent(app: Application): Intent {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        return main.setClassName(app, info.name)
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun printTree(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val label = when {
            view is Button -> "[button] ${view.text}"
            view is TextView && view.text.isNotEmpty() -> "\"${view.text}\""
            view.isClickable -> "[tappable ${view.javaClass.simpleName}]"
            else -> null
        }
        if (label != null) println("  ".repeat(depth) + label + (id?.let { "  #$it" } ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + if (label != null) 1 else 0)
    }

    private fun savePicture(root: View) {
        val file = File(System.getProperty("start.picture", "target/start-screen.png"))
        val bitmap = runCatching { root.drawToBitmap() }.getOrElse {
            println("no picture: ${it.message}")
            return
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }
}
