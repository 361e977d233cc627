/*
 * Recognizes HEIF images and reads them through a SingleSampleExtractor configured with the
 * image/heif MIME type; seek, read and init are forwarded to it unchanged.
 */
package media.heif;

import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

public final class HeifExtractor implements Extractor {
  private final SingleSampleExtractor heifReader;
  /**
   * Four-byte buffer reused by every matchBrand() call, which is why it is reset before each peek.
   */
  private final ParsableByteArray scratch = new ParsableByteArray(4);

  public HeifExtractor() {
    heifReader = new SingleSampleExtractor(-1, -1, "image/heif");
  }

  private boolean matchBrand(ExtractorInput input, int value) throws IOException {
    scratch.reset(4);
    input.peekFully(scratch.getData(), 0, 4);
    // Each call moves the peek position on by four bytes, so successive calls compare consecutive
    // four-byte words.
    return scratch.readUnsignedInt() == value;
  }

  @Override
  public void seek(long position, long timeUs) {
    heifReader.seek(position, timeUs);
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // The first four bytes are skipped unchecked, so the two checks test bytes 4 to 7 and then 8
    // to 11; the second check runs only if the first one matches.
    input.advancePeekPosition(4);
    // 'ftyp' box type followed by the 'heic' brand
    return matchBrand(input, 1718909296) && matchBrand(input, 1751476579);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
    return heifReader.read(input, positionHolder);
  }

  @Override
  public void init(ExtractorOutput output) {
    heifReader.init(output);
  }

  @Override
  public void release() {}
}
