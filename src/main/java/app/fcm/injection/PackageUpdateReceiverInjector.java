package app.fcm.injection;

import app.auth2.SyncTask;

import com.zalvara.android.service.fcm.PackageUpdateBroadcastReceiver;

/**
 * The SyncTask argument ends up in the updateHandler field.
 */
public final class PackageUpdateReceiverInjector implements dagger.MembersInjector<PackageUpdateBroadcastReceiver>
{
    public static void injectUpdateHandler(PackageUpdateBroadcastReceiver instance, SyncTask syncTask) {
        instance.updateHandler = syncTask;
    }
}
