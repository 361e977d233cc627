package com.evvitix.helpers.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseFrameLayout<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: B
    /**
     * Called from the base init block before subclass properties are initialized, so it must not
     * read a stored field of the subclass.
     */
    abstract fun getLayoutId(): Int

    init {
        // Skipped in the layout editor preview, where binding stays uninitialized.
        if (!isInEditMode) {
            setupView()
        }
    }

    private fun setupView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
    }

    // Only resolves the tag; nothing is written to the log
    protected fun log(s: String) {
        getTAG()
    }

    private val TAG: String = "BaseFrameLayout"

    open fun getTAG(): String {
        return TAG
    }
}
