package com.zaltedor.realtime_services.session

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.SessionActivityBinding

/** The screen of a chat or call session with a teldetra, bound to the running SessionService. */
class CommunicationSessionActivity : AppCompatActivity(), SessionActivity {

    lateinit var binding: SessionActivityBinding

    override var sessionService: SessionServiceImpl? = null
        private set

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            sessionService = (service as? SessionService.SessionBinder)?.sessionService
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            sessionService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SessionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindService(Intent(this, SessionService::class.java), connection, 0)
    }

    override fun onDestroy() {
        unbindService(connection)
        super.onDestroy()
    }
}
