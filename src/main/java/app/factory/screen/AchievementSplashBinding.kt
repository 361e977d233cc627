/*
 * Inflates the achievement splash layout as the activity's content view. It then assigns the
 * progress bar and the included layout's login, sign-up, Google and mobile buttons to the
 * activity's fields, and returns the root view.
 */
package app.factory.screen

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.IncludedContentBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity

fun AchievementSplashActivity.bindSplashViews():View {
    val binding = DataBindingUtil.setContentView<IncludedContentBinding>(this,
        R.layout.activity_splash_achievement
    )
    progressBar = binding.pbLoading
    val includedLayout = binding.includedLayout
    btn_morph_login = includedLayout.btnMorphLogin
    btnMorphSignUp = includedLayout.btnMorphSignUp
    gsignin = includedLayout.gsignin
    btnMobileNo = includedLayout.btnMorphMobile
    return binding.root
}
