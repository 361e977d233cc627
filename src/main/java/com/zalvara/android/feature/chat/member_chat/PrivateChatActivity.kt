package com.zalvara.android.feature.chat.member_chat

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R

/**
 * The chat with one profile that a chat row, a chat link or a card opens ("memberlogin", "display_name"): the
 * profile's name over the messages that the message store holds for it, oldest first. The chat windows that the
 * tree holds (ChatWindowFragmentV3, ChatWindowFragment) are listed.
 */
class PrivateChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private_chat)
        val profileId = intent.getStringExtra("memberlogin").orEmpty()
        val name = intent.getStringExtra("display_name")
        findViewById<TextView>(R.id.chatTitle).text = if (name.isNullOrEmpty()) profileId else name
        val messages = findViewById<TextView>(R.id.chatMessages)
        InjectorHolder.injector.chatMessageRepository().observeMessagesWithLoading(profileId).first
            .observe(this) { list -> messages.text = list.joinToString("\n") { it.messageText } }
    }
}
