package app.state2

import com.evvitix.helpers.screenshot_disable.ScreenshotDisabler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import photo.upload.launch.PhotoUploadLauncher

/**
 * The member's screenshot setting for the application's component: one HiddenState that login
 * writes (AuthRepository) and the screenshot launcher of the base screens reads.
 */
@Module
object HiddenStateModule {

    @Provides
    @Singleton
    fun provideHiddenState(): HiddenState = HiddenStateImpl()

    @Provides
    fun providePhotoUploadLauncher(hiddenState: HiddenState): PhotoUploadLauncher = ScreenshotDisabler(hiddenState)
}
