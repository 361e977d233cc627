/*
 * Declares what the payment page takes from its host: the inherited providers, a function yielding
 * MemberData, and a video playback launcher.
 */
package app.di3

import app.auth.MemberData
import app.bridge.AudioPlayerProvider
import app.module.config.RegistryProvider
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import eg.ContentRepositoryHolder

interface PaymentPageDependencies : RegistryProvider, ContentRepositoryHolder, AudioPlayerProvider  {
    val paymentFactoryProvider: () -> MemberData
    val videoPlaybackLauncher: VideoPlaybackLauncher
}
