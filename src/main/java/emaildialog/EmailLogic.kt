/*
 * Supplies the current address and LiveData Resource results for validating or updating an email.
 */
package emaildialog

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource

interface EmailLogic {
    val userEmailAddress: String

    fun validateEmail(email: String): LiveData<Resource<Boolean>>

    fun updateEmail(email: String): LiveData<Resource<Boolean>>
}
