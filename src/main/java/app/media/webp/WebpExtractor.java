package app.media.webp;

import e5.b0_2;

import java.io.IOException;

import z5.i0_2;
import z5.l0_2;
import z5.p_2;
import z5.q_2;
import z5.r_2;

/**
 * Facilitates the extraction of data from the WebP container format.
 */
public final class WebpExtractor implements p_2 {

  /**
   * Holds one 4-byte tag at a time; it is resized to 4 before each read.
   */
  private final b0_2 scratch;
  /**
   * All reading, seeking and output setup are delegated to this reader; this class only adds the
   * header check.
   */
  private final l0_2 webpReader;

  /** Creates a new instance. */
  public WebpExtractor() {
    scratch = new b0_2(4);
    webpReader = new l0_2(-1, -1, "image/webp");
  }

  // Extractor implementation.

  // Checks for the RIFF header followed by the WEBP form type.
  @Override
  public boolean b(q_2 input) throws IOException {
    // Returns false at the first mismatch, and the chunk size between the two tags is never
    // checked.
    scratch.Q(4);
    input.g(scratch.e(), 0, 4);
    if (scratch.J() != 0x52494646) { // "RIFF"
      return false;
    }

    input.l(4); // chunk_size.

    scratch.Q(4);
    input.g(scratch.e(), 0, 4); // "WEBP" form_type.
    return scratch.J() == 0x57454250;
  }

  // Hands the output to the reader.
  @Override
  public void h(r_2 output) {
    webpReader.h(output);
  }

  // Seeks the reader.
  @Override
  public void a(long position, long timeUs) {
    webpReader.a(position, timeUs);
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
  public int f(q_2 input, i0_2 positionHolder) throws IOException {
    return webpReader.f(input, positionHolder);
  }
}
