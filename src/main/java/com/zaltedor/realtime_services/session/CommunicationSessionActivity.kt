package com.zaltedor.realtime_services.session

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.SessionActivityBinding

/** The screen of a chat or call session with a teldetra. */
class CommunicationSessionActivity : AppCompatActivity() {

    lateinit var binding: SessionActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SessionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
