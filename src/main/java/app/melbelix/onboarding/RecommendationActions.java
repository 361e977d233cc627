/*
 * Contract for picking the selected profiles from a match list, sending interests to them, and
 * loading cached match profiles; RecommendationInteractor implements it.
 */
package app.melbelix.onboarding;

import com.zalvara.android.data.network.models.MiniProfileData;

import java.util.ArrayList;
import java.util.List;

public interface RecommendationActions {
    List<MiniProfileData> selectAndSubmit(List<MiniProfileData> matchList, boolean withBottom);

    void submitInterests(List<MiniProfileData> users, boolean forceToast);

    ArrayList<MiniProfileData> loadCachedMatches();

    List<MiniProfileData> getSelectedProfiles(List<MiniProfileData> matchList, boolean bottom);
}
