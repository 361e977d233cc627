/*
 * Records voice notes for a conversation into WAV files and exposes each recording as a Flow of
 * states. Each collection of observeRecordingState creates one output file, then loops over START,
 * END, CANCEL and IDLE commands read from a private channel; the callbacks carried by the emitted
 * Starting, Active and Completed states are the only senders. START builds a WaveRecorder, takes
 * transient exclusive audio focus and installs an amplitude listener that writes elapsed time and
 * amplitude into a shared snapshot StateFlow. END and CANCEL stop the recorder and release focus.
 * File setup runs on an IO dispatcher limited to one task at a time, and the command loop runs on
 * the computation dispatcher.
 */
package com.zaltedor.data.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import androidx.core.content.getSystemService
import com.zaltedor.data.communication_session.CometChatManager
import app.payment.keyboard.StateProvider
import app.dispatch.AppCoroutineDispatchers
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.Padding
import app.logging.AppLogger
import okio.Path
import okio.Path.Companion.toOkioPath
import wave.audio.WaveConfig
import wave.audio.WaveRecorder

/**
 * Implements MediaManager on Android system services; because of the !! on StorageManager and
 * AudioManager, construction throws a NullPointerException when either service is unavailable from
 * the given Context.
 */
class DefaultMediaManager(
    private val applicationContext: Context,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val applicationCoroutineScope: CoroutineScope,
    private val cometChatManager: CometChatManager,
    private val dateTimeProvider: StateProvider,
    private val logger: AppLogger,
) : MediaManager {

    private val storageManager = applicationContext.getSystemService<StorageManager>()!!
    private val audioManager = applicationContext.getSystemService<AudioManager>()!!
    /**
     * Focus changes are ignored. One instance is kept because the pre-O API identifies a focus
     * holder by its listener, so the same object must go to both requestAudioFocus and
     * abandonAudioFocus.
     */
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {}
    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and internal app
     * storage is used instead; the choice is fixed at construction.
     */
    private val appMediaDirectory = applicationContext.getExternalFilesDir(null) ?: applicationContext.filesDir
    /**
     * Runs at most one task at a time on the IO pool, so concurrent createRecordingFile calls run
     * one after another.
     */
    private val limitedDispatcher = appCoroutineDispatchers.io.limitedParallelism(1)
    /**
     * Monotonic time is not moved by wall-clock changes, so measured recording durations only
     * grow.
     */
    private val monotonicClock = TimeSource.Monotonic

    /**
     * Returns the root that contains the voice-note folder, not the folder itself.
     */
    override fun getMediaDirectoryPath(): Path {
        return appMediaDirectory.toOkioPath()
    }

    override fun observeRecordingState(
        conversationId: String,
    ): Flow<MediaManager.VoiceNoteRecordingState> {
        // The control channel is never closed, so this flow does not complete on its own; it runs
        // until the collector cancels or a require check throws.
        return channelFlow {
            // Default capacity is rendezvous, so each send suspends until the loop takes it; the
            // callbacks therefore send from launched coroutines and never block their caller.
            val recorderControlChannel = Channel<MediaManager.RecorderState>()
            // Shared by the loop and the amplitude listener; collectors of Active.snapshotFlow see
            // the buffer size set at START plus live duration and amplitude.
            val recordingSnapshots = MutableStateFlow(
                MediaManager.VoiceNoteRecordingState.Active.Snapshot(
                    state = MediaManager.RecorderState.IDLE,
                    duration = 0.seconds,
                    amplitude = 0,
                    bufferSizeInMillis = 0,
                ),
            )

            // If the folder can't be prepared, the flow completes without emitting anything.
            val recordingOutputFile = createRecordingFile() ?: return@channelFlow

            // Nothing records until the consumer invokes the Starting callback, which enqueues
            // START.
            send(
                element = MediaManager.VoiceNoteRecordingState.Starting {
                    launch {
                        recorderControlChannel.send(MediaManager.RecorderState.START)
                    }
                },
            )

            var currentRecorder: WaveRecorder? = null
            // Holds the command handled before the current one; each branch reads it before the
            // when result replaces it.
            var state = MediaManager.RecorderState.IDLE
            // Set only on API 26 and later; while null, abandonRecordingFocus falls back to the
            // listener form.
            var audioFocusRequest: AudioFocusRequest? = null

            try {
                for (recorderState in recorderControlChannel) {
                    state = when (recorderState) {
                        MediaManager.RecorderState.START -> {
                            // The path is the same for every START in one collection, because the
                            // file is created only once per collection.
                            val recorder = WaveRecorder(recordingOutputFile.absolutePath)
                            recorder.waveConfig = WaveConfig()
                            recorder.noiseSuppressorActive = true
                            currentRecorder = recorder
                            val recorderConfig = recorder.waveConfig
                            val sampleRate = recorderConfig.sampleRate
                            val channel = recorderConfig.channels
                            val encoding = recorderConfig.audioEncoding
                            val minBufferSizeInBytes =
                                AudioRecord.getMinBufferSize(sampleRate, channel, encoding)
                            // Bits per sample; any encoding other than 8-bit is counted as 16-bit.
                            val depth = when(encoding){
                                AudioFormat.ENCODING_PCM_8BIT -> 8
                                AudioFormat.ENCODING_PCM_16BIT -> 16
                                else -> {
                                    16
                                }
                            }
                            // Any channel mask other than mono is counted as two channels.
                            val channels = when(channel){
                                AudioFormat.CHANNEL_IN_MONO -> 1
                                else -> 2
                            }
                            // Converts the minimum buffer from bytes to milliseconds as bytes *
                            // 1000 / bytes-per-second. For 16000 Hz, mono, 16-bit,
                            // bytes-per-second is 16 * 16000 * 1 / 8 = 32000, so a 1280-byte
                            // minimum gives 40 ms.
                            val recorderBufferSizeInMs = ((minBufferSizeInBytes * 1000.0)
                                    /
                                    (depth * sampleRate * channels / 8).toLong())
                                .toInt()
                            // This runs before the check below, so a rejected START has already
                            // marked the snapshot as START.
                            recordingSnapshots
                                .update { snapshot ->
                                    snapshot.copy(
                                        state = recorderState,
                                        bufferSizeInMillis = recorderBufferSizeInMs,
                                    )
                                }
                            // START is accepted only when the previous command was IDLE. Otherwise
                            // an IllegalArgumentException ends the flow, and the finally block
                            // calls stopRecording on the recorder just assigned.
                            require(state == MediaManager.RecorderState.IDLE)
                            // From API 26 a request object is built and stored, so the same one
                            // can be abandoned later.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val audioAttributes = AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                    .build()
                                val focusRequest = AudioFocusRequest.Builder(
                                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE,
                                    ).setAudioAttributes(
                                        audioAttributes
                                    )
                                        .setAcceptsDelayedFocusGain(false)
                                        .build()
                                audioFocusRequest = focusRequest
                                audioManager.requestAudioFocus(focusRequest)
                            } else {
                                @Suppress("DEPRECATION")
                                audioManager.requestAudioFocus(
                                    audioFocusChangeListener,
                                    AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE,
                                )
                            }
                            recorder.startRecording()
                            // The launched child only installs the listener and finishes; after
                            // that, the listener keeps updating the snapshot while recording runs.
                            launchAmplitudeSampler(this, recordingSnapshots, recorder)
                            // Emitted only after recording has started; its callbacks enqueue
                            // CANCEL or END.
                            send(
                                MediaManager.VoiceNoteRecordingState.Active(
                                    onRecordCancelClick = {
                                        launch {
                                            recorderControlChannel.send(MediaManager.RecorderState.CANCEL)
                                        }
                                    },
                                    onRecordEndClick = {
                                        launch {
                                            recorderControlChannel.send(MediaManager.RecorderState.END)
                                        }
                                    },
                                    snapshotFlow = recordingSnapshots,
                                ),
                            )
                            recorderState
                        }

                        MediaManager.RecorderState.END -> {
                            logger.error("RecorderState", state.toString())
                            // END does not check the previous command. It only needs a recorder,
                            // so an END that arrives before any START fails here.
                            require(currentRecorder != null)
                            currentRecorder.stopRecording()

                            abandonRecordingFocus(audioFocusRequest)
                            // When the file is missing or unreadable, no Completed is emitted, yet
                            // the state still becomes END.
                            if (recordingOutputFile.exists() && recordingOutputFile.canRead()) {
                                send(
                                    MediaManager.VoiceNoteRecordingState.Completed(
                                        audioName = "${conversationId}_${recordingOutputFile.nameWithoutExtension}",
                                        audioUri = Uri.fromFile(recordingOutputFile),
                                        recordingDuration = recordingSnapshots.value.duration,
                                        onCancelClick = {
                                            launch {
                                                recorderControlChannel.send(MediaManager.RecorderState.CANCEL)
                                            }
                                        },
                                    ),
                                )
                            }
                            recorderState
                        }

                        MediaManager.RecorderState.CANCEL -> {
                            // CANCEL is valid during an active recording or after END; after END,
                            // the recorder is stopped a second time.
                            require(
                                state == MediaManager.RecorderState.START ||
                                    state == MediaManager.RecorderState.END,
                            )
                            require(currentRecorder != null)
                            currentRecorder.stopRecording()

                            abandonRecordingFocus(audioFocusRequest)

                            // Deletes the recording, including a completed one whose Uri was
                            // already emitted.
                            recordingOutputFile.delete()

                            send(MediaManager.VoiceNoteRecordingState.Idle)
                            // Enqueued so that the loop moves to IDLE after this branch returns
                            // CANCEL, which makes a further START valid on the same output path.
                            launch {
                                recorderControlChannel.send(MediaManager.RecorderState.IDLE)
                            }
                            // Cleared so the finally block does not stop this recorder again.
                            currentRecorder = null
                            recorderState
                        }

                        MediaManager.RecorderState.IDLE -> recorderState
                    }
                }
            } finally {
                // Runs when the collector cancels or a require check throws. After END the
                // recorder is still referenced, so it is stopped again here.
                currentRecorder?.stopRecording()
            }
        }.flowOn(appCoroutineDispatchers.computation)
            .catch { throwable ->
                // Upstream failures are rethrown unchanged
                throw throwable
            }
    }

    /**
     * Takes a start mark when the launched coroutine runs, then registers an amplitude listener
     * that copies the elapsed time and latest amplitude into the snapshot. The returned Job
     * completes right after registration.
     */
    private fun launchAmplitudeSampler(
        scope: CoroutineScope,
        mutableRecordingStateFlow: MutableStateFlow<MediaManager.VoiceNoteRecordingState.Active.Snapshot>,
        recorder: WaveRecorder,
    ): Job = scope.launch {
        val startTime = monotonicClock.markNow()
        recorder.onAmplitudeListener = { amplitude ->
            mutableRecordingStateFlow.update { previous ->
                previous.copy(
                    duration = startTime.elapsedNow(),
                    amplitude = amplitude,
                )
            }
        }
    }

    /**
     * Returns the output File, or null if any step throws, including the error raised for an
     * unusable folder.
     */
    private suspend fun createRecordingFile() = withContext(limitedDispatcher) {
        runCatching {
            val voiceNotesDirectory = File(
                appMediaDirectory.toString() + "/${getVoiceNotesFolderName()}",
            )
            if (!voiceNotesDirectory.exists()) {
                // mkdir creates one level only, so appMediaDirectory must already exist. Its
                // result is ignored because the check below catches any failure.
                voiceNotesDirectory.mkdir()
            }
            if (!voiceNotesDirectory.exists() || !voiceNotesDirectory.canRead() || !voiceNotesDirectory.canWrite()) {
                error("Can't use this directory for storing recordings")
            }

            // The pattern yields Recoding_dd_MM_yyyyHH_mm_ss.wav, with no separator between year
            // and hour. Time resolves only to the second, so two calls within the same second give
            // the same path.
            val recordingOutputName = dateTimeProvider.createState().format(
                LocalDateTime.Format {
                    chars("Recoding_")
                    dayOfMonth(Padding.ZERO)
                    chars("_")
                    monthNumber(Padding.ZERO)
                    chars("_")
                    year(Padding.ZERO)
                    hour(Padding.ZERO)
                    chars("_")
                    minute(Padding.ZERO)
                    chars("_")
                    second(Padding.ZERO)
                    chars(".wav")
                },
            )

            // Constructing the File creates nothing on disk; the exists check at END decides
            // whether Completed is sent.
            val recordingOutputFile = File(
                voiceNotesDirectory,
                recordingOutputName,
            )

            recordingOutputFile
        }.getOrNull()
    }

    /**
     * Uses the request-based API when a request was stored on API 26 and later, and the listener
     * form otherwise, matching how START asked for focus.
     */
    private fun abandonRecordingFocus(focusRequest: AudioFocusRequest?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(audioFocusChangeListener)
        }
    }

    /**
     * Name of the folder under appMediaDirectory that holds the recordings.
     */
    private fun getVoiceNotesFolderName(): String {
        return "Voice Notes"
    }
}
