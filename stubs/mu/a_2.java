// Stand-in for MoEngage's in-app helper under the minified name mu.a_2 (no registry serves the
// MoEngage SDK). There is no MoEngage server, so no campaign ever arrives: `f` (show in-app) finds
// none and shows nothing, and the self-handled shown/dismissed/clicked reports (`m`, `k`, `h`) and
// `s` go nowhere. It keeps the listeners set with `d`, `o`; `q` removes a life-cycle listener, which nothing here sets.
package mu;

import android.content.Context;

public final class a_2 {
    public static final Holder b = new Holder();

    private volatile lv.a_2 selfHandledListener;
    private volatile lv.b_2 clickListener;
    private volatile lv.c_2 lifeCycleListener;

    private a_2() {
    }

    public static final class Holder {
        private final a_2 instance = new a_2();

        public a_2 a() {
            return instance;
        }
    }

    public void d(lv.a_2 listener) {
        selfHandledListener = listener;
    }

    public void o(lv.b_2 listener) {
        clickListener = listener;
    }

    public void q(lv.c_2 listener) {
        if (lifeCycleListener == listener) {
            lifeCycleListener = null;
        }
    }

    public void f(Context context, Object inAppHandler) {
    }

    public void s(Context context) {
    }

    public void m(Context context, campaign.Campaign data) {
    }

    public void k(Context context, campaign.Campaign data) {
    }

    public void h(Context context, campaign.Campaign data) {
    }
}
