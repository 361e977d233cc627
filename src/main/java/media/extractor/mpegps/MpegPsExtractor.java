package media.extractor.mpegps;

import androidx.media3.extractor.ts.Ac3Reader;
import androidx.media3.extractor.ts.TsPayloadReader;

import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * Extracts a stream of sync frames, skipping any leading ID3 tags, and passes the data to an
 * elementary stream reader.
 */
public final class MpegPsExtractor implements Extractor {

  /**
   * Factory for {@link MpegPsExtractor} instances.
   */
  public static final ExtractorsFactory FACTORY = () -> new Extractor[] {new MpegPsExtractor()};

  private final Ac3Reader reader;
  private final ParsableByteArray buffer;

  private boolean pesReaderInitialized;

  public MpegPsExtractor() {
    reader = new Ac3Reader();
    buffer = new ParsableByteArray(MAX_PACKET_SIZE);
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(10);
    int startPosition = 0;
    // Skip any leading ID3 tags ("ID3" = 0x494433).
    while (true) {
      input.peekFully(scratch.getData(), 0, 10);
      scratch.setPosition(0);
      if (scratch.readUnsignedInt24() != 0x494433) {
        break;
      }
      scratch.skipBytes(3);
      int tagLength = scratch.readSynchSafeInt();
      // Each tag adds its length plus a 10-byte header. Example: one tag of length 1000 moves the
      // start to 1010.
      startPosition += tagLength + 10;
      input.advancePeekPosition(tagLength);
    }

    input.resetPeekPosition();
    input.advancePeekPosition(startPosition);

    // Look for successive sync frames, moving the start forward one byte at a time on failure.
    int validFrameCount = 0;
    int frameStartPosition = startPosition;
    while (true) {
      input.peekFully(scratch.getData(), 0, 6);
      scratch.setPosition(0);
      if (scratch.readUnsignedShort() != SYNC_WORD) {
        input.resetPeekPosition();
        // On a mismatch the candidate start moves forward one byte and the count resets. Once 8192
        // bytes past the tags have been tried, the input is rejected.
        if (++frameStartPosition - startPosition >= SNIFF_LIMIT) {
          return false;
        }
        input.advancePeekPosition(frameStartPosition);
        validFrameCount = 0;
        continue;
      }
      // Four consecutive sync words are required, and the fourth is accepted without checking its
      // frame size.
      if (++validFrameCount >= SYNC_FRAME_CHECK_GOAL) {
        return true;
      }
      int frameSize = androidx.media3.extractor.Ac3Util.parseAc3SyncframeSize(scratch.getData());
      // An unreadable frame size rejects the input at once instead of trying to resync.
      if (frameSize == -1) {
        return false;
      }
      // The first 6 bytes of the frame have already been peeked.
      frameSize -= 6;
      input.advancePeekPosition(frameSize);
    }
  }

  @Override
  public void init(ExtractorOutput output) {
    reader.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
    output.endTracks();
    output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
  }

  @Override
  public void seek(long position, long timeUs) {
    // Clearing the flag makes the next read() call initialise the reader again after a seek.
    pesReaderInitialized = false;
    reader.seek();
  }

  @Override
  public void release() {
    // Do nothing
  }

  @Override
  public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
    int bytesRead = input.read(buffer.getData(), 0, MAX_PACKET_SIZE);
    // A result of -1 from read marks end of input and is passed straight back to the caller.
    if (bytesRead == -1) {
      return -1;
    }
    buffer.setPosition(0);
    buffer.setLimit(bytesRead);
    if (!pesReaderInitialized) {
      reader.packetStarted(0L, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
      pesReaderInitialized = true;
    }
    reader.consume(buffer);
    return 0;
  }

  private static final int MAX_PACKET_SIZE = 2786;
  private static final int SYNC_WORD = 0x0B77;

  private static final int SNIFF_LIMIT = 8192;
  private static final int SYNC_FRAME_CHECK_GOAL = 4;

}
