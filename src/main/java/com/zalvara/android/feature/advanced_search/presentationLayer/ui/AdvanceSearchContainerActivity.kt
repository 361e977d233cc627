/*
 * Hosts the criteria-based advanced search screen in a single frame container and reports
 * RESULT_OK to its caller when back is pressed. onCreate registers the back callback first, then
 * puts the criteria fragment into the frame.
 */
package com.zalvara.android.feature.advanced_search.presentationLayer.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.gujaratishaadi.android.R
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import app.databinding.SingleFrameBinding

class AdvanceSearchContainerActivity : FirebasePerformanceBaseActivityDatabinding<SingleFrameBinding>() {


    /**
     * Enabled from construction and added with this activity as lifecycle owner, so back presses
     * reach it instead of the default finish, and it is removed when the activity is destroyed.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun getLayoutResId(): Int {
        return R.layout.activity_advance_search_container_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // This runs only on first creation, so a recreated activity keeps its restored criteria
        // fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(binding.frameContainer.id, AdvanceSearchByCriteriaFragment.newInstance())
            }.commit()
        }
    }
}
