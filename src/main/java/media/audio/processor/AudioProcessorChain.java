/*
 * Contract for a chain of media3 AudioProcessors: callers apply playback parameters and a
 * skip-silence setting, then query the processors, the duration mapping for a given input duration
 * and the skipped frame count.
 */
package media.audio.processor;

import androidx.media3.common.audio.AudioProcessor;

import androidx.media3.common.PlaybackParameters;

public interface AudioProcessorChain {

  PlaybackParameters applyPlaybackParameters(PlaybackParameters playbackParameters);

  boolean applySkipSilence(boolean skipSilenceEnabled);

  AudioProcessor[] getAudioProcessors();

  long getMixedDurationUs(long inputDurationUs);

  long getSkippedFrameCount();
}
