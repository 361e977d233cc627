package com.zalvara.android.feature.report_misuse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * The misuse report of a profile that the chat pages open for a result ("profile_name", "block_misuse_status"):
 * Submit returns the member's message with the report's category (the status it was opened with).
 */
class ReportMisuseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_misuse)
        intent.getStringExtra("profile_name")?.let { title = it }
        val message = findViewById<EditText>(R.id.reportMessage)
        findViewById<android.view.View>(R.id.reportSubmit).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("category", intent.getStringExtra("block_misuse_status").orEmpty())
                .putExtra("message", message.text.toString()))
            finish()
        }
    }
}
