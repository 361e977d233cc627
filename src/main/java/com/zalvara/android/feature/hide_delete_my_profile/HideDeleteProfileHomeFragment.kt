package com.zalvara.android.feature.hide_delete_my_profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.accountdeletion.AccountDeletionIntentFactory
import com.gujaratishaadi.android.R

/**
 * The hide / delete profile page (in no file: written from its inject method and its activity's callers): whether the
 * profile is hidden (HIDDEN, DAYS), and the two ways on, hiding the profile or deleting it, each in AccountDeleteActivity
 * (opened through AccountDeletionIntentFactory; "hide_mode" false for the deletion). A hide reports back HIDDEN and DAYS.
 */
class HideDeleteProfileHomeFragment : Fragment() {

    private val accountDelete = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getBundleExtra("data")?.takeIf { result.resultCode == Activity.RESULT_OK }?.let(::showStatus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_hide_delete_profile_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showStatus(arguments ?: Bundle())
        val intents = AccountDeletionIntentFactory(requireContext())
        view.findViewById<View>(R.id.hide_profile).setOnClickListener { accountDelete.launch(intents.createIntent()) }
        view.findViewById<View>(R.id.delete_profile).setOnClickListener {
            accountDelete.launch(intents.createIntent().putExtra("hide_mode", false))
        }
    }

    private fun showStatus(status: Bundle) {
        view?.findViewById<TextView>(R.id.hidden_status)?.text = if (status.getBoolean("HIDDEN", false))
            getString(R.string.hide_profile_hidden_for, status.getString("DAYS").orEmpty()) else ""
    }
}
