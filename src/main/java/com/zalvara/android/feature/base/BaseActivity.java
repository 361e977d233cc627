/*
 * Base activity that screens extend. onCreate fills its injected fields, then runs setDefaultEntPt
 * and the photo upload launcher. onPause saves the current time under "pause_time", and the next
 * onCreate or onResume reads that time to restore or clear the saved entry point value. A
 * connectivity receiver is active only between onResume and onPause. The fragment helpers copy an
 * Intent's extras into a fragment and commit an add or replace transaction.
 */
package com.zalvara.android.feature.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;

import app.di5.EntryPointProvider;
import app.di5.InjectorHolder;

import app.tracking2.TrackerManager;

import photo.upload.launch.PhotoUploadLauncher;

/**
 * Base activity that injects its dependencies on create, shows a toast when connectivity is lost
 * while resumed, and uses the pause time to decide whether the value in EntryPointProvider survives a
 * return to the app.
 */
public class BaseActivity extends AppCompatActivity {

    static {
        // Runs once when the class loads, so AppCompat can load vector drawables from resources
        // for every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    TrackerManager trackerManager;

    PhotoUploadLauncher iScreenshotBackport;

    /**
     * Preference key for the pause timestamp. It must match the literal written in onPause, or
     * setDefaultEntPt never finds a value.
     */
    String inPause = "pause_time";

    //Create an anonymous implementation of BroadcastReceiver
    BroadcastReceiver mConnectionDetector = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            //check for No-Connectivity
            boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

            // On a loss of connectivity the receiver unregisters itself, so the toast does not
            // repeat until onResume registers it again.
            if (noConnectivity) {
                try {
                    unregisterReceiver(mConnectionDetector);
                } catch (IllegalStateException ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                final String NO_INTERNET_MESSAGE = getString(R.string.toast_internet_unavailable);
                Toast.makeText(context, NO_INTERNET_MESSAGE, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void injectDependencies() {
        InjectorHolder.getInjector().injectBaseActivity(this);
    }

    public void addFragmentWithBackStack(Fragment newFragment, int fragmentId, Intent aIntent) {

        if (newFragment != null) {

            // A null intent, or one without extras, leaves the fragment's existing arguments as
            // they are.
            if (isNotNull(aIntent) && isNotNull(aIntent.getExtras())) {
                newFragment.setArguments(aIntent.getExtras());
            }

            // add puts the new fragment on top of what is already in the container, and the back
            // stack entry lets Back undo it. commitAllowingStateLoss still commits after state is
            // saved, but the change may be lost when the activity is restored.
            getSupportFragmentManager().beginTransaction().add(fragmentId, newFragment, "label").addToBackStack(null).commitAllowingStateLoss();
        }

    }

    protected boolean isNotNull(Object object) {
        return object != null;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the launch call below, because iScreenshotBackport is set only by the
        // injector.
        injectDependencies();
        setDefaultEntPt();
        iScreenshotBackport.launch(this);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalvaraUtils.showLog(BaseActivity.class.getSimpleName(), "onDestroy()-->");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The receiver may already have unregistered itself after a connectivity loss, so this
            // call can throw. Any exception is recorded instead of crashing the pause.
            unregisterReceiver(mConnectionDetector);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        PreferenceUtil.getInstance(this).setPreference("pause_time", System.currentTimeMillis());



    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mConnectionDetector, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // DEVICE_ID is reloaded from the stored GAID when it is null or equals, ignoring case, the
        // string checked here.
        if (AppConstants.DEVICE_ID == null || (AppConstants.DEVICE_ID != null && AppConstants.DEVICE_ID.equalsIgnoreCase("--|--"))) {
            AppConstants.DEVICE_ID = AppPreferenceHelper.getInstance(getApplicationContext()).getGAID();
        }

        setDefaultEntPt();
    }

    @Deprecated
    protected void setDefaultEntPt() {
        long inForegroundTime = System.currentTimeMillis();
        if (PreferenceUtil.getInstance(this).hasContainedPreferenceKey(inPause)) {
            long inBackgroundTime = PreferenceUtil.getInstance(this).getPreferenceLong(inPause);
            // A stored time of zero or less skips both branches, but the key is still removed
            // below.
            if (inBackgroundTime > 0) {
                long diff = inForegroundTime - inBackgroundTime;
                // The limit is 40*60*1000 = 2,400,000 ms. If paused at time T and back at
                // T+2,700,000, the stored value is set to "" and EVTPTVAL is dropped. If back at
                // T+600,000, the saved EVTPTVAL, if present, is put back into EntryPointProvider.
                if (diff > 40 * 60 * 1000) {
                    EntryPointProvider.INSTANCE.setStoredValue("");
                    PreferenceUtil.getInstance(this).removePreferences(AppConstants.EVTPTVAL);
                } else {
                    if (PreferenceUtil.getInstance(this).hasContainedPreferenceKey(AppConstants.EVTPTVAL)) {
                        EntryPointProvider.INSTANCE.setStoredValue(PreferenceUtil.getInstance(this).getPreference(AppConstants.EVTPTVAL));
                    }
                }
            }
            // The key is consumed here, so when onCreate and then onResume both call this method,
            // only the first acts.
            PreferenceUtil.getInstance(this).removePreferences(inPause);
        }
    }


    public void setFragment(Fragment newFragment, int fragmentId, Intent aIntent) {

        if (newFragment != null) {

            if (isNotNull(aIntent) && isNotNull(aIntent.getExtras())) {
                newFragment.setArguments(aIntent.getExtras());
            }

            // Replaces whatever the container holds. With no back stack entry, Back does not bring
            // the old fragment back.
            getSupportFragmentManager().beginTransaction().replace(fragmentId, newFragment, "label").commitAllowingStateLoss();

        }

    }


    public void setFragmentWithBackStack(Fragment newFragment, int fragmentId, Intent aIntent) {

        if (newFragment != null) {

            if (isNotNull(aIntent) && isNotNull(aIntent.getExtras())) {
                newFragment.setArguments(aIntent.getExtras());
            }

            getSupportFragmentManager().beginTransaction().replace(fragmentId, newFragment, "label").addToBackStack(null).commitAllowingStateLoss();

        }

    }

    /**
     * Render status bar to primary dark color
     */
    protected void setStatusBarColorForLollyPop() {
        setStatusBarColorForLollyPop(getResources().getColor(R.color.colorPrimaryDark));
    }

    protected void setStatusBarColorForLollyPop(int color) {
        Window window = getWindow();
        // setStatusBarColor takes effect only when the window draws system bar backgrounds and the
        // status bar is not translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

}
