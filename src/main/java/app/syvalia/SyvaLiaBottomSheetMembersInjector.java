/*
 * Fills the view-model factory and event-tracker fields of a SyvaLiaBottomSheetDialogFragment for
 * Dagger. The constructor stores one provider per field. injectMembers asks each provider for a
 * value at injection time and hands it to the matching static setter, which assigns the field
 * directly. The static setters can also be called on their own with ready-made values.
 */
package app.syvalia;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.biodata_download.presentation.view.SyvaLiaBottomSheetDialogFragment;

import tracking5.EventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SyvaLiaBottomSheetMembersInjector implements MembersInjector<SyvaLiaBottomSheetDialogFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<EventTracker> coordinatorProvider;

    public SyvaLiaBottomSheetMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<EventTracker> coordinatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public void injectMembers(SyvaLiaBottomSheetDialogFragment instance) {
        // The providers are queried on each injection, factory first and then tracker. If the
        // first provider throws, the tracker field is left unset.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectCoordinator(instance, coordinatorProvider.get());
    }

    public static void injectViewModelFactory(SyvaLiaBottomSheetDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectCoordinator(SyvaLiaBottomSheetDialogFragment instance, EventTracker coordinator) {
        instance.coordinator = coordinator;
    }
}
