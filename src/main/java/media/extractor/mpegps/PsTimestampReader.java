package media.extractor.mpegps;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;

import java.io.IOException;

import androidx.media3.extractor.ExtractorInput;

/** Facilitates the extraction of timestamps from the PS stream scr header. */
/* package */ final class PsTimestampReader {

  private static final long TIME_UNSET = -9223372036854775807L;
  private static final long SCR_SEARCH_LIMIT = 20000L;
  private static final int PACK_START_CODE = 0x000001BA;
  private static final int RESULT_CONTINUE = 0;
  private static final int RESULT_SEEK = 1;

  private final TimestampAdjuster timestampAdjuster;
  private final ParsableByteArray buffer;

  private boolean firstScrRead;
  private boolean lastScrRead;
  private boolean durationReady;

  private long firstScrUs;
  private long lastScrUs;
  private long durationUs;

  public PsTimestampReader() {
    timestampAdjuster = new TimestampAdjuster(0L);
    firstScrUs = TIME_UNSET;
    lastScrUs = TIME_UNSET;
    durationUs = TIME_UNSET;
    buffer = new ParsableByteArray();
  }

  /**
   * @return The calculated duration of the stream, or {@code TIME_UNSET} if the duration has not
   *     been calculated.
   */
  public long getDurationUs() {
    return durationUs;
  }

  /** Returns the timestamp adjuster used to compute the duration. */
  public TimestampAdjuster getTimestampAdjuster() {
    return timestampAdjuster;
  }

  /** Returns true if the stream duration got calculated. Returns false otherwise. */
  public boolean isDurationReady() {
    return durationReady;
  }

  /**
   * Provides the {@code extractor} the position it should read the PS stream to find the SCR value.
   * The scr is searched both at the beginning and at the end of the stream so the method can be
   * called multiple times.
   *
   * @param input The {@link ExtractorInput} to read data from.
   * @param positionHolder If the search for the SCR value should continue from a position in the
   *     file different from the current position, this holder is updated to hold that position.
   * @return 0 to continue reading, or 1 if the input should seek to the held position.
   * @throws IOException If an error occurs reading from the input.
   */
  public int readTimestamp(ExtractorInput input, androidx.media3.extractor.PositionHolder positionHolder)
      throws IOException {
    // The order is fixed: the last SCR is found first, then the first SCR, then the duration. A
    // missing SCR at either end ends the search with durationUs still TIME_UNSET.
    if (!lastScrRead) {
      return readLastScr(input, positionHolder);
    }
    if (lastScrUs == TIME_UNSET) {
      return readEndOfStream(input);
    }
    if (!firstScrRead) {
      return readFirstScr(input, positionHolder);
    }
    if (firstScrUs == TIME_UNSET) {
      return readEndOfStream(input);
    }

    long start = timestampAdjuster.adjustTsTimestamp(firstScrUs);
    long end = timestampAdjuster.adjustTsTimestampGreaterThanPreviousTimestamp(lastScrUs);
    // Example: a start of 100000 and an end of 2100000 give a duration of 2000000.
    durationUs = end - start;
    // The duration is calculated; read the rest of the stream
    return readEndOfStream(input);
  }

  /**
   * Every path that ends the search comes here, so isDurationReady() turns true even when no
   * duration was found.
   */
  private int readEndOfStream(ExtractorInput input) {
    buffer.reset(Util.EMPTY_BYTE_ARRAY);
    durationReady = true;
    input.resetPeekPosition();
    return RESULT_CONTINUE;
  }

  private int readLastScr(ExtractorInput input, androidx.media3.extractor.PositionHolder positionHolder)
      throws IOException {
    long inputLength = input.getLength();
    // Searches at most the last 20000 bytes, and the cast is safe because the minimum never
    // exceeds 20000. Example: a 50000-byte input gives bytesToSearch 20000 and a start position of
    // 30000.
    int bytesToSearch = (int) Math.min(SCR_SEARCH_LIMIT, inputLength);
    long searchStartPosition = inputLength - bytesToSearch;
    // If not yet at the window start, the caller is asked to seek there and call again.
    // lastScrRead stays false, so the retry comes back to this method.
    if (input.getPosition() != searchStartPosition) {
      positionHolder.position = searchStartPosition;
      return RESULT_SEEK;
    }

    buffer.reset(bytesToSearch);
    input.resetPeekPosition();
    input.peekFully(buffer.getData(), 0, bytesToSearch);
    lastScrUs = findScrBackward(buffer);
    lastScrRead = true;
    return RESULT_CONTINUE;
  }

  private long findScrBackward(ParsableByteArray buffer) {
    final int startOffset = buffer.getPosition();
    final int endOffset = buffer.limit();
    // Starts 4 bytes before the end so readPackStart always has four bytes to read; the match
    // nearest the end wins.
    for (int searchOffset = endOffset - 4; searchOffset >= startOffset; --searchOffset) {
      if (readPackStart(buffer.getData(), searchOffset) != PACK_START_CODE) {
        continue;
      }
      // The SCR candidate starts right after the 4-byte pack start code.
      buffer.setPosition(searchOffset + 4);
      long scrValueUs = readScrTimestamp(buffer);
      if (scrValueUs != TIME_UNSET) {
        return scrValueUs;
      }
    }
    return TIME_UNSET;
  }

  private int readFirstScr(ExtractorInput input, androidx.media3.extractor.PositionHolder positionHolder)
      throws IOException {
    // Uses the same 20000-byte cap, but the window starts at position 0; on a shorter input the
    // whole input is searched.
    int bytesToSearch = (int) Math.min(SCR_SEARCH_LIMIT, input.getLength());
    long searchStartPosition = 0;
    if (input.getPosition() != searchStartPosition) {
      positionHolder.position = searchStartPosition;
      return RESULT_SEEK;
    }

    buffer.reset(bytesToSearch);
    input.resetPeekPosition();
    input.peekFully(buffer.getData(), 0, bytesToSearch);
    firstScrUs = findFirstScr(buffer);
    firstScrRead = true;
    return RESULT_CONTINUE;
  }

  private long findFirstScr(ParsableByteArray buffer) {
    final int startOffset = buffer.getPosition();
    final int endOffset = buffer.limit();
    // The bound endOffset - 3 leaves four readable bytes, as in the backward search; here the
    // earliest valid match wins.
    for (int searchOffset = startOffset; searchOffset < endOffset - 3; ++searchOffset) {
      if (readPackStart(buffer.getData(), searchOffset) != PACK_START_CODE) {
        continue;
      }
      buffer.setPosition(searchOffset + 4);
      long scrValueUs = readScrTimestamp(buffer);
      if (scrValueUs != TIME_UNSET) {
        return scrValueUs;
      }
    }
    return TIME_UNSET;
  }

  private int readPackStart(byte[] packetBuffer, int startOffset) {
    // Joins four bytes big-endian; masking with 0xFF stops sign extension. Example: bytes 00 00 01
    // BA give 0x000001BA.
    return (packetBuffer[startOffset] & 0xFF) << 24
        | (packetBuffer[startOffset + 1] & 0xFF) << 16
        | (packetBuffer[startOffset + 2] & 0xFF) << 8
        | (packetBuffer[startOffset + 3] & 0xFF);
  }

  /**
   * Reads the 9-byte Program Stream timestamp in a buffer. And sets the position to its beginning.
   *
   * @param buffer The buffer to read the Program Stream timestamp from.
   * @return The timestamp value, or {@code TIME_UNSET} if none is found.
   */
  public static long readScrTimestamp(ParsableByteArray buffer) {
    int startPos = buffer.getPosition();
    // The header needs 9 bytes, so anything shorter returns TIME_UNSET without parsing.
    if (buffer.bytesLeft() < 9) {
      return TIME_UNSET;
    }
    byte[] scr = new byte[9];
    buffer.readBytes(scr, 0, scr.length);
    buffer.setPosition(startPos);
    if (!isScrHeader(scr)) {
      return TIME_UNSET;
    }

    return parseScrTimestamp(scr);
  }

  /**
   * Check if a PS stream buffer has a valid System Clock Reference (SCR) header.
   *
   * @param scrBuffer The PS stream buffer.
   * @return true for the SCR present in the buffer, false otherwise.
   */
  private static boolean isScrHeader(byte[] scrBuffer) {
    // Verify the first two bits are '01'b and the first marker bit is set.
    if ((scrBuffer[0] & 0xC4) != 0x44) {
      return false;
    }
    // Verify the remaining marker bits.
    if ((scrBuffer[2] & 0x04) != 0x04) {
      return false;
    }
    if ((scrBuffer[4] & 0x04) != 0x04) {
      return false;
    }
    if ((scrBuffer[5] & 0x01) != 0x01) {
      return false;
    }
    if ((scrBuffer[8] & 0x03) != 0x03) {
      return false;
    }
    return true;
  }

  /**
   * Joins 33 bits: 3 and then 2 from byte 0, 8 from byte 1, 5 and then 2 from byte 2, 8 from byte
   * 3 and 5 from byte 4. The marker bits checked in isScrHeader are skipped, and the long masks
   * keep the << 30 shift from overflowing an int.
   */
  private static long parseScrTimestamp(byte[] scrBuffer) {
    return ((scrBuffer[0] & 0x38L) >> 3) << 30
        | ((scrBuffer[0] & 0x03L) << 28)
        | ((scrBuffer[1] & 0xFFL) << 20)
        | ((scrBuffer[2] & 0xF8L) >> 3) << 15
        | ((scrBuffer[2] & 0x03L) << 13)
        | ((scrBuffer[3] & 0xFFL) << 5)
        | ((scrBuffer[4] & 0xF8L) >> 3);
  }
}
