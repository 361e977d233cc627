package com.zalvara.android.feature.chat.meet

import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import kotlinx.coroutines.flow.Flow

/**
 * The call engine as the call screens use it: the steps of the current call, one after another. Written from its
 * callers (in no file).
 */
interface IZalvaraMeetManager {
    val meetScreenEvents: Flow<MeetCall>
}
