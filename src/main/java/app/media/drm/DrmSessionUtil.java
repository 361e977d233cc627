package app.media.drm;

import android.util.Pair;

import androidx.media3.exoplayer.drm.DrmSession;

import java.util.Map;

public final class DrmSessionUtil {
    // Returns the entry as a long, or -9223372036854775807L when it is absent or not a number.
    private static long parseRemainingDuration(Map<String, String> map, String key) {
        if (map != null) {
            try {
                String value = map.get(key);
                if (value != null) {
                    return Long.parseLong(value);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return -9223372036854775807L;
    }

    /**
     * Returns null when queryKeyStatus() returns null. Otherwise the first value is the license entry and the
     * second is the playback entry, each parsed independently.
     */
    public static Pair<Long, Long> getRemainingDurations(DrmSession drmSession) {
        Map<String, String> map = drmSession.queryKeyStatus();
        if (map == null) {
            return null;
        }
        return new Pair<>(parseRemainingDuration(map, "LicenseDurationRemaining"), parseRemainingDuration(map, "PlaybackDurationRemaining"));
    }
}
