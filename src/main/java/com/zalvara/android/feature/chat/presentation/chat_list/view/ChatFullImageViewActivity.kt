package com.zalvara.android.feature.chat.presentation.chat_list.view

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/**
 * The full-screen view of a chat image, opened by a tap on a loaded image row of the chat window's list (the member's
 * MessageDelegates, the profile's ChatListDelegates): it shows the image at the URL the row hands it ([imageUrlKey]).
 */
class ChatFullImageViewActivity : AppCompatActivity() {

    companion object {
        // No file gives the extra's name: the plain one its use implies.
        const val imageUrlKey = "image_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        setContentView(imageView)
        Glide.with(this).load(intent.getStringExtra(imageUrlKey)).into(imageView)
    }
}
