/*
 * Activity-result contract that opens DeviceMediaActivity with an Int under the "selection" extra
 * and returns the String array it sends back under "list".
 */
package app.media.picker

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.DeviceMediaActivity

class DeviceMediaPickerContract : ActivityResultContract<Int, Array<String>?>() {

    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(
            context,
            DeviceMediaActivity::class.java
        ).putExtra(
            "selection",
            input
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Array<String>? {
        // Yields null when there is no intent, no extras or no "list" entry; the result code is
        // ignored.
        return intent?.extras?.getStringArray("list")
    }


}
