package start

import android.os.Looper
import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The value once done says so, or after thirty seconds of main-looper frames and background work (a loaded machine has
 * been seen to take more than ten for an inbox page's rows).
 */
fun <T> await(value: () -> T, done: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 30_000
    var current = value()
    while (!done(current) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
        current = value()
    }
    return current
}

/** BaseAPI's and RetroFitRestClient's clients are built once per process on the api.base.url of their first use. */
fun resetNetworkClients() {
    BaseAPI::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    RetroFitRestClient::class.java.getDeclaredField("retroApiInterface").apply { isAccessible = true }.set(null, null)
}
