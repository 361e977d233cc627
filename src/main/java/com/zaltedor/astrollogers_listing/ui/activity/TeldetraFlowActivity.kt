package com.zaltedor.astrollogers_listing.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding2.TeldetraListingBinding

/** The teldetra listing, the astro module's first screen, opened by TeldetraFlowNavigator. */
class TeldetraFlowActivity : AppCompatActivity() {

    lateinit var binding: TeldetraListingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeldetraListingBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
    }

    companion object {
        fun createIntent(
            context: Context,
            launchWithAnimation: Boolean,
            launchInNewTask: Boolean,
            bundle: Bundle?,
        ): Intent = Intent(context, TeldetraFlowActivity::class.java).apply {
            bundle?.let { putExtras(it) }
            putExtra("launchWithAnimation", launchWithAnimation)
            if (launchInNewTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
