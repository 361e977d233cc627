package com.zalvara.android.feature.monetization_of_accept.free

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * The "It's a match" page after an accept (in no file: written from its launcher, calrono.mvp.CalroNoLauncher, and
 * the extras it puts): it names the profile the member is now connected with; a tap closes it.
 */
class CalroNoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = getString(R.string.calrono_title, intent.getStringExtra("profile_name").orEmpty())
            setOnClickListener { finish() }
        })
    }
}
