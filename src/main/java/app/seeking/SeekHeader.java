package app.seeking;

import e5.b0_2;
import e5.o0_2;

import z5.f0_2;

/** Metadata parsed from an MPEG audio frame. */
/* package */ final class SeekHeader {

    /**
     * Returns an instance parsed from the current position in {@code frame}. On returning, the
     * buffer's position is not specified.
     *
     * @param mpegAudioHeader The MPEG audio header associated with the frame.
     * @param frame The data in this audio frame, with its position set to the start of the
     *     metadata.
     * @return An instance parsed from the current position in {@code frame}.
     */
    public static SeekHeader parse(f0_2.a_2 mpegAudioHeader, b0_2 frame) {
        // Each optional field is present only when its flag bit is set, and the fields follow in
        // bit order, so the reads must keep this order. Absent values become -1 or null.
        int flags = frame.q();
        int frameCount = (flags & 1) != 0 ? frame.L() : -1;
        long dataSize = (flags & 2) != 0 ? frame.J() : -1L;
        long[] tableOfContents;
        if ((flags & 4) == 4) {
            // When bit 4 is set there are always exactly 100 table entries.
            tableOfContents = new long[100];
            for (int i = 0; i < 100; i++) {
                tableOfContents[i] = frame.H();
            }
        } else {
            tableOfContents = null;
        }
        if ((flags & 8) != 0) {
            // No uses for the quality value.
            frame.V(4);
        }

        int encoderDelay, encoderPadding;
        // Delay and padding are read only when a() reports at least 24. Otherwise both are -1.
        if (frame.a() >= 24) {
            // The 24-bit value at offset 21 holds two 12-bit sample counts.
            frame.V(21);
            int extraSamplesBits = frame.K();
            // For example, 0x240ABC gives delay 0x240 (576) and padding 0xABC (2748).
            encoderDelay = (extraSamplesBits & 16773120) >> 12; // first 12 bits.
            encoderPadding = extraSamplesBits & 4095; // last 12 bits.

        } else {
            encoderDelay = encoderPadding = -1;
        }

        return new SeekHeader(
                mpegAudioHeader, dataSize, frameCount, tableOfContents, encoderDelay, encoderPadding);
    }

    /** MPEG audio header. */
    public final f0_2.a_2 format;
    /** Total data size in bytes, or -1 if unknown. */
    public final long dataSize;
    /** Total frames in the audio data, or -1 if unknown. */
    public final long frameCount;
    /** Table of contents for seeking, or {@code null} if not present in the frame. */
    public final long[] tableOfContents;
    /** The upper 12 bits of the extra samples value, or -1 if not present. */
    public final int encoderDelay;
    /** The lower 12 bits of the extra samples value, or -1 if not present. */
    public final int encoderPadding;

    private SeekHeader(
            f0_2.a_2 format,
            long dataSize,
            long frameCount,
            long[] tableOfContents,
            int encoderDelay,
            int encoderPadding) {
        this.format = new f0_2.a_2(format);
        this.dataSize = dataSize;
        this.frameCount = frameCount;
        this.tableOfContents = tableOfContents;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
    }

    /** Returns the duration in microseconds, or -9223372036854775807 if the frame count is unknown or zero. */
    public long getDurationUs() {
        // A frame count of 0 is treated like an unknown count. frameCount is a long, so frameCount
        // * format.g is computed in long.
        return (frameCount == -1L || frameCount == 0)
                ? -9223372036854775807L
                : o0_2.U0(frameCount * format.g - 1, format.d);
    }
}
