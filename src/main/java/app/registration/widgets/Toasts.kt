/*
 * Shows a short toast with a custom chip layout, green for ToastVariant.GREEN and red for every
 * other variant, with the message placed in the layout's text view.
 */
package app.registration.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration.presentation.widget.ToastVariant

fun showChipToast(context: Context, message: String, toastVariant: ToastVariant) {
    val layout = if (toastVariant == ToastVariant.GREEN)
        R.layout.toast_chip_green
    else
        R.layout.toast_chip_red

    val tst = Toast(context).also {
        it.view = LayoutInflater.from(context)
            .inflate(layout, null, false)

        it.view?.apply {
            // If the layout has no such view, the toast still shows, just without the message.
            val textView: TextView? = findViewById(R.id.textView)

            textView?.text = message
        }

        it.duration = 0
    }

    tst.show()
}
