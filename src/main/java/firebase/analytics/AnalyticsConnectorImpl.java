/*
 * Implements AnalyticsConnector as a process-wide singleton that forwards calls to an
 * AppMeasurementSdk. getInstance creates it once under a class lock and, when firebaseApp.w() is
 * true, subscribes to an EventBroker so that later b_2 events pass their flag to the SDK. Each
 * forwarding method first runs checks from a_2 and returns silently, or returns null, when one
 * fails. Listener wrappers are kept by origin in a concurrent map.
 */
package firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzds;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.f_2;

import events.EventBroker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements AnalyticsConnector {

    /**
     * The field is volatile so that a thread reading it outside the lock in getInstance sees a
     * fully constructed object once the value is non-null.
     */
    private static volatile AnalyticsConnector instance;

    private final AppMeasurementSdk appMeasurement;

    final Map<String, Object> listeners;

    private AnalyticsConnectorImpl(AppMeasurementSdk appMeasurement) {
        Preconditions.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.listeners = new ConcurrentHashMap();
    }

    @KeepForSdk
    @NonNull
    public static AnalyticsConnector getInstance(@NonNull f_2 firebaseApp, @NonNull Context context, @NonNull EventBroker publisher) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(publisher);
        Preconditions.checkNotNull(context.getApplicationContext());
        // This is double-checked locking. The unlocked test keeps later calls cheap, and the
        // second test inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.w()) {
                        // Runnable::run delivers events on the publisher's thread. The handler
                        // locks the same class monitor, so an event from another thread that
                        // arrives while the instance is being built waits until it is assigned.
                        publisher.subscribe(com.google.firebase.b_2.class, Runnable::run, event -> {
                            com.google.firebase.b_2 dataCollectionDefaultChange = (com.google.firebase.b_2) event.getPayload();
                            boolean enabled = dataCollectionDefaultChange.a;
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance)).appMeasurement.zza(enabled);
                            }
                        });
                        // The bundle gets this key only in this branch; otherwise the SDK receives
                        // an empty bundle.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.v());
                    }
                    instance = new AnalyticsConnectorImpl(zzds.zza(context, null, null, null, bundle).zzb());
                }
            }
        }
        return instance;
    }

    private final boolean hasListener(@NonNull String origin) {
        // An empty origin counts as having no listener; any other origin needs an entry with a
        // non-null value.
        return !origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null;
    }

    @Override
    @KeepForSdk
    public void logEvent(@NonNull String origin, @NonNull String name, @NonNull Bundle params) {
        // A missing Bundle becomes an empty one, so the checks and the SDK receive a Bundle.
        if (params == null) {
            params = new Bundle();
        }
        if (!com.google.firebase.analytics.connector.internal.a_2.j(origin)) {
            return;
        }
        if (!com.google.firebase.analytics.connector.internal.a_2.e(name, params)) {
            return;
        }
        if (!com.google.firebase.analytics.connector.internal.a_2.h(origin, name, params)) {
            return;
        }
        // a_2.d gets the same arguments just before the SDK call, so any change it makes to params
        // reaches the logged event.
        com.google.firebase.analytics.connector.internal.a_2.d(origin, name, params);
        appMeasurement.logEvent(origin, name, params);
    }

    @Override
    @KeepForSdk
    public void setUserProperty(@NonNull String origin, @NonNull String name, @NonNull Object value) {
        if (!com.google.firebase.analytics.connector.internal.a_2.j(origin)) {
            return;
        }
        if (!com.google.firebase.analytics.connector.internal.a_2.f(origin, name)) {
            return;
        }
        appMeasurement.setUserProperty(origin, name, value);
    }

    @Override
    @NonNull
    @KeepForSdk
    public ListenerRegistration registerAnalyticsListener(@NonNull String origin, @NonNull AnalyticsListener listener) {
        Preconditions.checkNotNull(listener);
        if (!com.google.firebase.analytics.connector.internal.a_2.j(origin)) {
            return null;
        }
        // An origin that already has a listener gets null, so the first registration stays in
        // place.
        if (hasListener(origin)) {
            return null;
        }
        AppMeasurementSdk measurement = appMeasurement;
        Object listenerWrapper = null;
        // Only the "fiam" and "clx" origins can register a listener.
        if ("fiam".equals(origin)) {
            listenerWrapper = new com.google.firebase.analytics.connector.internal.d_2(measurement, listener);
        } else {
            if ("clx".equals(origin)) {
                listenerWrapper = new com.google.firebase.analytics.connector.internal.f_2(measurement, listener);
            }
        }
        // Any origin other than "fiam" or "clx" ends here with null, and nothing is stored.
        if (listenerWrapper == null) {
            return null;
        }
        listeners.put(origin, listenerWrapper);
        // The returned handle has no methods; it only tells the caller that the call succeeded, as
        // opposed to returning null.
        return new ListenerRegistration() {
        };
    }

    @Override
    @KeepForSdk
    public void clearConditionalUserProperty(@NonNull String origin, @NonNull String name, @NonNull Bundle params) {
        // A null name skips the a_2.e check and goes straight to the SDK, while a non-null name
        // must pass that check.
        if (name != null && !com.google.firebase.analytics.connector.internal.a_2.e(name, params)) {
            return;
        }
        appMeasurement.clearConditionalUserProperty(origin, name, params);
    }

    @Override
    @KeepForSdk
    public int getMaxUserProperties(@NonNull String origin) {
        return appMeasurement.getMaxUserProperties(origin);
    }

    @Override
    @NonNull
    @KeepForSdk
    public List<ConditionalUserProperty> getConditionalUserProperties(@NonNull String origin, @NonNull String name) {
        // Each Bundle from the SDK is converted through a_2.b, keeping the SDK's order; an empty
        // SDK list gives an empty result.
        List<ConditionalUserProperty> conditionalUserProperties = new ArrayList<>();
        List<Bundle> userPropertyValues = appMeasurement.getConditionalUserProperties(origin, name);
        for (Bundle bundle : userPropertyValues) {
            ConditionalUserProperty conditionalUserProperty = com.google.firebase.analytics.connector.internal.a_2.b(bundle);
            conditionalUserProperties.add(conditionalUserProperty);
        }
        return conditionalUserProperties;
    }

    @Override
    @NonNull
    @KeepForSdk
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        // Passes null for both string arguments of the SDK call; only includeInternal comes from
        // the caller.
        return appMeasurement.getUserProperties(null, null, includeInternal);
    }

    @Override
    @KeepForSdk
    public void setConditionalUserProperty(@NonNull ConditionalUserProperty conditionalUserProperty) {
        // The property is converted by a_2.a and sent only after a_2.g accepts it; otherwise
        // nothing is sent.
        if (!com.google.firebase.analytics.connector.internal.a_2.g(conditionalUserProperty)) {
            return;
        }
        appMeasurement.setConditionalUserProperty(com.google.firebase.analytics.connector.internal.a_2.a(conditionalUserProperty));
    }
}
