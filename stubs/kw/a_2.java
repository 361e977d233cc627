// Stand-in for MoEngage's push helper under the minified name kw.a_2 (no registry serves the MoEngage
// SDK): `b.a()` is the instance; `j` sets the push message listener, `i` records whether notification
// permission is granted and `m` how often it was denied. Kept in memory: no push server here.
package kw;

import android.content.Context;

import com.moengage.pushbase.push.PushMessageListener;

public final class a_2 {
    public static final Holder b = new Holder();

    private volatile PushMessageListener messageListener;
    private volatile boolean permissionGranted;
    private volatile int permissionDeniedCount;

    private a_2() {
    }

    public static final class Holder {
        private final a_2 instance = new a_2();

        public a_2 a() {
            return instance;
        }
    }

    public void j(PushMessageListener listener) {
        messageListener = listener;
    }

    public void i(Context context, boolean isGranted) {
        permissionGranted = isGranted;
    }

    public void m(Context context, int deniedCount) {
        permissionDeniedCount = deniedCount;
    }
}
