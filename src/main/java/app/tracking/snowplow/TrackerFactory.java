package app.tracking.snowplow;

import android.content.Context;
import android.text.TextUtils;

import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;

public class TrackerFactory {

    private static Tracker sTracker;
    private static String sUserId;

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
     * Builds a tracker on the first call and again only when userId changes; otherwise the
     * existing one is returned. userId may be null or empty, and then no user ID is set
     * on the subject.
     */
    public static synchronized Tracker createTracker(Context context, String userId) {
        if (sTracker == null || !TextUtils.equals(sUserId, userId)) {
            sTracker = SnowplowTrackerBuilder.createTracker(context, userId, createLoggingCallback());
            sUserId = userId;
        }
        return sTracker;
    }
}
