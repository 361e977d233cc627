/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a DrConfirmEmailCtaView;
 * the assignment is direct, with no null check, and a later call replaces an earlier factory.
 */
package app.inject.emailcta;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView;

import app.inject2.MembersInjector;

public final class EmailCtaViewMembersInjector implements MembersInjector<DrConfirmEmailCtaView> {
    public static void injectFactory(DrConfirmEmailCtaView drConfirmEmailCtaView, ViewModelProvider.Factory factory) {
        drConfirmEmailCtaView.viewModelFactory = factory;
    }
}
