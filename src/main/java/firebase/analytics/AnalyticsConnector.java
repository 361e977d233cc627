/*
 * Declares the analytics operations callers use: logging events, setting, reading and clearing
 * plain and conditional user properties, each scoped by an origin string, and registering a
 * per-origin listener. ConditionalUserProperty carries the fields of a conditional property as
 * public mutable values, and ListenerRegistration is the handle that a registration returns.
 */
package firebase.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;
import java.util.Map;

public interface AnalyticsConnector {

    @KeepForSdk
    interface AnalyticsListener {

        @KeepForSdk
        void onEvent(int i, Bundle bundle);
    }

    @KeepForSdk
    interface ListenerRegistration {
    }

    @KeepForSdk
    void clearConditionalUserProperty(@NonNull String origin, String name, Bundle params);

    @KeepForSdk
    @NonNull
    List<ConditionalUserProperty> getConditionalUserProperties(@NonNull String origin, String propertyNamePrefix);

    @KeepForSdk
    int getMaxUserProperties(@NonNull String origin);

    @KeepForSdk
    @NonNull
    Map<String, Object> getUserProperties(boolean includeInternal);

    @KeepForSdk
    void logEvent(@NonNull String origin, @NonNull String name, Bundle params);

    @KeepForSdk
    ListenerRegistration registerAnalyticsListener(@NonNull String origin, @NonNull AnalyticsListener listener);

    @KeepForSdk
    void setConditionalUserProperty(@NonNull ConditionalUserProperty conditionalUserProperty);

    @KeepForSdk
    void setUserProperty(@NonNull String origin, @NonNull String name, @NonNull Object value);

    @KeepForSdk
    class ConditionalUserProperty {

        @KeepForSdk
        public String expiredEventName;

        @KeepForSdk
        public Bundle expiredEventParams;

        @KeepForSdk
        public String triggerEventName;

        @KeepForSdk
        public String triggeredEventName;

        @KeepForSdk
        public String timedOutEventName;

        @KeepForSdk
        public Bundle timedOutEventParams;

        @KeepForSdk
        public long triggerTimeout;

        @KeepForSdk
        @NonNull
        public String origin;

        @KeepForSdk
        public Bundle triggeredEventParams;

        @KeepForSdk
        @NonNull
        public String name;

        @KeepForSdk
        public Object value;

        @KeepForSdk
        public long timeToLive;

        @KeepForSdk
        public boolean active;

        @KeepForSdk
        public long creationTimestamp;

        @KeepForSdk
        public long triggeredTimestamp;
    }
}
