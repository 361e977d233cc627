/*
 * Dagger module that binds the forgot-password and reset-password interfaces to their
 * implementation classes, so consumers depend only on the interface. Each binding method takes its
 * Impl as a parameter, so Dagger must be able to build that Impl through its own injectable
 * constructor or another binding. Two separate forgot-password repository pairs exist, one in
 * app.di.forgotpassword and one in app.forgotpassword.preotp.
 */
package app.forgotpassword.di

import app.di.forgotpassword.ForgotPasswordInteractor
import app.di.forgotpassword.ForgotPasswordInteractorImpl
import app.di.forgotpassword.ForgotPasswordRepository
import app.di.forgotpassword.ForgotPasswordRepositoryImpl
import app.forgotpassword.preotp.ForgotPasswordPreOtpUseCase
import app.forgotpassword.preotp.ForgotPasswordPreOtpUseCaseImpl
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.InputTypeDetector
import dagger.Module
import dagger.Provides
import resetpassword.ResetPasswordRepository
import resetpassword.ResetPasswordRepositoryImpl
import resetpassword.ResetPasswordUseCase
import resetpassword.ResetPasswordUseCaseImpl

@Module
class ForgotPasswordModule {

    /**
     * A fresh InputTypeDetector is constructed on every injection, because this method carries no
     * scope annotation.
     */
    @Provides
    fun providePreOtpHelper() = InputTypeDetector()

    @Provides
    fun provideOtpLogic(logic: ForgotPasswordInteractorImpl): ForgotPasswordInteractor = logic

    @Provides
    fun provideOtpRepository(repo: ForgotPasswordRepositoryImpl): ForgotPasswordRepository = repo

    /**
     * Binds the pre-OTP use case interface to its Impl.
     */
    @Provides
    fun provideResetPswdLogic(logic: ForgotPasswordPreOtpUseCaseImpl): ForgotPasswordPreOtpUseCase = logic

    /**
     * The preotp-package repository types share simple names with the imported
     * app.di.forgotpassword ones, so they are written fully qualified to avoid the clash.
     */
    @Provides
    fun provideResetPswdRepository(repo: app.forgotpassword.preotp.ForgotPasswordRepositoryImpl): app.forgotpassword.preotp.ForgotPasswordRepository = repo

    /**
     * Binds the reset-password use case, whose Impl comes from the resetpassword package.
     */
    @Provides
    fun provideBannerLogic(logic: ResetPasswordUseCaseImpl): ResetPasswordUseCase = logic

    @Provides
    fun provideBannerRepository(repo: ResetPasswordRepositoryImpl): ResetPasswordRepository = repo
}
