// Stand-in for MoEngage in-app's campaign data (no registry serves the MoEngage SDK), the type that
// mv.c_2 and mv.e_2 return from `b()` and campaign.Campaign from `getCampaignInfo()`: the campaign id
// and the campaign's attributes.
package mv;

import java.util.Map;

public final class CampaignData {
    private final String campaignId;
    private final Map<String, Object> attributes;

    public CampaignData(String campaignId, Map<String, Object> attributes) {
        this.campaignId = campaignId;
        this.attributes = attributes;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
