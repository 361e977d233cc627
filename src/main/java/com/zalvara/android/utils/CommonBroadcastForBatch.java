package com.zalvara.android.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells the My Zalvara menu what changed, on the local broadcast "batch_update" that its
 * batchUpdateReceiver listens for: each flag set goes in as the extra that receiver reads.
 */
public class CommonBroadcastForBatch {

    private final Context context;
    private boolean aadharConsentUpdate;
    private boolean addPhoto;

    public CommonBroadcastForBatch(Context context) {
        this.context = context;
    }

    public boolean getAadharConsentUpdate() {
        return aadharConsentUpdate;
    }

    public void setAadharConsentUpdate(boolean aadharConsentUpdate) {
        this.aadharConsentUpdate = aadharConsentUpdate;
    }

    public void setAddPhoto(boolean addPhoto) {
        this.addPhoto = addPhoto;
    }

    public void sendBroadcast() {
        Intent intent = new Intent("batch_update");
        if (aadharConsentUpdate) {
            intent.putExtra("aadhar_added", true);
        }
        if (addPhoto) {
            intent.putExtra("photoAdded", true);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
