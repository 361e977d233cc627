/*
 * Declares an injection entry point that fills the dependencies of a NewLoginActivity.
 */
package login.di

import com.zalvara.android.feature.login.NewLoginActivity

interface LoginView {
    fun inject(activity: NewLoginActivity)
}
