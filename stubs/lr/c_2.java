// Stand-in for MoEngage core's helper under the minified name lr.c_2 (no registry serves the MoEngage
// SDK). OnDeckRepositoryImpl sets the SDK up only while `a()` is false: here it tells whether the SDK
// has been initialised already (MoEngage.b.b).
package lr;

import com.moengage.core.MoEngage;

public final class c_2 {
    private c_2() {
    }

    public static boolean a() {
        return MoEngage.isInitialised();
    }
}
