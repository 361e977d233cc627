package com.zalvara.android.feature.monetization_of_accept.premium

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration

/**
 * The premium member's "It's a match" page (in no file: written from its launcher, app.calrono.CalroNoLauncher,
 * and the CTA views, which hand it the accept's event): it names the profile and offers the prefilled message;
 * Send returns the edited message and the action type to the opener (request 12133).
 */
class CalroNoPremiumActivity : AppCompatActivity() {

    companion object {
        /** The accept being celebrated, set by the CTA views before they launch the page. */
        var celebrationEvent: PrimiumAcceptWithCelebration? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = EditText(this).apply { setText(intent.getStringExtra("prefilled_message")) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = getString(R.string.calrono_title, intent.getStringExtra("profile_name").orEmpty()) })
            addView(message)
            addView(TextView(context).apply {
                setText(R.string.calrono_send)
                setOnClickListener {
                    setResult(RESULT_OK, Intent().putExtra("prefilled_message", message.text.toString())
                        .putExtra("returnType", intent.getStringExtra("returnType")))
                    finish()
                }
            })
        })
    }
}
