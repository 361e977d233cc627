package com.zalvara.android.feature.chat.member_chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp.ChatWindowFragment

/**
 * The chat with one profile that a chat row, a chat link or a card opens ("memberlogin", "display_name"): it shows
 * the chat window (ChatWindowFragment) with its extras, under the action bar that the window's toolbar view fills. The
 * chat windows v3 and revamp are listed.
 */
class PrivateChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private_chat)
        setSupportActionBar(findViewById(R.id.chatToolbar))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.chatWindowContainer, ChatWindowFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
