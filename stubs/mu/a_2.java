// Stand-in for MoEngage's in-app helper under the minified name mu.a_2 (no registry serves the
// MoEngage SDK). There is no MoEngage server: the self-handled campaigns are those a run or a test gives it
// (`addSelfHandledCampaign`, as MoEngage's server would deliver them), and `f` (show in-app) hands the next one to
// the self-handled listener that the app registered with `d`; with none given, or no listener, nothing is shown.
// The self-handled shown/dismissed/clicked reports (`m`, `k`, `h`) and `s` go nowhere. It keeps the listeners set
// with `d`, `o`; `q` removes a life-cycle listener, which nothing here sets.
package mu;

import android.content.Context;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class a_2 {
    public static final Holder b = new Holder();

    private volatile lv.a_2 selfHandledListener;
    private volatile lv.b_2 clickListener;
    private volatile lv.c_2 lifeCycleListener;
    private final Queue<campaign.Campaign> selfHandledCampaigns = new ConcurrentLinkedQueue<>();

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

    public void addSelfHandledCampaign(campaign.Campaign data) {
        selfHandledCampaigns.add(data);
    }

    public void f(Context context, Object inAppHandler) {
        lv.a_2 listener = selfHandledListener;
        if (listener == null) {
            return;
        }
        campaign.Campaign data = selfHandledCampaigns.poll();
        if (data != null) {
            listener.d(data);
        }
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
