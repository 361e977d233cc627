/*
 * Assembles a Snowplow Tracker from an Emitter, which sends the events, and a Subject, which
 * describes the device and, when given, the user. createTracker builds both of these and then
 * configures the tracker on top of them.
 */
package app.tracking.snowplow;

import android.content.Context;
import android.text.TextUtils;

import com.snowplowanalytics.snowplow.tracker.DevicePlatforms;
import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.emitter.BufferOption;
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity;
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel;

public class SnowplowTrackerBuilder {

    /**
     * Sends each event in its own HTTPS GET request (BufferOption.Single) and reports each send to
     * callback. The collector host is the snowplow.collector setting, tracking.example by default.
     */
    private static Emitter createEmitter(Context context, RequestCallback callback) {
        return new Emitter.EmitterBuilder(System.getProperty("snowplow.collector", "tracking.example"), context)
                .method(HttpMethod.GET)
                .option(BufferOption.Single)
                .security(RequestSecurity.HTTPS)
                .callback(callback)
                .build();
    }

    /**
     * Builds a new tracker on every call with nothing cached; the callback receives each send
     * result from the emitter.
     */
    public static Tracker createTracker(Context context, String userId, RequestCallback callback) {
        Emitter emitter = createEmitter(context, callback);
        Subject subject = createSubject(context, userId);

        // Logging is off, payloads are Base64 encoded, the tracker is given four threads, and a
        // session context is attached to events.
        return new Tracker.TrackerBuilder(emitter, "production-realtime", "YOUR_APP_ID", context)
                .level(LogLevel.OFF)
                .base64(true)
                .platform(DevicePlatforms.Mobile)
                .subject(subject)
                .threadCount(4)
                .sessionContext(true)
                .build();
    }

    private static Subject createSubject(Context context, String userId) {
        Subject subject = new Subject.SubjectBuilder()
                .context(context)
                .build();

        // A null or empty userId leaves the subject without a user ID rather than setting an empty
        // one.
        if (!TextUtils.isEmpty(userId)) {
            subject.setUserId(userId);
        }
        return subject;
    }
}
