// Stand-in for MoEngage core's helper under the minified name lr.b_2 (no registry serves the MoEngage
// SDK): `a.c(context)` logs the user out, dropping the identity and attributes that mr.b_2 keeps.
package lr;

import android.content.Context;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public void c(Context context) {
        mr.b_2.a_5.clear();
    }
}
