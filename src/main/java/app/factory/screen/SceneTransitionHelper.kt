/*
 * Replaces the children of parent_container with the registration intro layout; Scene.enter swaps
 * the views directly, without any transition animation.
 */
package app.factory.screen

import android.transition.Scene
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity

fun AchievementSplashActivity.enterRegistrationIntroScene() {
    val scene = Scene.getSceneForLayout(
        findViewById(R.id.parent_container),
        R.layout.activity_registration_intro_scene,
        this
    )
    scene.enter()
}
