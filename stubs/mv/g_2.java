// Stand-in for MoEngage in-app's self-handled campaign data under the minified name mv.g_2 (no
// registry serves the MoEngage SDK): the campaign, `b()`.
package mv;

public class g_2 {
    private final CampaignData campaignData;

    public g_2(CampaignData campaignData) {
        this.campaignData = campaignData;
    }

    public CampaignData b() {
        return campaignData;
    }
}
