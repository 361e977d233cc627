/*
 * Opens the input dialog from DialogUtils on a real Robolectric AppCompatActivity and presses its
 * buttons. The positive button should hand the typed text and the checkbox state to the submit
 * callback and close the dialog. The negative button should run only the given cancel listener.
 * Each check first idles the main looper so that work posted by the show or the click has run, and
 * findFirst digs the EditText and CheckBox out of the dialog's view tree.
 */
package com.zalvara.android.utils

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogUtilsTest {

    /**
     * The AppCompat theme is set before setup() runs onCreate, because AppCompat views and dialogs
     * throw without an AppCompat theme.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /** The premium message dialog as SimilarProfileAdapter opens it: the written text and the draft box reach the callback. */
    @Test
    fun inputDialogHandsTheMessageAndTheDraftChoiceToTheCallback() {
        val activity = activity()
        var submitted: Pair<String, Boolean>? = null
        val dialog = DialogUtils.createInputTextDialog(
            activity, "Write a Message", "Hello", activity.getString(R.string.dialog_btn_send),
            { text, isDraft -> submitted = text to isDraft },
            activity.getString(R.string.dialog_btn_cancel),
            DialogInterface.OnClickListener { d, _ -> d.dismiss() }, DialogUtils.TYPE_ACCEPT
        ).show()
        ZalvaraUtils.enableKeyboardForEditableDialog(dialog)
        shadowOf(Looper.getMainLooper()).idle()

        // No view ids are used here, so the first EditText and the first CheckBox found under the
        // decor view are taken as the input and the draft box.
        val input = findFirst(dialog.window!!.decorView as ViewGroup, EditText::class.java)!!
        val draftBox = findFirst(dialog.window!!.decorView as ViewGroup, CheckBox::class.java)!!
        // The fourth argument shows up as the hint, not as prefilled text.
        assertEquals("Hello", input.hint.toString())
        // With TYPE_ACCEPT the checkbox carries the accept-message label.
        assertEquals(activity.getString(R.string.save_as_default_accept_message), draftBox.text.toString())
        input.setText("Glad to connect")
        draftBox.isChecked = true
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // submitted stays null unless the callback ran, so comparing the whole pair proves both
        // values came through.
        assertEquals("Glad to connect" to true, submitted)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelRunsTheGivenListenerAndSubmitsNothing() {
        val activity = activity()
        var submitted = false
        var cancelled = false
        val dialog = DialogUtils.createInputTextDialog(
            activity, "Write a Message", "", "Send", { _, _ -> submitted = true }, "Cancel",
            DialogInterface.OnClickListener { d, _ -> cancelled = true; d.dismiss() }, DialogUtils.TYPE_INTEREST
        ).show()
        // The cancel path is checked with TYPE_INTEREST. submitted must stay false, so the submit
        // callback must not be reached from the negative button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(cancelled)
        assertFalse(submitted)
    }

    /**
     * Depth-first search in child order. Each child is tested before its own children, and the
     * first match anywhere ends the search. Null means no view of that type exists in the tree.
     */
    private fun <T> findFirst(group: ViewGroup, type: Class<T>): T? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (type.isInstance(child)) return type.cast(child)
            if (child is ViewGroup) findFirst(child, type)?.let { return it }
        }
        return null
    }
}
