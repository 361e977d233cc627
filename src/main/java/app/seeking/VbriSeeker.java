package app.seeking;

import e5.b0_2;
import e5.n_2;
import e5.o0_2;

import z5.f0_2;
import z5.j0_2;
import z5.k0_2;

/** Seeks in a VBRI stream. */
/* package */ final class VbriSeeker implements SeekMap {

    /**
     * Returns a {@link VbriSeeker} for seeking in the stream, if required information is present.
     * Returns {@code null} if not, or if the entry size is not supported.
     *
     * @param inputLength The length of the stream in bytes, or -1 if unknown.
     * @param position The position of the stream.
     * @param mpegAudioHeader The MPEG audio header parsed at the given {@code position}.
     * @param frame The data in this audio frame.
     */
    public static VbriSeeker create(
            long inputLength, long position, f0_2.a_2 mpegAudioHeader, b0_2 frame) {
        // These reads must keep this order, since each field follows the previous one in the
        // frame.
        frame.V(10);
        int numFrames = frame.q();
        // A zero or negative frame count leaves no duration to seek against, so no seeker is made.
        if (numFrames <= 0) {
            return null;
        }
        int sampleRate = mpegAudioHeader.d;
        // Rates of 32000 and above count 1152 per frame, lower rates 576. A rate of exactly 32000
        // takes 1152.
        long durationUs =
                o0_2.V0(
                        numFrames,
                        /* microsPerUnit= */ (sampleRate >= 32000 ? 1152 : 576) * 1000000L,
                        /* unitsPerSecond= */ sampleRate);
        int numEntries = frame.N();
        int scale = frame.N();
        int entryBytes = frame.N();
        frame.V(2);
        long earliestEntryPosition = position + mpegAudioHeader.c;

        long[] timesUs = new long[numEntries];
        long[] positions = new long[numEntries];

        // With zero entries the arrays stay empty, and an unsupported entryBytes is never
        // rejected.
        for (int index = 0; index < numEntries; index++) {
            // Entries are evenly spaced in time. For example, durationUs 10,000,000 over 4 entries
            // gives 0, 2,500,000, 5,000,000 and 7,500,000.
            timesUs[index] = durationUs * index / numEntries;
            // No entry points before the frame that follows the VBRI header.
            positions[index] = Math.max(position, earliestEntryPosition);
            int segmentSize;
            // Only widths 1 to 4 are accepted. Any other width drops the whole seeker.
            switch (entryBytes) {
            case 1:
                segmentSize = frame.H();
                break;
            case 2:
                segmentSize = frame.N();
                break;
            case 3:
                segmentSize = frame.K();
                break;
            case 4:
                segmentSize = frame.L();
                break;
            default:
                return null;
            }
            // The long cast keeps segmentSize * scale from overflowing int. For example, 400 * 2
            // moves 800 bytes on. After the loop, position is the data end.
            position += (long) segmentSize * scale;
        }

        // A size mismatch is only logged, and the computed end is still used.
        if (inputLength != -1L && inputLength != position) {
            n_2.h("VbriSeeker", "VBRI data size mismatch: " + inputLength + ", " + position);
        }
        return new VbriSeeker(timesUs, positions, durationUs, position, mpegAudioHeader.f);
    }

    private final long[] timesUs;
    private final long[] positions;
    private final long durationUs;
    private final long dataEndPosition;
    private final int bitrate;

    private VbriSeeker(
            long[] timesUs, long[] positions, long durationUs, long dataEndPosition, int bitrate) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
        this.bitrate = bitrate;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public j0_2.a_2 getSeekPoints(long timeUs) {
        int index = o0_2.g(timesUs, timeUs, true, true);
        k0_2 seekPoint = new k0_2(timesUs[index], positions[index]);
        // Returns one point when that entry already reaches timeUs or is the last one. Otherwise
        // the next entry is added, so the pair brackets timeUs.
        if (seekPoint.a >= timeUs || index == timesUs.length - 1) {
            return new j0_2.a_2(seekPoint);
        }
        k0_2 nextSeekPoint = new k0_2(timesUs[index + 1], positions[index + 1]);
        return new j0_2.a_2(seekPoint, nextSeekPoint);
    }

    @Override
    public long getTimeUs(long position) {
        return timesUs[o0_2.g(positions, position, true, true)];
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public long getDataEndPosition() {
        return dataEndPosition;
    }
}
