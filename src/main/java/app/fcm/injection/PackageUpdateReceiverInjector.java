package app.fcm.injection;

import app.auth2.SyncTask;

import com.zalvara.android.service.fcm.PackageUpdateBroadcastReceiver;

/**
 * The SyncTask argument ends up in the authCredLocalStorageSync field.
 */
public final class PackageUpdateReceiverInjector implements app.inject2.MembersInjector<PackageUpdateBroadcastReceiver>
{
    public static void injectUpdateHandler(PackageUpdateBroadcastReceiver instance, SyncTask syncTask) {
        instance.authCredLocalStorageSync = syncTask;
    }
}
