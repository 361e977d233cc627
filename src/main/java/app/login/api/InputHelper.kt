/*
 * Stateless helpers for login input screens. They cover the soft keyboard, delayed ScrollView
 * scrolling, snackbars, a non-cancelable alert, and a show/hide toggle for passwords. The toggle
 * flips the field's inputType, puts the caret at the end and then re-applies a typeface. That
 * typeface is copied from one of two template EditTexts: the hint template when the field is
 * blank, the text template otherwise. The scroll helpers post their work to run 100 ms later on
 * the view's queue.
 */
package app.login.api

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.Utils

object InputHelper {

    /**
     * The typeface is picked by whether the field's text is blank, so text made only of whitespace
     * gets the hint template's typeface.
     */
    fun applyTextTypeface(
        appCompatEditText: AppCompatEditText,
        editTextForTextTheme: EditText,
        editTextForHintTheme: EditText
    ){
        if (Utils.getText(appCompatEditText).isBlank()) {
            setHintTypeface(appCompatEditText, editTextForHintTheme)
        } else {
            copyTypeface(appCompatEditText, editTextForTextTheme)
        }

    }

    /**
     * Code points above 0xFFFF become two chars; for example, 0x1F600 yields a string of length 2.
     */
    fun codePointToString(unicode: Int): String {
        return String(Character.toChars(unicode))
    }

    fun hideKeyboard(context: Context, view: View?) {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A null view passes a null window token to the system call.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun scrollToBottomDelayed(scrollView: ScrollView?) {
        // With a null scrollView nothing is scheduled.
        scrollView?.postDelayed({ scrollToBottom(scrollView) }, 100)
    }

    fun scrollToPositionDelayed(scrollView: ScrollView?, position: Int?) {
        // The position is a relative offset handed to smoothScrollBy, not an absolute y
        // coordinate.
        scrollView?.postDelayed({ scrollTo(scrollView, position!!) }, 100)
    }

    fun setErrorHintStyle(textInputLayout: TextInputLayout?) {
        textInputLayout?.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_ErrorForgotPassword)
    }

    fun setHintTypeface(editText: EditText?, editTextForHintTheme: EditText?) {
        editText?.apply {
            typeface = editTextForHintTheme?.typeface
        }
    }

    fun showAlert(context: Context, title: String, message: String) {
        // The dialog cannot be cancelled by back or an outside tap; the OK button is the only way
        // to close it, and its handler does nothing beyond that default dismissal.
        AlertDialog.Builder(context, R.style.MyDialog)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK", ::ignoreClick)
            .create()
            .show()
    }

    fun showKeyboard(context: Context, view: View?) {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showSnackbar(view: View, msg: String?){
        if(msg != null){
            val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
            val sbView = snackbar.view
            // The Material snackbar's own text view is looked up by its library id so it can be
            // restyled.
            val textView = sbView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
            textView.setTypeface(null, Typeface.BOLD)
            textView.maxLines = 3
            //Set text color
            textView.setTextColor(Color.WHITE)
            snackbar.show()
        }
    }

    fun togglePasswordVisibility(
        editText: AppCompatEditText,
        tvToShowAndHide: TextView,
        editTextForTextTheme: EditText,
        editTextForHintTheme: EditText
    ) {
        // Only an exact TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD counts as hidden; any other
        // inputType takes the else branch and becomes a password field. The label names the next
        // action: "Hide" while the text is visible.
        if (editText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            tvToShowAndHide.text = "Hide"
            editText.inputType = InputType.TYPE_CLASS_TEXT
            moveCursorToEnd(editText)
            // The template typeface is applied again because changing inputType to or from a
            // password variation can change the field's typeface.
            applyTextTypeface(editText, editTextForTextTheme, editTextForHintTheme)

        } else {
            tvToShowAndHide.text = "Show"
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            moveCursorToEnd(editText)
            applyTextTypeface(editText, editTextForTextTheme, editTextForHintTheme)
        }
    }

    private fun copyTypeface(
        editText: EditText,
        editTextForTextTheme: EditText
    ){
        editText.apply {
            typeface = editTextForTextTheme.typeface
        }
    }

    /**
     * The signature matches DialogInterface.OnClickListener, so a reference to it can serve as the
     * positive button's handler.
     */
    private fun ignoreClick(di: DialogInterface?, i: Int) {
        // ignored
    }

    private fun moveCursorToEnd(editText: EditText) {
        // Placing the selection at the text length puts the caret after the last character.
        editText.setSelection(Utils.getText(editText).length)
    }

    private fun scrollToBottom(view: ScrollView) {
        // The scroll delta is the bottom of the last child plus bottom padding, minus the bottom
        // edge of the visible area. Example: child bottom 2000, padding 16, scrollY 500, height
        // 1000 gives 516.
        view.smoothScrollBy(
            0,
            view.getChildAt(view.childCount - 1).bottom + view.paddingBottom - (view.scrollY + view.height)
        )
    }

    private fun scrollTo(view: ScrollView, position: Int) {
        view.smoothScrollBy(
            0,
            position
        )
    }
}
