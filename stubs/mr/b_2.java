// Stand-in for MoEngage's analytics helper under the minified name mr.b_2 (no registry serves the
// MoEngage SDK): `j` sets the unique user id and `m` a user attribute; both are kept in memory, as
// nothing is sent to a MoEngage server here.
package mr;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final b_2 a_5 = new b_2();

    private volatile String uniqueId;
    private final Map<String, Object> attributes = new ConcurrentHashMap<>();

    private b_2() {
    }

    public void j(Context context, String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void m(Context context, String name, Object value) {
        attributes.put(name, value);
    }

    /** Drops the user id and attributes (lr.b_2's logout). */
    public void clear() {
        uniqueId = null;
        attributes.clear();
    }
}
