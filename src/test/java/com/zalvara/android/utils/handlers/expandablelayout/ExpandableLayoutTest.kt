/*
 * Runs an ExpandableLayout with one child through an instant expand and an animated collapse,
 * recording every state the expansion listener reports.
 */
package com.zalvara.android.utils.handlers.expandablelayout

import android.app.Application
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpandableLayoutTest {

    @Test
    fun expandsAtOnceAndCollapsesThroughAnAnimation() {
        val layout = ExpandableLayout(RuntimeEnvironment.getApplication())
        layout.addView(TextView(layout.context).apply { text = "Net banking" })
        val states = mutableListOf<Int>()
        layout.setOnExpansionUpdateListener { _, state -> states.add(state) }
        assertFalse(layout.isExpanded)

        // Passing false skips the animation. The layout is expanded and visible at once, and the
        // listener reports only EXPANDED, with no EXPANDING step.
        layout.expand(false)
        assertTrue(layout.isExpanded)
        assertEquals(View.VISIBLE, layout.visibility)
        assertEquals(listOf(ExpandableLayout.State.EXPANDED), states)

        states.clear()
        layout.duration = 100
        // collapse() with no argument animates, yet isExpanded is already false before the
        // animation runs. Idling one second lets the 100 ms animation end, leaving the layout GONE
        // with expansion 0.
        layout.collapse()
        assertFalse(layout.isExpanded)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Only the first and last states are checked, so any number of reports between them
        // passes.
        assertEquals(ExpandableLayout.State.COLLAPSING, states.first())
        assertEquals(ExpandableLayout.State.COLLAPSED, states.last())
        assertEquals(View.GONE, layout.visibility)
        assertEquals(0f, layout.expansion, 0f)
    }
}
