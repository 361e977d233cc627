package com.zalvara.android.feature.chat.meet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Tells the meet banner when the member has granted the call permissions from a chat screen.
 */
class MeetPermissionState {
    private val permissionHandled = MutableLiveData<Boolean>()

    val meetPermissionHandled: LiveData<Boolean>
        get() = permissionHandled

    fun setPermissionGranted(granted: Boolean) {
        permissionHandled.postValue(granted)
    }
}
