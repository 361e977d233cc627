package com.zalvara.android.feature.chat.meet.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.data.CallDetails

/**
 * The video call screen that a call to a profile opens (MeetCallLauncher, "call_details"): it shows whom the member
 * calls; End call closes it. The call itself is the call engine's, which is stood in (no call service here).
 */
open class VideoCallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meet_call)
        val details = intent.getSerializableExtra("call_details") as? CallDetails
        findViewById<TextView>(R.id.callTitle).text = getString(R.string.call_calling, details?.profileId.orEmpty())
        findViewById<TextView>(R.id.endCall).setOnClickListener { finish() }
    }
}
