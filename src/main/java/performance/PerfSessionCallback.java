package performance;

import com.google.firebase.perf.session.PerfSession;

/**
 * Callback that receives a Firebase Performance PerfSession when one is delivered.
 */
public interface PerfSessionCallback {
    void onSession(PerfSession perfSession);
}
