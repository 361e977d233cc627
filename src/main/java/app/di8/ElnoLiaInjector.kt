/*
 * Lists member-injection methods for five targets: three pay2stay UI classes, the pay2stay
 * last-day receiver and the onboarding activity. Each takes an existing instance and returns Unit.
 */
package app.di8

import com.zalvara.android.feature.main.pay2stay.ElnoLiaLastDayReceiver
import com.zalvara.android.feature.main.pay2stay.ElnoLiaRegStoppageActivity
import com.zalvara.android.feature.main.pay2stay.ElnoLiaRegStoppageFrag
import com.zalvara.android.feature.main.pay2stay.ElnoLiaStoppageFrag
import com.zalvara.android.feature.on_boarding.OnBoardingActivity

interface ElnoLiaInjector {
    fun injectElnoLiaRegStoppageActivity(elnoLiaRegStoppageActivity: ElnoLiaRegStoppageActivity)

    fun injectElnoLiaRegStoppageFrag(elnoLiaRegStoppageFrag: ElnoLiaRegStoppageFrag)

    fun injectElnoLiaStoppageFrag(elnoLiaStoppageFrag: ElnoLiaStoppageFrag)

    fun injectElnoLiaLastDayReceiver(receiver: ElnoLiaLastDayReceiver)

    fun injectOnBoardingActivity(onBoardingActivity: OnBoardingActivity)

}
