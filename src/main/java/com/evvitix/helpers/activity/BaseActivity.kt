/*
 * Sets up data-binding activities: onCreate first gets a PhotoUploadLauncher from
 * screenShotComponent and launches it with this activity, then sets the content view from
 * getLayoutResId() and stores the result in binding.
 */
package com.evvitix.helpers.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import photo.upload.launch.PhotoUploadLauncher
import app.solraren.screenShotComponent

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B
    lateinit var iScreenshotBackport: PhotoUploadLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iScreenshotBackport = screenShotComponent.photoUploadLauncher()
        iScreenshotBackport.launch(this)
        // binding is assigned only here, so subclasses must not read it before super.onCreate has
        // returned.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    abstract fun getLayoutResId(): Int
}
