/*
 * Sends the caller's parameters as an asynchronous feedback-details request and saves the reply's
 * expdt value in preferences under "expdt". loadDetails returns before any reply arrives, so
 * callers see the result only through that preference.
 */
package feedback.loader;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.RetroFitRestClient;
import com.zalvara.android.data.network.models.OfflineModel;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Default implementation of {@link FeedbackLoader} that fetches feedback details
 * and persists the returned {@code expdt} preference key.
 */
public class FeedbackDetailsLoader implements FeedbackLoader {

    @Override
    public void loadDetails(Map<String, String> params) {
        // Only builds the request; nothing is sent until enqueue.
        Call<OfflineModel> call = RetroFitRestClient.getClient().loadFeedbackDetails(params);
        call.enqueue(new Callback<OfflineModel>() {
            @Override
            public void onResponse(Call<OfflineModel> call, Response<OfflineModel> response) {
                OfflineModel offlineModel = response.body();
                // Retrofit gives a null body for non-2xx replies, so only successful replies write
                // the preference.
                if (offlineModel != null) {
                    String expDt = offlineModel.getExpdt();
                    PreferenceUtil.getInstance(MyApplication.getAppContext()).setPreference("expdt", expDt);
                }
            }

            // No write happens here, so any expdt stored earlier is kept.
            @Override
            public void onFailure(Call<OfflineModel> call, Throwable t) {
                // Failures are ignored.
            }
        });
    }
}
