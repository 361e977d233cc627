/*
 * Hosts the bulk interest listing. On first creation it attaches MelbeLixFragment. While loading
 * it shows a shimmer of placeholder rows and hides the action bar. The back press, the
 * scroll-to-top chip and the close menu item are not handled here: each is forwarded to every
 * attached fragment that implements ChatCallbacks, and fragments without it are skipped. Callbacks
 * from the fragment side toggle loading versus content and show or hide the chip, and refresh
 * simply finishes the activity.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.chat.list2.ChatActions
import app.chat.list2.ChatCallbacks
import app.chat.list2.ChatEvents
import app.chat.list2.ObjectDelegate
import app.chat.list2.Refreshable
import app.databinding.FrameButtonBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.outline_provider.TweakedViewOutlineProvider

class MelbeLixActivity : BaseActivity(), ChatActions, Refreshable, ChatEvents {

    /**
     * Assigned in onCreate. Any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FrameButtonBinding

    /**
     * Loaded on first use, which is the first time the chip is shown.
     */
    private val slideInAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_in_top)
    }

    companion object {}

    override fun getScreenID(): SCREEN = SCREEN.BULK_INTEREST

    /**
     * Refreshing closes this screen rather than reloading it.
     */
    override fun refresh() {
        finish()
    }

    /**
     * super is not called, so the default finish-on-back does not happen. If no fragment
     * implements ChatCallbacks, back does nothing.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        dispatchBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.bulk_interest_activity)

        setupActionBar()
        setupRecyclerView()

        // On recreation the fragment manager restores the existing fragment. Replacing it again
        // would swap in a fresh instance. commitNow attaches the fragment before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_holder, MelbeLixFragment.newInstance()).commitNow()
        }
        binding.actionButton.setOnClickListener(this::onChipClick)
        applyOutlineProvider(binding.actionButton)
    }

    private fun applyOutlineProvider(button: Button) {
        // The custom outline provider is applied only on API 28 and above. Older devices keep the
        // default outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            button.outlineProvider = TweakedViewOutlineProvider(
                button.resources,
                0.92f,
                0.95f,
                8,
                24,
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_bulk_interest_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Close is forwarded to the fragments as onConfirm. The item is still passed to super, and
        // the method returns its result.
        if (item.itemId == R.id.menu_close) {
            close()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupActionBar() {
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setTitle("")
            setLogo(R.drawable.zalvara_logo_left_padded)
            setDisplayUseLogoEnabled(true)
            setBackgroundDrawable(
                ContextCompat.getDrawable(this@MelbeLixActivity, R.drawable.appbar_shape)
            )
            setElevation(0f)
            // The bar is fully configured but starts hidden. showContent reveals it and
            // showLoading hides it again.
            supportActionBar?.hide()
        }
    }

    private fun setupRecyclerView() {
        binding.sectionView.rvLoadingShimmer.run {
            // Ten placeholder rows while the real list loads
            this.adapter = ObjectDelegate().apply {
                // Ten Unit items, one for each placeholder row.
                setItems(List(10) { Unit })
            }
            layoutManager = NonScrollableLayoutManager(this@MelbeLixActivity)
        }
    }

    private fun onChipClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatchScrollToTop()
    }

    private fun startChipAnimation(chip: Button) {
        // This relies on showScrollToTopChip having assigned chip.animation first. A null
        // animation would throw here.
        chip.animation.start()
    }

    override fun showContent() {
        supportActionBar?.show()
        // Swaps the shimmer section out for the content frame. showLoading does the exact reverse.
        binding.sectionView.root.visibility = View.GONE
        binding.secondFrame.visibility = View.VISIBLE
    }

    override fun hideScrollToTopChip() {
        binding.actionButton.visibility = View.GONE
    }

    override fun showLoading() {
        supportActionBar?.hide()
        binding.sectionView.root.visibility = View.VISIBLE
        binding.secondFrame.visibility = View.GONE
    }

    override fun showScrollToTopChip() {
        val chip = binding.actionButton
        // An already visible chip returns early, so repeated calls do not restart the slide-in.
        if (chip.visibility == View.VISIBLE) {
            return
        }

        if (slideInAnimation != null) {
            chip.animation = slideInAnimation
            chip.animation.setAnimationListener(ChipAnimationListener(chip))
            // Starting is posted to the current thread's looper, so it runs after the animation
            // and listener are attached.
            Handler().post {
                startChipAnimation(chip)
            }
        } else {
            chip.visibility = View.VISIBLE
        }
    }

    private fun dispatchBackPress() {
        // Every attached fragment is checked in order, and only those implementing ChatCallbacks
        // receive onBackPress.
        val fragments = supportFragmentManager.fragments
        val iterator = fragments.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as? ChatCallbacks)?.onBackPress()
        }
    }

    private fun dispatchScrollToTop() {
        // Same fan-out as the back press, calling scrollToTop instead.
        val fragments = supportFragmentManager.fragments
        val iterator = fragments.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as? ChatCallbacks)?.scrollToTop()
        }
    }

    private fun close() {
        // Same fan-out, calling onConfirm on each ChatCallbacks fragment.
        val fragments = supportFragmentManager.fragments
        val iterator = fragments.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as? ChatCallbacks)?.onConfirm()
        }
    }
}
