package media.extractor.avif;

import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

public final class AvifSniffer implements Extractor {

  private final ParsableByteArray sniffer = new ParsableByteArray(4);
  private final SingleSampleExtractor reader = new SingleSampleExtractor(-1, -1, "image/avif");

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // Skip the first four bytes, then expect "ftyp" followed by the "avif" brand.
    input.advancePeekPosition(4);
    return checkBrand(input, /* ftyp= */ 0x66747970)
        && checkBrand(input, /* avif= */ 0x61766966);
  }

  @Override
  public void init(ExtractorOutput output) {
    reader.init(output);
  }

  @Override
  public void seek(long position, long timeUs) {
    reader.seek(position, timeUs);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder output) throws IOException {
    return reader.read(input, output);
  }

  @Override
  public void release() {
    // Do nothing
  }

  /**
   * Compares the next four input bytes with brand. The two calls in sniff() read consecutive words,
   * and the second runs only if the first matched.
   */
  private boolean checkBrand(ExtractorInput input, int brand) throws IOException {
    sniffer.reset(4);
    input.peekFully(sniffer.getData(), 0, 4);
    return sniffer.readUnsignedInt() == brand;
  }
}
