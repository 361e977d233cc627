/*
 * Drives the email dialog by turning submitted addresses into LiveData requests on EmailLogic and
 * folding their Resource results into one EmailDialogState stream. An email posted to updateInput
 * is switch-mapped to emailLogic.updateEmail, and the mediator converts its emissions into
 * loading, error or complete states. Validation results are merged the same way. The state is
 * built lazily and starts with the user's current address.
 */
package emaildialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.zalvara.android.feature.setting.email.data.EmailDialogDismissState
import com.zalvara.android.feature.setting.email.data.EmailDialogState
import com.zalvara.android.feature.setting.email.data.EmailUpdateCompleteState
import com.zalvara.android.feature.setting.email.data.EmailUpdateEmailState
import com.evvitix.helpers.arch.Status

class EmailDialogViewModel(private val emailLogic: EmailLogic) : ViewModel(), EmailDialogActions {

    private val tag = EmailDialogViewModel::class.java.simpleName

    /**
     * Lazy, so the mediator and its sources are wired only when getDialogState or cancel first
     * touches it.
     */
    private val dialogState by lazy { createDialogState() }

    private val validateInput by lazy { MutableLiveData<String>() }
    private val validateResult by lazy {
        // A new input makes switchMap drop the previous request's LiveData, so only the latest
        // address's result reaches the mediator.
        validateInput.switchMap {
            this.emailLogic.validateEmail(it)
        }
    }

    private val updateInput by lazy { MutableLiveData<String>() }
    private val updateResult by lazy {
        updateInput.switchMap {
            this.emailLogic.updateEmail(it)
        }
    }

    // Merges validation and update results into a single dialog state
    private fun createDialogState(): MutableLiveData<EmailDialogState> {
        val state = MediatorLiveData<EmailDialogState>()

        state.addSource(validateResult) {
            if (it == null) return@addSource

            // SUCCESS completes the dialog. LOADING gives an edit state with isLoading true. Any
            // other status gives isLoading false plus the error message, so a failed result shows
            // its message with no spinner.
            if (it.status == Status.SUCCESS) {
                state.postValue(EmailUpdateCompleteState())
            } else {
                state.postValue(
                    EmailUpdateEmailState(
                        it.errorModel?.message,
                        isLoading = it.status == Status.LOADING
                    )
                )
            }
        }

        state.addSource(updateResult) {
            if (it == null) return@addSource

            if (it.status == Status.SUCCESS) {
                state.postValue(EmailUpdateCompleteState())
            } else {
                state.postValue(
                    EmailUpdateEmailState(
                        it.errorModel?.message,
                        isLoading = it.status == Status.LOADING
                    )
                )
            }
        }

        // This seeds the dialog with the stored address. postValue delivers later on the main
        // thread, and if several posts happen before then, only the last one is dispatched.
        state.postValue(EmailUpdateEmailState(emailText = this.emailLogic.userEmailAddress))

        return state
    }

    override fun getDialogState(): LiveData<EmailDialogState> {
        return this.dialogState
    }

    override fun cancel() {
        this.dialogState.postValue(EmailDialogDismissState())
    }

    override fun updateEmail(email: String) {
        // emailLogic.updateEmail runs once the dialog state has an active observer, because the
        // switchMap listens to updateInput only through the mediator's active sources.
        this.updateInput.postValue(email)
    }
}
