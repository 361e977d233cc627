/*
 * A dialog showing only a progress layout, with no title, a transparent window and a dimmed screen
 * behind.
 */
package progress.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import app.payment.res2.LayoutRes

/**
 * Untitled progress dialog on a transparent, dimmed background.
 */
public class ProgressDialog public constructor(context: Context) : Dialog(context) {

    init {
        // Window features must be requested before setContentView adds content, so this order is
        // required.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        this.setContentView(LayoutRes.dialog_progressbar) // loader layout
    }
}
