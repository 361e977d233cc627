package app.melbelix.onboarding;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;

import java.util.List;

/**
 * Callbacks from RecommendationInteractor. onMelbeLixSent receives the selection and its size,
 * with nothing sent yet.
 */
public interface RecommendationView {
    void onMelbeLixSent(List<MiniProfileData> profileList, int size);

    void onSingleInterestSent(List<MiniProfileData> selectedProfiles);

    void onSelectionCountChanged(int selectionCount);

    void onInterestsSent();

    void onInterestError(SOARecommendationModel.Error e);

    void onRequestFailed(Throwable t);
}
