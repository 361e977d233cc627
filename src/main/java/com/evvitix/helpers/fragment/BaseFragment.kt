/*
 * Base for fragments whose layout is inflated through data binding. onCreateView inflates
 * getLayoutId() into a binding, and onDestroyView clears it. The snackbar, delayed-alert and
 * getBinding helpers read that binding with !!, so they only work between those two callbacks.
 * onCreate also gets a launcher from screenShotComponent and launches it with the host activity.
 */
package com.evvitix.helpers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import media.MediaUtils
import app.solraren.screenShotComponent
import photo.upload.launch.PhotoUploadLauncher

@Deprecated("")
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var iScreenshotBackport: PhotoUploadLauncher
    /**
     * Null before onCreateView and after onDestroyView; getBinding throws a NullPointerException
     * in those windows.
     */
    private var binding: B? = null
    private var alertDialog: AlertDialog? = null
    private val tag = "BaseFragment"

    fun getBinding(): B {
        return binding!!
    }

    open fun getTAG(): String {
        return tag
    }

    fun showSnackbar(text: String?) {
        text?.let { Snackbar.make(binding!!.root, it, Snackbar.LENGTH_SHORT).show() }
    }

    fun showToast(text: String?) {
        // A null text shows nothing.
        text?.let { MediaUtils.showToast(context, it) }
    }

    abstract fun getLayoutId(): Int

    // Only resolves the tag; nothing is written to the log
    protected fun log(s: String) {
        getTAG()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iScreenshotBackport = screenShotComponent.photoUploadLauncher()
        // requireActivity throws if the fragment is not attached to an activity at this point.
        iScreenshotBackport.launch(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<B>(
            inflater,
            getLayoutId(),
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    protected fun showAlertPopup(title: String?, msg: String) {
        alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK", null)
            .create()
        alertDialog?.show()
    }

    fun showAlertDelayed(title: String?, msg: String, delay: Long) {
        binding!!.root.postDelayed({
            // If the fragment is no longer added when the delay ends, the popup is skipped, since
            // requireContext inside showAlertPopup would throw.
            if (isAdded) showAlertPopup(title, msg)
        }, delay)
    }
}
