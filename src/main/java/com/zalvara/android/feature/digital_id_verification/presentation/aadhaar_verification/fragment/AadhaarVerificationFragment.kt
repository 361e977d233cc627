/*
 * Hosts a WebView for the Aadhaar step. newInstance packs the ID type, source, start address,
 * name, number and the two end addresses into the arguments. onViewCreated first initializes
 * IdVerificationViewModel with the type and source, and binds its state to the layout. It then
 * installs a WebViewClient and loads the start address last. Every navigation the page asks for is
 * handed to onAadhaarResult with both end addresses, while page start and finish drive the loading
 * state. The first view model event ends the hosting activity, with a result that depends on the
 * event.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.WebViewBinding3
import app.di5.InjectorHolder
import app.idverification.FailureEvent
import app.idverification.IdVerificationViewModel
import app.idverification.ViewAction
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * The Aadhaar page (the add-ID page opens it with the address that the Aadhaar verification's start answered): the web
 * page runs until it reaches the success or the fail address; IdVerificationViewModel then has the verification checked
 * and the page closes with RESULT_OK for a verified ID.
 */
class AadhaarVerificationFragment : Fragment() {

    /**
     * Set by InjectorHolder's inject in onCreate. The lazy viewModel below reads it on first use,
     * in onViewCreated, which runs after that.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<IdVerificationViewModel> { viewModelFactory }
    private lateinit var binding: WebViewBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept as a field so that the observers and listeners set up in onViewCreated can reach
        // the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aadhaar_verification, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! reads make ID_TYPE, URL, URL_SUCCESS and URL_FAIL required: a missing one throws.
        // NAME, NUMBER and SOURCE fall back to empty strings.
        val args = requireArguments()
        // The type was stored by its constant name in newInstance, so valueOf reads it back.
        // Initialize is sent on every view creation, including after a configuration change.
        viewModel.onAction(ViewAction.Initialize(IdOption.valueOf(args.getString(ID_TYPE)!!), args.getString(SOURCE).orEmpty()))
        viewModel.state.observe(viewLifecycleOwner) { binding.setListener(it) }
        // Whatever the event, the activity finishes. Only FailureEvent gives RESULT_CANCELED.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            // SuccessEvent and AlreadyVerifiedEvent: the ID is verified.
            requireActivity().setResult(if (event == FailureEvent) Activity.RESULT_CANCELED else Activity.RESULT_OK)
            requireActivity().finish()
        }
        // The refresh indicator is cleared at once rather than when the reload ends. The page's
        // own start and finish callbacks report loading instead.
        binding.swipeRefresh.setOnRefreshListener {
            binding.webView.reload()
            binding.swipeRefresh.isRefreshing = false
        }
        // The verification page is loaded with JavaScript and DOM storage switched on.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // The Boolean from onAadhaarResult is the WebViewClient answer. True means the app
            // takes the address and the WebView does not load it; false lets the WebView load it.
            // The view model compares each requested address with the success and fail ones.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                viewModel.onAadhaarResult(request.url.toString(), args.getString(URL_SUCCESS)!!, args.getString(URL_FAIL)!!,
                    args.getString(NAME).orEmpty(), args.getString(NUMBER).orEmpty())

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) =
                viewModel.onAction(ViewAction.UpdateLoading(true))

            override fun onPageFinished(view: WebView, url: String?) = viewModel.onAction(ViewAction.UpdateLoading(false))
        }
        // Loaded only after the client is set, so the page's first navigations already pass
        // through shouldOverrideUrlLoading.
        binding.webView.loadUrl(args.getString(URL)!!)
    }

    companion object {
        private const val ID_TYPE = "id_type"
        private const val SOURCE = "source"
        private const val URL = "url"
        private const val NAME = "name"
        private const val NUMBER = "number"
        private const val URL_SUCCESS = "url_success"
        private const val URL_FAIL = "url_fail"

        /** The page for the Aadhaar address; the verification's id is sent as the ID's number once the page succeeds. */
        fun newInstance(idType: IdOption, source: String, url: String, name: String, number: String, urlSuccess: String,
                        urlFail: String) = AadhaarVerificationFragment().apply {
            // The name and number travel with the page so onAadhaarResult can send them once the
            // success address is reached.
            arguments = bundleOf(ID_TYPE to idType.name, SOURCE to source, URL to url, NAME to name, NUMBER to number,
                URL_SUCCESS to urlSuccess, URL_FAIL to urlFail)
        }
    }
}
