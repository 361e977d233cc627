/*
 * A password credential saver whose behaviour comes wholly from BaseCredentialSaver, typed for
 * SavePasswordRequest and CreateCredentialException, with only an empty companion added.
 */
package app.credentials

import androidx.credentials.exceptions.CreateCredentialException
import app.credentials.controller.BaseCredentialSaver
import com.google.android.gms.auth.api.identity.SavePasswordRequest

class SavePasswordCredentialProvider(

) : BaseCredentialSaver<Any, SavePasswordRequest, Unit, Any, CreateCredentialException>() {
    companion object
}
