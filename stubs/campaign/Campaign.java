// Stand-in for MoEngage in-app's self-handled campaign data (no registry serves the MoEngage SDK),
// under the name the project's files use (the in-app listener's callback hands it in; campaign.Campaign
// and the minified mv.g_2 were one class): the campaign's id and attributes, `campaignInfo`, and the
// self-handled campaign itself, `content`, whose `payload` is the JSON the app's layer handlers read, and its `details`
// (the special promo name that the evredor stoppage pays under).
package campaign;

import mv.CampaignData;

public class Campaign {
    private final CampaignData campaignInfo;
    private final Content content;
    private final Details details;

    public Campaign(CampaignData campaignInfo, Content content) {
        this(campaignInfo, content, new Details(null));
    }

    public Campaign(CampaignData campaignInfo, Content content, Details details) {
        this.campaignInfo = campaignInfo;
        this.content = content;
        this.details = details;
    }

    public Details getDetails() {
        return details;
    }

    /** The campaign's details as the campaign was set up: its special promo name, where it has one. */
    public static final class Details {
        private final String specialPromoName;

        public Details(String specialPromoName) {
            this.specialPromoName = specialPromoName;
        }

        public String getSpecialPromoName() {
            return specialPromoName;
        }
    }

    public CampaignData getCampaignInfo() {
        return campaignInfo;
    }

    public Content getContent() {
        return content;
    }

    public static final class Content {
        private final String payload;

        public Content(String payload) {
            this.payload = payload;
        }

        public String getPayload() {
            return payload;
        }
    }
}
