package com.zalvara.android.feature.stoppage.meet_settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.MeetSettingsStoppageBinding
import app.databinding.SettingsStoppageBinding
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * The meet (video call) settings stoppage that MeetSettingsStoppageHandler starts, in no file: written as the
 * shortest page over its two bindings, the frame (layout_meet_setttings_stoppage) holding the content card
 * (layout_meet_settings_stoppage_content), whose text greets the member by name. No file fills its option list;
 * cancel and continue close it.
 */
class MeetSettingsStoppageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = SettingsStoppageBinding.inflate(layoutInflater, null, false)
        setContentView(frame.root)
        val content = MeetSettingsStoppageBinding.inflate(layoutInflater, frame.stoppageContainer, true)
        content.setStoppageText(AppPreferenceHelper.getInstance(this).loggerDisplayName)
        content.executePendingBindings()
        content.iconView.setOnClickListener { finish() }
        content.actionButton.setOnClickListener { finish() }
    }
}
