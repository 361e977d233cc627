package intent.sender;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Launches an IntentSender for a result using Android's startIntentSenderForResult parameters,
 * letting callers accept any implementation able to start one.
 */
public interface IntentSenderLauncher {

    void startIntentSenderForResult(@NonNull IntentSender intent, int requestCode,
                                           Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags,
                                           Bundle options)
            throws IntentSender.SendIntentException;
}
