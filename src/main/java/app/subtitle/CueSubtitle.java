/*
 * Holds a fixed list of timed subtitle cues and answers time queries over them. The constructor
 * copies the list into an unmodifiable one, records each cue's start and end in an interleaved
 * array, and keeps a sorted copy of all those times as the event timeline. a, b and e index into
 * that sorted timeline, while j scans the interleaved array to collect the cues showing at a given
 * time.
 */
package app.subtitle;

import e5.o0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import t6.k_2;

final class CueSubtitle implements k_2 {

    private final List<Database> cues;
    private final long[] sortedTimes;
    private final long[] startEndTimes;

    public CueSubtitle(List<Database> list) {
        this.cues = Collections.unmodifiableList(new ArrayList<>(list));
        // Cue i's start sits at 2i and its end at 2i + 1. For cues [0, 10) and [5, 15) the array
        // is {0, 10, 5, 15}, sorted into {0, 5, 10, 15}, so b() returns 4.
        this.startEndTimes = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            Database cue = list.get(i);
            int offset = i * 2;
            long[] times = this.startEndTimes;
            times[offset] = cue.startTime;
            times[offset + 1] = cue.endTime;
        }
        long[] times = this.startEndTimes;
        long[] sorted = Arrays.copyOf(times, times.length);
        this.sortedTimes = sorted;
        Arrays.sort(sorted);
    }

    private static int compareStartTimes(Database cue, Database cue2) {
        return Long.compare(cue.startTime, cue2.startTime);
    }

    @Override
    public long a(int i) {
        e5.a_2.a(i >= 0);
        e5.a_2.a(i < this.sortedTimes.length);
        return this.sortedTimes[i];
    }

    @Override
    public int b() {
        return this.sortedTimes.length;
    }

    @Override
    public int e(long time) {
        int index = o0_2.d(this.sortedTimes, time, false, false);
        if (index < this.sortedTimes.length) {
            return index;
        }
        // Returns -1 when the index from o0_2.d lies past the end of the timeline.
        return -1;
    }

    @Override
    public List<d5.a_2> j(long time) {
        int i = 0;
        List<d5.a_2> result = new ArrayList<>();
        List<Database> unsetLineCues = new ArrayList<>();
        int index = 0;
        while (true) {
            if (index >= this.cues.size()) {
                break;
            }
            long[] times = this.startEndTimes;
            int offset = index * 2;
            if (times[offset] <= time && time < times[offset + 1]) {
                Database cue = this.cues.get(index);
                d5.a_2 subtitleCue = cue.cue;
                // Cues without an explicit line are stacked below in start-time order
                if (subtitleCue.e == -3.4028235E38f) {
                    unsetLineCues.add(cue);
                } else {
                    result.add(subtitleCue);
                }
            }
            index++;
        }
        Collections.sort(unsetLineCues, (first, second) -> compareStartTimes(first, second));
        while (i < unsetLineCues.size()) {
            // Rebuilds each unset-line cue, passing -1 - i to h, so the earliest start gets -1 and
            // the next -2. These cues follow the explicit-line cues in the result.
            result.add(unsetLineCues.get(i).cue.a().h((-1) - i, 1).a());
            i++;
        }
        return result;
    }

}
