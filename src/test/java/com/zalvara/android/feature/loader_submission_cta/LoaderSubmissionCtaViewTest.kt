/*
 * Checks the two submission button views in an AppCompat-themed context: loading() clears the
 * button's text and shows the progress bar, and idle() puts the label back and hides the bar.
 */
package com.zalvara.android.feature.loader_submission_cta

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The submission buttons that forms show: their label while idle, only the spinner while loading. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoaderSubmissionCtaViewTest {

    /**
     * Wraps the application in the AppCompat light theme before the views are created.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    @Test
    fun theButtonSwapsItsLabelForTheSpinnerWhileLoading() {
        val view = LoaderSubmissionCtaView(context)
        view.binding.label = "Submit"
        // Flushes the pending binding so the label reaches primaryButton before the first check.
        view.binding.executePendingBindings()
        assertEquals(LoaderSubmissionCtaStatus.IDLE, view.currentStatus)
        assertEquals("Submit", view.binding.primaryButton.text.toString())

        view.loading()
        assertEquals(LoaderSubmissionCtaStatus.LOADING, view.currentStatus)
        // While loading, the label is cleared from the button, not hidden.
        assertEquals("", view.binding.primaryButton.text.toString())
        assertEquals(View.VISIBLE, view.binding.progressBar.visibility)

        // idle() brings back the label set through the binding.
        view.idle()
        assertEquals("Submit", view.binding.primaryButton.text.toString())
        assertEquals(View.GONE, view.binding.progressBar.visibility)
    }

    @Test
    fun theSubtextButtonDoesTheSame() {
        val view = LoaderSubmissionSubtextCtaView(context)
        // Set without executePendingBindings, yet the button shows the label again after idle().
        view.binding.setLabel("Verify")
        view.loading()
        assertEquals("", view.binding.actionButton.text.toString())
        assertEquals(View.VISIBLE, view.binding.progressBar.visibility)
        view.idle()
        assertEquals("Verify", view.binding.actionButton.text.toString())
        assertEquals(View.GONE, view.binding.progressBar.visibility)
    }
}
