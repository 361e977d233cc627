package media.extractor.mpegps;

import media.extractor.mpegps.c_2;
import media.extractor.mpegps.k0_2;

import e5.b0_2;

import java.io.IOException;

import z5.i0_2;
import z5.j0_2;
import z5.p_2;
import z5.q_2;
import z5.r_2;
import z5.u_2;

/**
 * Extracts a stream of sync frames, skipping any leading ID3 tags, and passes the data to an
 * elementary stream reader.
 */
public final class MpegPsExtractor implements p_2 {

  /**
   * Factory for {@link MpegPsExtractor} instances.
   */
  public static final u_2 FACTORY = () -> new p_2[] {new MpegPsExtractor()};

  private final c_2 reader;
  private final b0_2 buffer;

  private boolean pesReaderInitialized;

  public MpegPsExtractor() {
    reader = new c_2();
    buffer = new b0_2(MAX_PACKET_SIZE);
  }

  @Override
  public boolean b(q_2 input) throws IOException {
    b0_2 scratch = new b0_2(10);
    int startPosition = 0;
    // Skip any leading ID3 tags ("ID3" = 0x494433).
    while (true) {
      input.g(scratch.e(), 0, 10);
      scratch.U(0);
      if (scratch.K() != 0x494433) {
        break;
      }
      scratch.V(3);
      int tagLength = scratch.G();
      // Each tag adds its length plus a 10-byte header. Example: one tag of length 1000 moves the
      // start to 1010.
      startPosition += tagLength + 10;
      input.l(tagLength);
    }

    input.i();
    input.l(startPosition);

    // Look for successive sync frames, moving the start forward one byte at a time on failure.
    int validFrameCount = 0;
    int frameStartPosition = startPosition;
    while (true) {
      input.g(scratch.e(), 0, 6);
      scratch.U(0);
      if (scratch.N() != SYNC_WORD) {
        input.i();
        // On a mismatch the candidate start moves forward one byte and the count resets. Once 8192
        // bytes past the tags have been tried, the input is rejected.
        if (++frameStartPosition - startPosition >= SNIFF_LIMIT) {
          return false;
        }
        input.l(frameStartPosition);
        validFrameCount = 0;
        continue;
      }
      // Four consecutive sync words are required, and the fourth is accepted without checking its
      // frame size.
      if (++validFrameCount >= SYNC_FRAME_CHECK_GOAL) {
        return true;
      }
      int frameSize = z5.b_2.g(scratch.e());
      // An unreadable frame size rejects the input at once instead of trying to resync.
      if (frameSize == -1) {
        return false;
      }
      // The first 6 bytes of the frame have already been peeked.
      frameSize -= 6;
      input.l(frameSize);
    }
  }

  @Override
  public void h(r_2 output) {
    reader.c(output, new k0_2.d_2(0, 1));
    output.k();
    output.p(new j0_2.b_2(-9223372036854775807L));
  }

  @Override
  public void a(long position, long timeUs) {
    // Clearing the flag makes the next f() call initialise the reader again after a seek.
    pesReaderInitialized = false;
    reader.b();
  }

  @Override
  public void release() {
    // Do nothing
  }

  @Override
  public int f(q_2 input, i0_2 positionHolder) throws IOException {
    int bytesRead = input.read(buffer.e(), 0, MAX_PACKET_SIZE);
    // A result of -1 from read marks end of input and is passed straight back to the caller.
    if (bytesRead == -1) {
      return -1;
    }
    buffer.U(0);
    buffer.T(bytesRead);
    if (!pesReaderInitialized) {
      reader.d(0L, 4);
      pesReaderInitialized = true;
    }
    reader.a(buffer);
    return 0;
  }

  private static final int MAX_PACKET_SIZE = 2786;
  private static final int SYNC_WORD = 0x0B77;

  private static final int SNIFF_LIMIT = 8192;
  private static final int SYNC_FRAME_CHECK_GOAL = 4;

}
