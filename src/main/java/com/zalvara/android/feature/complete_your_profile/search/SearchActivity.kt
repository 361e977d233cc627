/*
 * Presents a searchable list in a drawer that slides in from the end edge and returns the chosen
 * entry to the launching screen as an activity result. onCreate injects the ViewModel factory,
 * copies the intent extras into resultBundle for the ViewModel, sets up the list and observers,
 * then opens the drawer after 500 ms. Text edits go to the ViewModel; its state LiveData
 * configures the field and free-text footer, and its results LiveData switches between loading,
 * list and error views. A pick from the list or footer sets RESULT_OK and closes the drawer, and
 * the drawer's close callback finishes the activity.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.complete_your_profile.search.models.Search
import com.zalvara.android.utils.snow_plow.SnowPlowCall
import com.evvitix.helpers.arch.Status
import app.databinding.DrawerListBinding
import app.di5.InjectorHolder
import javax.inject.Inject

class SearchActivity : AppCompatActivity(), SearchAdapter.SelectionListener, SearchAdapter.PreselectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var searchViewModel: SearchViewModel

    lateinit var binding: DrawerListBinding

    private val TAG = SearchActivity::class.java.simpleName

    val adapter: SearchAdapter by lazy {
        SearchAdapter()
    }

    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * Maps the intent's "type" extra to the form name sent with the profile-completion tracking
     * call in initRecyclerView.
     */
    private val typeMap: HashMap<String, String> by lazy {
        HashMap<String, String>().apply {
            put("occupation", "Occupation Edit Form")
            put("about", "About Edit Form")
            put("family", "Family Values Edit Form")
            put("educationCareer", "Education / Career Edit Form")
            put("lifestyle", "Lifestyle Edit Form")
            put("basicInformation", "Basic Information Edit Form")
        }
    }

    /**
     * Holds the first state received, so the one-time field setup in the state observer runs only
     * once.
     */
    private var lastState: SearchViewModel2.State? = null


    /**
     * getValue throws NoSuchElementException for a key not in typeMap, so a launch whose "type"
     * extra is missing or unknown fails in initRecyclerView.
     */
    private fun resolveType(keyType: String) = typeMap.getValue(keyType)


    val resultBundle: Bundle by lazy {
        Bundle()
    }


    private fun initRecyclerView() {
        val keyType = intent?.extras?.getString("type") ?: ""
        val type = resolveType(keyType)
        val preferenceHelper = AppPreferenceHelper.getInstance(applicationContext)
        SnowPlowCall.snowPlowTrackProfileCompletion(
            type,
            preferenceHelper,
            "matches"
        )

        // Footer and header start hidden; the state observer reveals the footer and onError
        // reveals the header.
        binding.includedFooterBinding.root.visibility = View.GONE
        binding.includedHeaderBinding.root.visibility = View.GONE
        // The adapter's preselectionListener is lateinit, so it must be set before the results
        // observer first calls setItems, which only happens after setupListeners runs.
        adapter.preselectionListener = this
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

    }

    private fun setupListeners() {
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {

            override fun onDrawerStateChanged(newState: Int) {}

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {}

            // Any close of the drawer, whether from the close button, a selection or a swipe, ends
            // the activity, so the result set before closing is what the caller receives.
            override fun onDrawerClosed(drawerView: View) {
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        })

        binding.includedListBinding.closeButton.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }

        binding.includedListBinding.searchEditText.addTextChangedListener(textWatcher)

        // Offers the current keyword as a free-text choice: adapter.keyword, kept in sync by the
        // state observer, is wrapped in a Search and treated like a list pick.
        binding.includedFooterBinding.submitButton.setOnClickListener {
            onItemSelected(
                Search(adapter.keyword)
            )
        }

        searchViewModel.getState()?.observe(this@SearchActivity, Observer { state ->
            state?.let {
                // Field setup uses only the first state; later emissions update just the footer
                // and adapter keyword, so a later change of hint, text or clickability is not
                // applied.
                if (lastState == null) {
                    lastState = state
                    binding.includedListBinding.searchEditText.isClickable = state.clickable
                    binding.includedListBinding.searchEditText.isFocusable = state.clickable
                    binding.includedListBinding.searchEditText.hint = state.hint
                    // A non-clickable state locks the field: bold text, watcher removed and
                    // keyword taken from the state. A clickable field keeps its watcher, so the
                    // setText below fires afterTextChanged and searches for state.text.
                    if (!state.clickable) {
                        binding.includedListBinding.searchEditText.setTypeface(
                            binding.includedListBinding.searchEditText.typeface, Typeface.BOLD)
                        binding.includedListBinding.searchEditText.removeTextChangedListener(textWatcher)
                        adapter.keyword = state.keyword
                    }
                    binding.includedListBinding.searchEditText.setText(state.text)
                }
                // The footer appears only when free text is allowed and freeText has content, and
                // its button shows that text.
                if (state.freeTextAllowed && !TextUtils.isEmpty(state.freeText)) {
                    binding.includedFooterBinding.root.visibility = View.VISIBLE
                    binding.includedFooterBinding.submitButton.text = state.freeText
                } else {
                    binding.includedFooterBinding.root.visibility = View.GONE
                }
                // Runs for every state, so the adapter's highlight keyword and the footer's
                // submitted keyword follow the latest state.
                adapter.keyword = state.keyword
            }
        })

        searchViewModel.getSearchResults()?.observe(this@SearchActivity, Observer { searchResult ->
            searchResult?.let {
                // LOADING empties the list and shows the progress bar, SUCCESS and ERROR hide it
                // again, and any other status is ignored.
                when (searchResult.status) {
                    Status.SUCCESS -> {
                        showResults(searchResult.data)
                    }
                    Status.ERROR -> {
                        onError(searchResult.message!!)
                    }
                    Status.LOADING -> {
                        showLoading(true)
                    }
                    else -> {}
                }
            }
        })

        adapter.selectionListener = this
    }

    private fun searchKeyword(keyword: String) {
        searchViewModel.searchKeyword(keyword)
    }

    fun hideEmptyState() {
        binding.includedHeaderBinding.root.visibility = View.GONE
    }

    /**
     * Each edit, including the setText from the first state, sends the whole current text to the
     * ViewModel.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            searchKeyword(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        InjectorHolder.injector.inject(this)

        // The factory comes from injection, so the inject call must precede this line; the
        // SearchViewModel2 instance is held through the SearchViewModel interface.
        searchViewModel = ViewModelProvider(this, viewModelFactory)[SearchViewModel2::class.java]

        // The launch extras are copied so setParameters sees them and the eventual result carries
        // them back along with the selection keys.
        resultBundle.putAll(intent.extras)

        searchViewModel.setParameters(resultBundle)

        initRecyclerView()

        setupListeners()

        // Opening is delayed 500 ms by posting through the RecyclerView.
        binding.recyclerView.postDelayed({
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }, 500)
    }

    override fun onPreselect(position: Int) {
        // The message is built but not emitted
        "Preselection at $position"
        // Scrolls so the preselected row sits two places below the top, e.g. position 9 scrolls to
        // 7; positions 0 to 5 are not scrolled.
        if (position > 5) {
            layoutManager.scrollToPosition(position - 2)
        }
    }

    /**
     * Reached from an adapter tap (500 ms after the click) or from the footer; the activity
     * finishes later, in onDrawerClosed.
     */
    override fun onItemSelected(search: Search) {
        resultBundle.putString("selection_text", search.data)
        resultBundle.putString("selected_id", search.id)
        val resultIntent = Intent()
        resultIntent.putExtras(resultBundle)
        setResult(Activity.RESULT_OK, resultIntent)
        binding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    /**
     * Hides the header and empties the list whatever the flag is, so showResults and onError pass
     * false only to hide the progress bar.
     */
    fun showLoading(loading: Boolean) {
        hideEmptyState()
        clearResults()
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun clearResults() {
        adapter.setItems(null)
    }

    fun showResults(results: List<Search>?) {
        showLoading(false)
        hideEmptyState()
        adapter.setItems(results)
    }

    fun onError(error: String) {
        showLoading(false)
        clearResults()
        // While the submit button reports VISIBLE the error text is suppressed and the header
        // stays hidden.
        if (binding.includedFooterBinding.submitButton.visibility == View.VISIBLE) {
            binding.includedHeaderBinding.root.visibility = View.GONE
        } else {
            binding.includedHeaderBinding.root.visibility = View.VISIBLE
            binding.includedHeaderBinding.titleView.text = error
        }
    }

    companion object
}
