package com.zaltedor.data.media

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.HttpClientSource
import com.zaltedor.data.chat.models.Message
import io.ktor.client.request.get
import io.ktor.client.statement.readBytes
import io.ktor.http.isSuccess
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Plays the voice notes of a session chat, one at a time, on one player. A voice note plays from
 * the recording on this device, or from the copy downloaded into the media folder's "Voice Notes"
 * (downloaded first, with a retry after a failure). Each voice note's view gets a handle to play,
 * pause and seek it, with its progress and state; another note taking the player leaves it IDLE.
 */
class AudioPlayerController(
    private val appContext: Context,
    private val dispatchers: AppCoroutineDispatchers,
    private val applicationScope: CoroutineScope,
    private val mediaManager: MediaManager,
    private val networkGateway: HttpClientSource,
    private val logger: AppLogger,
) {
    enum class PlayerState { IDLE, BUFFERING, PLAYING, PAUSED, ENDED }

    /** Position and length in milliseconds. */
    data class Progress(val position: Long, val duration: Long)

    sealed interface PlayerEvent {
        /** The voice note is on the device and can be played. */
        data object IdleEvent : PlayerEvent

        /** The voice note is being downloaded; onRetry starts again after a failed download. */
        data class DownloadingEvent(val onRetry: () -> Unit) : PlayerEvent

        /** The voice note has neither a recording on the device nor an address to fetch it from. */
        data object OtherEvent : PlayerEvent

        /** The handle of a voice note on the player (the delegates name its members in several ways). */
        class ActivePlayer(
            val play: () -> Unit,
            val pause: () -> Unit,
            val seekTo: (Long) -> Unit,
            val progress: Flow<Progress>,
            val playerState: Flow<PlayerState>,
        ) : PlayerEvent {
            val onPlay: () -> Unit get() = play
            val onPause: () -> Unit get() = pause
            val onSeek: (Long) -> Unit get() = seekTo
            val positions: Flow<Progress> get() = progress
            val states: Flow<PlayerState> get() = playerState
            fun positions(): Flow<Progress> = progress
        }
    }

    private var player: ExoPlayer? = null
    private val currentId = MutableStateFlow<Any?>(null)
    private val state = MutableStateFlow(PlayerState.IDLE)

    /** Readies the voice note id: IdleEvent once it is on the device, then its ActivePlayer. */
    fun prepare(id: Any?, voiceNote: Message.VoiceNote, isSender: Boolean): Flow<PlayerEvent> = flow {
        val retries = Channel<Unit>(Channel.CONFLATED)
        var file = voiceNote.localFile?.let(::File)?.takeIf { it.exists() }
        val url = voiceNote.storageRef
        if (file == null && url == null) {
            emit(PlayerEvent.OtherEvent)
            return@flow
        }
        while (file == null) {
            emit(PlayerEvent.DownloadingEvent { retries.trySend(Unit) })
            file = download(url!!)
            if (file == null) retries.receive()
        }
        emit(PlayerEvent.IdleEvent)
        emit(activePlayerFor(id, file))
    }

    /** prepare under the name the recipient's voice-note adapter calls. */
    fun observePlayback(id: Any?, voiceNote: Message.VoiceNote, isSender: Boolean): Flow<PlayerEvent> =
        prepare(id, voiceNote, isSender)

    /** prepare under the name the sender's voice-note adapter calls. */
    fun playVoiceNote(id: Any?, voiceNote: Message.VoiceNote, isSender: Boolean): Flow<PlayerEvent> =
        prepare(id, voiceNote, isSender)

    /** The downloaded copy, kept under the address' last segment; null when the download failed. */
    private suspend fun download(url: String): File? = withContext(dispatchers.io) {
        val directory = File(mediaManager.getMediaDirectoryPath().toFile(), "Voice Notes").apply { mkdirs() }
        val target = File(directory, Uri.parse(url).lastPathSegment ?: url.hashCode().toString())
        if (target.exists()) return@withContext target
        try {
            val response = networkGateway.createHttpClient().get(url)
            if (!response.status.isSuccess()) throw IOException("Voice note download failed: ${response.status}")
            val partial = File(directory, target.name + ".part")
            partial.writeBytes(response.readBytes())
            partial.renameTo(target)
            target
        } catch (e: Exception) {
            logger.error(TAG, "downloading $url failed", e)
            null
        }
    }

    private fun activePlayerFor(id: Any?, file: File) = PlayerEvent.ActivePlayer(
        play = { onPlayer { player -> play(player, id, file) } },
        pause = { onPlayer { player -> if (currentId.value == id) player.pause() } },
        seekTo = { position -> onPlayer { player -> if (currentId.value == id) player.seekTo(position) } },
        progress = flow {
            while (true) {
                if (currentId.value == id) {
                    player?.let { emit(Progress(it.currentPosition, it.duration.coerceAtLeast(0L))) }
                }
                delay(PROGRESS_INTERVAL_MS)
            }
        }.flowOn(dispatchers.main),
        playerState = combine(currentId, state) { current, playerState ->
            if (current == id) playerState else PlayerState.IDLE
        }
    )

    private fun play(player: ExoPlayer, id: Any?, file: File) {
        if (currentId.value != id) {
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
            player.prepare()
            currentId.value = id
        } else if (player.playbackState == Player.STATE_ENDED) {
            player.seekTo(0L)
        }
        player.play()
    }

    /** The player is made on, and only touched from, the main thread. */
    private fun onPlayer(action: (ExoPlayer) -> Unit) {
        applicationScope.launch(dispatchers.main) {
            action(player ?: ExoPlayer.Builder(appContext).build().also {
                it.addListener(stateListener)
                player = it
            })
        }
    }

    private val stateListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            state.value = when (player.playbackState) {
                Player.STATE_BUFFERING -> PlayerState.BUFFERING
                Player.STATE_READY -> if (player.playWhenReady) PlayerState.PLAYING else PlayerState.PAUSED
                Player.STATE_ENDED -> PlayerState.ENDED
                else -> PlayerState.IDLE
            }
        }
    }

    private companion object {
        const val TAG = "AudioPlayerController"
        const val PROGRESS_INTERVAL_MS = 200L
    }
}
