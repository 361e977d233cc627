/*
 * Applies local password rules and passes the reset straight to the repository, with no extra
 * handling.
 */
package resetpassword

class ResetPasswordUseCaseImpl(private val repo: ResetPasswordRepository) : ResetPasswordUseCase {

    /**
     * Only the length in chars is checked: "abcd" passes and "abc" fails.
     */
    override fun isPasswordValid(password: String): Boolean = password.length >= 4

    override fun doPasswordsMatch(password: String, confirmPassword: String) =
        password == confirmPassword

    override fun resetPassword(otp: String, password: String) =
        repo.resetPassword(otp, password)
}
