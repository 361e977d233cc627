package app.syvalia;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.biodata_download.presentation.view.SyvaLiaBottomSheetDialogFragment;

import tracking5.EventTracker;

import dagger.MembersInjector;

/**
 * Field injection for the bottom sheet. Both fields are assigned directly, so they must stay
 * public on the fragment class, which is in another package.
 */
public final class SyvaLiaBottomSheetMembersInjector implements MembersInjector<SyvaLiaBottomSheetDialogFragment> {

    public static void injectViewModelFactory(SyvaLiaBottomSheetDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectCoordinator(SyvaLiaBottomSheetDialogFragment instance, EventTracker coordinator) {
        instance.coordinator = coordinator;
    }
}
