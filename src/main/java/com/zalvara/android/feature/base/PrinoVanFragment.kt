package com.zalvara.android.feature.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.zalvara.android.tracking.metadata.SCREEN

/**
 * Fragment of a tracked screen: its view is the data-binding layout named by getLayoutId (or
 * layoutResId), and it says which screen it is. The binding exists between onCreateView and
 * onDestroyView.
 */
abstract class PrinoVanFragment<B : ViewDataBinding> : Fragment() {

    abstract val TAG: String

    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding!!

    open val layoutResId: Int
        get() = getLayoutId()

    open fun getLayoutId(): Int = layoutResId

    open fun getScreenID(): SCREEN? = null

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
