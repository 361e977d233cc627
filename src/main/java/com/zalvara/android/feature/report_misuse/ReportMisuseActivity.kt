package com.zalvara.android.feature.report_misuse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.report_misuse.tracking.ReportMisuseTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * The misuse report of a profile that the chat pages open for a result ("profile_name", "block_misuse_status"):
 * Submit returns the member's message with the report's category (the status it was opened with). The page's showing and
 * its report button are tracked (ReportMisuseTracking).
 */
class ReportMisuseActivity : AppCompatActivity() {
    private val tracking by lazy { AppPreferenceHelper.getInstance(this).let { ReportMisuseTracking(ProjectTracking(it), SnowPlowKafkaTracker(it)) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_misuse)
        tracking.trackEvent(ReportMisuseTracking.Events.REPORT_MISUSE_PAGE_SHOWN)
        intent.getStringExtra("profile_name")?.let { title = it }
        val message = findViewById<EditText>(R.id.reportMessage)
        findViewById<android.view.View>(R.id.reportSubmit).setOnClickListener {
            tracking.trackEvent(ReportMisuseTracking.Events.REPORT_MISUSE_REPORT_CTA)
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("category", intent.getStringExtra("block_misuse_status").orEmpty())
                .putExtra("message", message.text.toString()))
            finish()
        }
    }
}
