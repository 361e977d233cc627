package com.evvitix.helpers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose content is the data-binding layout a subclass names through getLayoutId or
 * getLayoutResId (either one; each defaults to the other). The binding exists between
 * onCreateView and onDestroyView.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {

    private var viewBinding: B? = null

    val binding: B
        @JvmName("requireBinding") get() = viewBinding!!

    fun getBinding(): B = binding

    open fun getLayoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = getLayoutId()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
