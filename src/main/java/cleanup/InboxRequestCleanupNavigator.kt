/*
 * Extension helpers for inbox request cleanup navigation: one builds the Intent that opens the
 * cleanup activity, the other shows the cleared bottom sheet.
 */
package cleanup

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.util3.BottomSheetDisplayer
import com.zalvara.android.feature.inbox.received.inbox_request_cleanup.presentation.activity.InboxRequestCleanupActivity
import com.zalvara.android.feature.inbox.received.inbox_request_cleanup.presentation.fragments.InboxRequestClearedBottomSheet

fun FragmentActivity.createIntent(): Intent = Intent(this, InboxRequestCleanupActivity::class.java)

/**
 * A null receiver skips the call, so no bottom sheet is shown.
 */
fun Context?.showClearedBottomSheet() {
    this?.let { context ->
        BottomSheetDisplayer.showFragment(context, InboxRequestClearedBottomSheet())
    }
}
