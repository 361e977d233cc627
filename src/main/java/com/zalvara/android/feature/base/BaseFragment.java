/*
 * Deprecated base fragment. onCreate injects the screenshotBackport field and then calls launch on
 * it. A connectivity receiver is registered on the host activity in onResume and removed in
 * onPause; when connectivity is lost it unregisters itself and shows a toast. isResponseValid
 * checks a Retrofit reply against the activity's state, and sentSignalToOpenSelectedPanel sends a
 * local broadcast that asks for a panel to open.
 */
package com.zalvara.android.feature.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.constants.AppConstants;

import app.di5.InjectorHolder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import photo.upload.launch.PhotoUploadLauncher;

import retrofit2.Response;

@Deprecated(since = "Use FirebasePerformanceBaseFragmentDatabinding / BaseFragment from KMM")
public class BaseFragment extends Fragment {

    PhotoUploadLauncher screenshotBackport;

    public boolean isResponseValid(Activity currentActivity, Object reply) {
        // reply must be a Retrofit Response. When the activity is null the check stops before the
        // cast, so a null activity returns false without touching reply.
        if (currentActivity != null && !currentActivity.isFinishing() && ((Response) reply).isSuccessful() && ((Response) reply).body() != null) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before launch, since screenshotBackport is set only by the injector.
        InjectorHolder.getInjector().injectBaseFragment(this);
        screenshotBackport.launch(requireActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The receiver may have already unregistered itself after losing connectivity, so a
            // second unregister can throw. The exception is recorded.
            getActivity().unregisterReceiver(connectionDetector);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(connectionDetector, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Send an internal broadcast message from the Fragment.
     * @param panel_ITEMS
     */
    public void sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS panel_ITEMS) {
        Intent intent = new Intent("launch_panel");
        // The tab is sent as the enum ordinal, so reordering PANEL_ITEMS changes the number that
        // receivers of "launch_panel" get.
        intent.putExtra("tab", panel_ITEMS.ordinal());
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    //Create an anonymous implementation of BroadcastReceiver
    BroadcastReceiver connectionDetector = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            //check for No-Connectivity
            boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

            if (noConnectivity) {
                try {
                    getActivity().unregisterReceiver(connectionDetector);
                } catch (IllegalStateException ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                final String NO_INTERNET_MESSAGE = getString(R.string.toast_internet_unavailable);
                Toast.makeText(context, NO_INTERNET_MESSAGE, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
