package media.extractor.avif;

import e5.b0_2;

import java.io.IOException;

import z5.i0_2;
import z5.l0_2;
import z5.p_2;
import z5.q_2;
import z5.r_2;

public final class AvifSniffer implements p_2 {

  private final b0_2 sniffer = new b0_2(4);
  private final l0_2 reader = new l0_2(-1, -1, "image/avif");

  @Override
  public boolean b(q_2 input) throws IOException {
    // Skip the first four bytes, then expect "ftyp" followed by the "avif" brand.
    input.l(4);
    return checkBrand(input, /* ftyp= */ 0x66747970)
        && checkBrand(input, /* avif= */ 0x61766966);
  }

  @Override
  public void h(r_2 output) {
    reader.h(output);
  }

  @Override
  public void a(long position, long timeUs) {
    reader.a(position, timeUs);
  }

  @Override
  public int f(q_2 input, i0_2 output) throws IOException {
    return reader.f(input, output);
  }

  @Override
  public void release() {
    // Do nothing
  }

  /**
   * Compares the next four input bytes with brand. The two calls in b() read consecutive words,
   * and the second runs only if the first matched.
   */
  private boolean checkBrand(q_2 input, int brand) throws IOException {
    sniffer.Q(4);
    input.g(sniffer.e(), 0, 4);
    return sniffer.J() == brand;
  }
}
