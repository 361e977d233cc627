/*
 * Data for one accepted-requests card: the profiles to preview and the total request count as a
 * string. AcceptedRequestDelegate parses that count as an integer, so it must be numeric whenever
 * profiles is non-empty.
 */
package inbox.acceptedrequest;

import com.zalvara.android.data.network.models.MiniProfileData;

import java.util.List;

import app.matches.listing.ListItem;

public class AcceptedRequestSectionModel implements ListItem {
    private List<MiniProfileData> profiles;
    private String totalCount;

    public String getTotalCount() {
        return this.totalCount;
    }

    public List<MiniProfileData> getProfiles() {
        return this.profiles;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setProfiles(List<MiniProfileData> profiles) {
        this.profiles = profiles;
    }
}
