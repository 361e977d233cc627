package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioFYIStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioJoinNowStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.InjectionComponentProvider
import payment.launch.PaymentLauncher

/**
 * Hosts a live event's stoppage sheet (the FYI stoppage, opened by the listing's EventListingEffect.OpenFYIStoppage, or
 * the join-now stoppage, opened by the feed card's LiveEvent.OpenJoinNowStoppage) with the StoppageData it is started
 * with, by its type; it closes with the sheet. The component sets its fields
 * (CalteBexActivityInjector).
 */
class CalteBexActivity : AppCompatActivity() {

    lateinit var paymentLauncher: PaymentLauncher
    lateinit var experimentBucket: ExperimentBucket

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionComponentProvider.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        val data = intent.getSerializableExtra(STOPPAGE_DATA) as StoppageData
        if (savedInstanceState == null && data.eventType == CalteBexType.JoinNow) {
            FenteRioJoinNowStoppageFragment.newInstance(data).show(supportFragmentManager, FenteRioJoinNowStoppageFragment.TAG)
        } else if (savedInstanceState == null) {
            FenteRioFYIStoppageFragment.newInstance(data).show(supportFragmentManager, FenteRioFYIStoppageFragment.TAG)
        }
    }

    companion object {
        // No file names the extra's key: the plain one.
        const val STOPPAGE_DATA = "stoppage_data"
    }
}
