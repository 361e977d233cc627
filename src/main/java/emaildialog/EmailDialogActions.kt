/*
 * Lets a dialog view observe its state, dismiss it, or submit a new email.
 */
package emaildialog

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.setting.email.data.EmailDialogState

interface EmailDialogActions {

    fun getDialogState(): LiveData<EmailDialogState>

    fun cancel()

    fun updateEmail(email: String)
}
