/*
 * Maps between playback time and byte position for MPEG audio using the 100-entry table of a
 * SeekHeader, in which entry i holds the byte offset, scaled to 0..256 of dataSize, reached at i
 * percent of the duration. create builds a seekable instance only when both the data size and the
 * table are known. Otherwise the instance reports not seekable, and every seek lands at dataStart
 * plus bitrateBytes. getSeekPoints interpolates linearly between neighbouring entries to turn a
 * time into a position, and getTimeUs runs the same interpolation the other way.
 */
package app.seeking;

import e5.o0_2;

import z5.j0_2;
import z5.k0_2;

/** Seeks using the table of contents of a {@link SeekHeader}. */
/* package */ final class XingSeeker implements SeekMap {

    public static XingSeeker create(SeekHeader header, long dataStartPosition) {
        long totalUs = header.getDurationUs();
        // The sentinel comes from getDurationUs when the frame count is unknown or zero, so such
        // headers yield no seeker and the caller gets null.
        if (totalUs == -9223372036854775807L) {
            return null;
        } else if (header.dataSize != -1L && header.tableOfContents != null) {
            return new XingSeeker(
                    dataStartPosition,
                    header.format.c,
                    totalUs,
                    header.format.f,
                    header.dataSize,
                    header.tableOfContents);
        } else {
            return new XingSeeker(dataStartPosition, header.format.c, totalUs,
                    header.format.f);
        }
    }

    /** The data start position. */
    private final long dataStart;
    /** The frame size in bytes. */
    private final int bitrateBytes;
    /** The duration in microseconds. */
    private final long durationUs;
    /** The data end position, or -1 if unknown. */
    private final long dataEnd;
    /** The data size in bytes, or -1 if unknown. */
    private final long dataSize;
    /** Value taken from the MPEG audio header. */
    private final int bitrate;
    /** The table of contents, or {@code null} if not present. */
    private final long[] tableOfContents;

    private XingSeeker(
            long dataStart,
            int bitrateBytes,
            long durationUs,
            int bitrate) {
        this(
                dataStart,
                bitrateBytes,
                durationUs,
                bitrate,
                /* dataSize= */ -1L,
                /* tableOfContents= */ null);
    }

    private XingSeeker(
            long dataStart,
            int bitrateBytes,
            long durationUs,
            int bitrate,
            long dataSize,
            long[] tableOfContents) {
        this.dataStart = dataStart;
        this.bitrateBytes = bitrateBytes;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
        this.dataSize = dataSize;
        this.tableOfContents = tableOfContents;
        // For example, dataStart 1000 and dataSize 50000 give dataEnd 51000; an unknown size keeps
        // the -1 marker.
        dataEnd = dataSize != -1L ? dataStart + dataSize : -1L;
    }

    @Override
    public boolean isSeekable() {
        return tableOfContents != null;
    }

    @Override
    public long getDataEndPosition() {
        return dataEnd;
    }

    @Override
    public j0_2.a_2 getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // Without a table the only seek point is time 0 at dataStart plus bitrateBytes,
            // whatever time was asked for.
            return new j0_2.a_2(new k0_2(0L, dataStart + bitrateBytes));
        }
        // Clamping keeps percent within 0..100, so the branches below cover every input.
        timeUs = o0_2.p(timeUs, 0L, durationUs);
        // For example, durationUs 10,000,000 and timeUs 2,550,000 give percent 25.5.
        double percent = (timeUs * 100d) / durationUs;
        double offsetPercent;
        if (percent <= 0) {
            offsetPercent = 0;
        } else if (percent >= 100) {
            // 256 is the scaled end of the data, matching the table's 0..256 units.
            offsetPercent = 256;
        } else {
            // With percent 25.5, entries 25 and 26 are used; if they hold 60 and 64, offsetPercent
            // is 60 + 0.5 * 4 = 62.
            int prevTableIndex = (int) percent;
            long[] tableOfContents = e5.a_2.i(this.tableOfContents);
            double prevOffsetPercent = tableOfContents[prevTableIndex];
            // Entry 99 has no successor, so the end of the data (256) serves as the upper bound.
            double nextOffsetPercent =
                    (prevTableIndex == 99) ? 256 : tableOfContents[prevTableIndex + 1];
            offsetPercent =
                    prevOffsetPercent
                            + (percent - prevTableIndex) * (nextOffsetPercent - prevOffsetPercent);
        }
        // Continuing the example with dataSize 51200: 62 / 256 * 51200 = 12400 bytes past
        // dataStart.
        long position =
                Math.round((offsetPercent / 256) * dataSize);
        // The result stays between bitrateBytes and the last byte of the data, so a seek never
        // lands before that first offset or past the end.
        position =
                o0_2.p(position, bitrateBytes, dataSize - 1);
        // The seek point carries the clamped requested time, not the time of a table entry.
        return new j0_2.a_2(new k0_2(timeUs, dataStart + position));
    }

    @Override
    public long getTimeUs(long position) {
        long offsetPosition = position - dataStart;
        // Positions at or before dataStart plus bitrateBytes, and every position when there is no
        // table, map to time 0.
        if (!isSeekable() || offsetPosition <= bitrateBytes) {
            return 0L;
        }
        long[] tableOfContents = e5.a_2.i(this.tableOfContents);
        // The byte offset is scaled into the table's 0..256 units; for example, offset 12400 of
        // 51200 gives 62.
        double scaledPosition = (offsetPosition * 256d) / dataSize;
        // The truncated scaled position selects the index of the lower table entry used for
        // interpolation.
        int prevTableIndex =
                o0_2.g(
                        tableOfContents,
                        (long) scaledPosition,
                        true,
                        true);
        long prevTimeUs = getTimeUsForEntry(prevTableIndex);
        long prevOffsetPosition = tableOfContents[prevTableIndex];
        int nextTableIndex = prevTableIndex + 1;
        long nextTimeUs = getTimeUsForEntry(nextTableIndex);
        // As in getSeekPoints, the entry after 99 is taken as 256, the end of the data.
        long nextOffsetPosition =
                prevTableIndex == 99 ? 256 : tableOfContents[nextTableIndex];
        // Equal neighbouring offsets would divide by zero, so the fraction falls back to 0 and the
        // lower entry's time is returned.
        double interpolatedFraction =
                prevOffsetPosition == nextOffsetPosition
                        ? 0
                        : ((scaledPosition - prevOffsetPosition)
                        / (nextOffsetPosition - prevOffsetPosition));
        // For example, entries 25 and 26 at offsets 60 and 64 and a scaled position of 62 give
        // 2,500,000 + round(0.5 * 100,000) = 2,550,000 for a 10 s duration.
        return prevTimeUs
                + Math.round(interpolatedFraction * (nextTimeUs - prevTimeUs));
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    private long getTimeUsForEntry(int tableIndex) {
        // Entry i stands for i percent of the duration; index 100, reached when the lower index is
        // 99, gives the full duration.
        return (durationUs * tableIndex) / 100L;
    }
}
