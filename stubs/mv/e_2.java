// Stand-in for MoEngage in-app's in-app data under the minified name mv.e_2 (no registry serves the
// MoEngage SDK): the campaign shown or dismissed, `b()`.
package mv;

public final class e_2 {
    private final CampaignData campaignData;

    public e_2(CampaignData campaignData) {
        this.campaignData = campaignData;
    }

    public CampaignData b() {
        return campaignData;
    }
}
