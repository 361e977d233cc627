package com.evvitix.helpers.performance_tracking

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity whose content is the data-binding layout a subclass names through getLayoutId or
 * getLayoutResId (either one; each defaults to the other). binding is set in onCreate.
 */
abstract class FirebasePerformanceBaseActivityDatabinding<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    open fun getLayoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = getLayoutId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }
}
