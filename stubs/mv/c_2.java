// Stand-in for MoEngage in-app's click data under the minified name mv.c_2 (no registry serves the
// MoEngage SDK): `b()` is the campaign, `c()` the action clicked (OnDeckInAppHandler casts it to the
// custom action).
package mv;

public final class c_2 {
    private final CampaignData campaignData;
    private final Object action;

    public c_2(CampaignData campaignData, Object action) {
        this.campaignData = campaignData;
        this.action = action;
    }

    public CampaignData b() {
        return campaignData;
    }

    public Object c() {
        return action;
    }
}
