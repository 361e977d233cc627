/*
 * Operations a profile card presenter offers its owner: refreshing the card, reading its profile,
 * and routing category actions and recommendation errors.
 */
package app.inbox.profile;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;

public interface ProfileCardContract {
    void onStop();
    void refresh();
    MiniProfileData getProfile();
    void onCategoryAction();
    void showError(SOARecommendationModel.Error error, MiniProfileData profile);
}
