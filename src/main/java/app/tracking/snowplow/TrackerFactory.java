package app.tracking.snowplow;

import android.content.Context;

import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;

public class TrackerFactory {

    /**
     * Callback given to the emitter. Both methods only build a message string and have no other
     * effect, so send results change nothing here.
     */
    private static RequestCallback createLoggingCallback() {
        return new RequestCallback() {
            @Override
            public void onSuccess(final int sentCount) {
                // The message is built but not logged.
                new StringBuilder()
                        .append("Emitter Send Success:\n - Events sent: ")
                        .append(sentCount)
                        .append("\n");
            }

            @Override
            public void onFailure(final int successCount, final int failureCount) {
                // The message is built but not logged.
                new StringBuilder()
                        .append("Emitter Send Failure:\n - Events sent: ")
                        .append(successCount)
                        .append("\n - Events failed: ")
                        .append(failureCount)
                        .append("\n");
            }
        };
    }

    /**
     * Builds a new tracker on each call. userId may be null or empty, and then no user ID is set
     * on the subject.
     */
    public static Tracker createTracker(Context context, String userId) {
        return SnowplowTrackerBuilder.createTracker(context, userId, createLoggingCallback());
    }
}
