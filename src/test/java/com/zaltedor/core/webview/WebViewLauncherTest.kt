/*
 * Checks the page launcher end to end without the rest of the app: a bare AppCompatActivity lets
 * WebViewLauncherImpl's open extension start an intent, and WebViewActivity is then built from
 * exactly that intent. The test then reads the new screen's views to confirm the title and address
 * arrived, and presses back to confirm the screen finishes.
 */
package com.zaltedor.core.webview

import android.app.Application
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.webview.WebViewLauncherImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The astro module's web page launcher (AppComponent's launcher) opens the page under its title; back leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewLauncherTest {

    @Test
    fun theLauncherOpensThePageUnderItsTitle() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        with(WebViewLauncherImpl()) { from.open("Terms and conditions", "https://astro.example/tnc") }

        val started = shadowOf(from).nextStartedActivity
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        // The casts depend on view order: the content root's first child must be the Toolbar and
        // its second the WebView, so reordering that layout breaks this test.
        val root = screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        assertEquals("Terms and conditions", (root.getChildAt(0) as Toolbar).title)
        assertEquals("https://astro.example/tnc", shadowOf(root.getChildAt(1) as WebView).lastLoadedUrl)

        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
