// Stand-in for Google's reCAPTCHA Enterprise SDK (com.google.android.recaptcha:recaptcha, not served): the maker of the
// client. A plain stand-in, as for sign-in services: the client it gives answers each execute with a token made at that
// call; no check against Google's servers is made.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String, timeout: Long): Result<RecaptchaClient> =
        Result.success(object : RecaptchaClient {
            override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
                Result.success("$action:${UUID.randomUUID()}")
        })
}
