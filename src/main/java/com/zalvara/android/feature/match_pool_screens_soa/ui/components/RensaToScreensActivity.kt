package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contactfilter.ContactFilterViewModel
import app.contactfilter.RensaToOptionsViewModel.ScreenState
import app.di5.InjectorHolder
import com.evvitix.helpers.arch.Status
import com.zalvara.android.R
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import javax.inject.Inject

/**
 * The contact filter screen (extras SCREENNAME, caller, OPENFRAGMENT), opened by FragmentNavigator.openContactFilter for
 * result 211. Its page fragments (RensaToScreenFragment, the selection pages) are in no file, so it lists the options that
 * ContactFilterViewModel loads, one plain row each (title and chosen values); the MORE row shows the rest, Save submits
 * the options (with the view model's warning dialog to confirm), and a refused load shows its message.
 */
class RensaToScreensActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ContactFilterViewModel

    private val rows = OptionRows { option ->
        if (option.key == "MORE") viewModel.hideMoreOption() else viewModel.onOptionClicked(option)
    }

    private lateinit var message: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ContactFilterViewModel::class.java]
        message = TextView(this)
        val save = Button(this).apply {
            id = R.id.save_button
            setText(R.string.save)
            setOnClickListener { viewModel.initialize() }
        }
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@RensaToScreensActivity)
            adapter = rows
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(message)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(save)
        })
        viewModel.getOptionsLiveData().observe(this) { resource ->
            if (resource.status == Status.SUCCESS) rows.submit(resource.data.orEmpty().filter { it.flags.isFieldVisible })
            message.text = if (resource.status == Status.ERROR) resource.message else ""
        }
        viewModel.getScreenStateLiveData().observe(this, ::onScreenState)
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

    class OptionRows(private val onClick: (RensaToOptionUI) -> Unit) : RecyclerView.Adapter<OptionRows.Row>() {
        var items: List<RensaToOptionUI> = emptyList()
            private set

        fun submit(list: List<RensaToOptionUI>) {
            items = list
            notifyDataSetChanged()
        }

        class Row(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(android.R.id.text1)
            val value: TextView = view.findViewById(android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            holder.title.text = item.display_value
            holder.value.text = if (item.flags.contentType == "SLIDEROPTION") "${item.range.fromValue} to ${item.range.toValue}"
            else item.selectedValues.orEmpty().joinToString { it.display_value ?: it.name }
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }
}
