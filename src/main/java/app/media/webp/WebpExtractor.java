package app.media.webp;

import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

/**
 * Facilitates the extraction of data from the WebP container format.
 */
public final class WebpExtractor implements Extractor {

  /**
   * Holds one 4-byte tag at a time; it is resized to 4 before each read.
   */
  private final ParsableByteArray scratch;
  /**
   * All reading, seeking and output setup are delegated to this reader; this class only adds the
   * header check.
   */
  private final SingleSampleExtractor webpReader;

  /** Creates a new instance. */
  public WebpExtractor() {
    scratch = new ParsableByteArray(4);
    webpReader = new SingleSampleExtractor(-1, -1, "image/webp");
  }

  // Extractor implementation.

  // Checks for the RIFF header followed by the WEBP form type.
  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // Returns false at the first mismatch, and the chunk size between the two tags is never
    // checked.
    scratch.reset(4);
    input.peekFully(scratch.getData(), 0, 4);
    if (scratch.readUnsignedInt() != 0x52494646) { // "RIFF"
      return false;
    }

    input.advancePeekPosition(4); // chunk_size.

    scratch.reset(4);
    input.peekFully(scratch.getData(), 0, 4); // "WEBP" form_type.
    return scratch.readUnsignedInt() == 0x57454250;
  }

  // Hands the output to the reader.
  @Override
  public void init(ExtractorOutput output) {
    webpReader.init(output);
  }

  // Seeks the reader.
  @Override
  public void seek(long position, long timeUs) {
    webpReader.seek(position, timeUs);
  }

  /**
   * Does not forward release to webpReader.
   */
  @Override
  public void release() {
    // Do nothing.
  }

  // Reads through the reader.
  @Override
  public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
    return webpReader.read(input, positionHolder);
  }
}
