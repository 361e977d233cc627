package start

import android.os.Looper
import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The value once done says so, or after ten seconds of main-looper frames and background work. */
fun <T> await(value: () -> T, done: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 10_000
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
