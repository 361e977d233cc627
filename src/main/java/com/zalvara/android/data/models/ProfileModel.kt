package com.zalvara.android.data.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import emaildialog.EmailLogic
import emaildialog.EmailRepository
import emaildialog.EmailValidator

/**
 * The e-mail dialog's logic (in no file: SettingsModule.provideProfileRepo makes it from the repository and the
 * validator): an address that is not of an e-mail's form is refused here, any other goes to the repository.
 */
class ProfileModel(private val emailRepo: EmailRepository, private val emailValidator: EmailValidator) : EmailLogic {

    override val userEmailAddress: String
        get() = emailRepo.userEmailAddress

    override fun validateEmail(email: String): LiveData<Resource<Boolean>> =
        if (emailValidator.isValid(email)) emailRepo.validateEmail(email) else invalid()

    override fun updateEmail(email: String): LiveData<Resource<Boolean>> =
        if (emailValidator.isValid(email)) emailRepo.updateEmail(email) else invalid()

    private fun invalid(): LiveData<Resource<Boolean>> = MutableLiveData(Resource.error(INVALID_EMAIL))

    companion object {
        const val INVALID_EMAIL = "Please enter a valid email address"
    }
}
