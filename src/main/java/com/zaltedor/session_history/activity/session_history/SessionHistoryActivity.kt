package com.zaltedor.session_history.activity.session_history

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import app.chat.binding.SessionHistoryActivityBinding
import com.zaltedor.routes.session_history.SessionHistoryLauncher

/** The history of the member's sessions with teldetras, opened by SessionHistoryLauncherImpl. */
class SessionHistoryActivity : AppCompatActivity() {

    lateinit var binding: SessionHistoryActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IntentCompat.getParcelableExtra(intent, "params", SessionHistoryLauncher.Params::class.java)
        binding = SessionHistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
