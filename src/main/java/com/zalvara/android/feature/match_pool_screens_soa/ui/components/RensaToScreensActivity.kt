package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.contactfilter.ContactFilterViewModel
import app.contactfilter.RensaToOptionsViewModel.ScreenState
import app.di5.InjectorHolder
import com.zalvara.android.R
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import javax.inject.Inject

/**
 * The contact filter screen (extras SCREENNAME, caller, OPENFRAGMENT), opened by FragmentNavigator.openContactFilter for
 * result 211. It holds its page, RensaToScreenFragment (the options that ContactFilterViewModel loads, with Save), and
 * opens an option's selection page (RensaToSelectionsFragment) over it; the view model's save answers close it (with
 * its warning dialog to confirm first).
 */
class RensaToScreensActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ContactFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ContactFilterViewModel::class.java]
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, RensaToScreenFragment()).commit()
        }
        viewModel.getScreenStateLiveData().observe(this, ::onScreenState)
    }

    /** Opens the option's selection page over the options; its Done hands the option back and returns here. */
    fun openSelections(option: RensaToOptionUI) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, RensaToSelectionsFragment.newInstance(option.key))
            .addToBackStack(option.key).commit()
    }

    private fun onScreenState(state: ScreenState) {
        when (state) {
            is ScreenState.ShowCFUpdateWarningDialog -> AlertDialog.Builder(this)
                .setMessage(state.updateResponse.message)
                .setPositiveButton(R.string.save) { _, _ ->
                    viewModel.setFlagged(true)
                    viewModel.initialize()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()

            is ScreenState.ShowCFUpdateResponse -> {
                state.updateResponse.message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
                setResult(Activity.RESULT_OK)
                finish()
            }

            ScreenState.Dismiss, ScreenState.Close, ScreenState.Back -> finish()
            else -> {}
        }
    }
}
