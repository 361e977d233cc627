package media.heif;

import e5.b0_2;

import java.io.IOException;

import z5.i0_2;
import z5.l0_2;
import z5.p_2;
import z5.q_2;
import z5.r_2;

/**
 * Only the brand check is done here; every other call goes straight to heifReader, which is built
 * with the fixed MIME type "image/heif".
 */
public final class HeifExtractor implements p_2 {
  private final l0_2 heifReader;
  private final b0_2 scratch = new b0_2(4);

  public HeifExtractor() {
    heifReader = new l0_2(-1, -1, "image/heif");
  }

  /**
   * Refills the one shared four-byte scratch from input on each call, so matchBrand calls must not
   * run concurrently.
   */
  private boolean matchBrand(q_2 input, int value) throws IOException {
    scratch.Q(4);
    input.g(scratch.e(), 0, 4);
    return scratch.J() == value;
  }

  @Override
  public void a(long position, long timeUs) {
    heifReader.a(position, timeUs);
  }

  /**
   * The && stops at the first mismatch, so a wrong first word means the second word is never read.
   */
  @Override
  public boolean b(q_2 input) throws IOException {
    input.l(4);
    // 'ftyp' box type followed by the 'heic' brand
    return matchBrand(input, 1718909296) && matchBrand(input, 1751476579);
  }

  @Override
  public int f(q_2 input, i0_2 positionHolder) throws IOException {
    return heifReader.f(input, positionHolder);
  }

  @Override
  public void h(r_2 output) {
    heifReader.h(output);
  }

  /**
   * Nothing is freed here, and heifReader is not released.
   */
  @Override
  public void release() {}
}
