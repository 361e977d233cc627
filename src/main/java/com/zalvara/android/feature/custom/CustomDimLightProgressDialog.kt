/*
 * Builds a progress dialog with no title and a transparent window that dims the screen behind it,
 * with content from the mydialog_light layout.
 */
package com.zalvara.android.feature.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.gujaratishaadi.android.R

class CustomDimLightProgressDialog(context: Context) : Dialog(context) {
    init {
        // Android requires this call before setContentView, which is why it runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setContentView(R.layout.mydialog_light)
    }
}
