package payments.component

import android.content.Context
import app.di4.MarkerProvider
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2

/**
 * Component container, which tries to find provider of payment component.
 */
fun Context.getPaymentsComponent(): PaymentsInjector =
    if (this is MigrationPaymentsComponentProvider) {
        // A context that provides its own component wins. Otherwise the application context must
        // be a MarkerProvider whose marker is a DrameVioProductPageComponent, or a cast
        // throws ClassCastException.
        this.getMigrationPaymentsComponent()
    } else {
        (this.applicationContext as MarkerProvider).provideMarker() as DrameVioProductPageComponent
    }

/**
 * This extension function can be used to access payments component
 * inside [PaymentProcessorFragment]. The only requirement is that the host activity
 * should implement [MigrationPaymentsComponentProvider].
 */
fun PaymentProcessorFragment.getMigrationComponent() =
    (requireActivity() as? MigrationPaymentsComponentProvider)?.getMigrationPaymentsComponent()
        ?: throw IllegalArgumentException("Can't find MigrationPaymentsComponent. Please check if the host activity implements MigrationPaymentsComponentProvider interface.")

/**
 * Same lookup for the V2 fragment; requireActivity also throws when the fragment is not attached.
 */
fun PaymentProcessorFragmentV2.getMigrationComponentV2() =
    (requireActivity() as? MigrationPaymentsComponentProvider)?.getMigrationPaymentsComponent()
        ?: throw IllegalArgumentException("Can't find MigrationPaymentsComponent. Please check if the host activity implements MigrationPaymentsComponentProvider interface.")
