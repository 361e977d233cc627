package media.audio.processor;

import androidx.media3.common.audio.AudioProcessor;

import b5.w_2;

/**
 * Contract only; all behaviour and state live in the implementations.
 */
public interface AudioProcessorChain {

  w_2 applyPlaybackParameters(w_2 playbackParameters);

  boolean applySkipSilence(boolean skipSilenceEnabled);

  AudioProcessor[] getAudioProcessors();

  long getMixedDurationUs(long inputDurationUs);

  long getSkippedFrameCount();
}
