package com.zaltedor.data.media

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import okio.Path
import kotlin.time.Duration

/**
 * Records the voice notes of a session chat into the app's media directory.
 */
interface MediaManager {

    fun getMediaDirectoryPath(): Path

    /**
     * Starts at Starting; its onRecordClick starts a recording (Active), which ends as Completed
     * or is cancelled back to Idle.
     */
    fun observeRecordingState(conversationId: String): Flow<VoiceNoteRecordingState>

    enum class RecorderState { IDLE, START, END, CANCEL }

    sealed interface VoiceNoteRecordingState {

        data object Idle : VoiceNoteRecordingState

        data class Starting(val onRecordClick: () -> Unit) : VoiceNoteRecordingState

        data class Active(
            val onRecordCancelClick: () -> Unit,
            val onRecordEndClick: () -> Unit,
            val snapshotFlow: StateFlow<Snapshot>,
        ) : VoiceNoteRecordingState {
            /** amplitude is the recorder's latest level; duration runs from the recording's start. */
            data class Snapshot(
                val state: RecorderState,
                val duration: Duration,
                val amplitude: Int,
                val bufferSizeInMillis: Int,
            )
        }

        data class Completed(
            val audioName: String,
            val audioUri: Uri,
            val recordingDuration: Duration,
            val onCancelClick: () -> Unit,
        ) : VoiceNoteRecordingState
    }
}
