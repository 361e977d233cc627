/*
 * Specialises BaseCredentialSaver for creating passkeys. It fixes the type parameters to FIDO2
 * creation options, a PublicKeyCredential result and CreateCredentialException failures, and
 * leaves the other two slots as Any.
 */
package app.passkey

import androidx.credentials.exceptions.CreateCredentialException
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import controllers.BaseCredentialSaver

class PasskeyCredentialCreator : BaseCredentialSaver<
    Any,
    PublicKeyCredentialCreationOptions,
    PublicKeyCredential,
    Any,
    CreateCredentialException
    >() {

    companion object
}
