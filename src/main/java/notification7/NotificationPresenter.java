/*
 * Loads notification profiles from the REST API and drives a BaseView through loader, refresh and
 * empty states. fetchNotifications shows the loader and sends requestParams with the default
 * parameters added. On a non-null response body it stores the expiry value, sets the saved
 * notification count to 0 and passes the model to handleModel. handleModel adds the returned
 * profiles to the list that getProfiles and getProfile expose, logs out on status "98", or shows
 * the empty state.
 */
package notification7;

import android.app.Activity;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.RetroFitRestClient;
import com.zalvara.android.data.network.models.NotificationModel;
import com.zalvara.android.data.network.models.NotificationProfileData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.base.BaseView;
import com.zalvara.android.utils.ZalvaraUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPresenter {

    ArrayList<NotificationProfileData> profiles;
    Activity activity;
    BaseView view;
    private final RetroFitRestClient.RetroApiInterface apiClient;

    Map<String, String> requestParams;

    public NotificationPresenter(Activity activity, BaseView view) {
        this.activity = activity;
        this.view = view;
        apiClient = RetroFitRestClient.getClient();
        requestParams = new HashMap<>();

        if (profiles == null) {
            profiles = new ArrayList<NotificationProfileData>();
        }
    }

    /**
     * Profile data is checked first, so status "98" logs out only when no profiles came back.
     * hideLoader runs after every branch, including logout.
     */
    private void handleModel(NotificationModel model) {
        if(model != null && model.getExpdt()!=null){
            PreferenceUtil.getInstance(activity).setPreference("expdt",model.getExpdt());
        }

        if (null != model && null != model.getData() && null != model.getData().getProfileData() && model.getData().getProfileData().size() > 0) {
            List<NotificationProfileData> temp;
            temp = model.getData().getProfileData();
            int count = temp.size();
            // Inserting at index i counting from zero puts the new batch, in its own order, ahead
            // of older entries: existing [X] plus [A, B] gives [A, B, X].
            for (int i = 0; i < count; i++) {
                profiles.add(i, temp.get(i));
            }
            view.refresh();
        } else if (model != null && model.getStatus()!=null && model.getStatus().equals("98")) {
            ZalvaraUtils.logout(activity.getApplicationContext());
        } else {
            view.showEmpty();
        }

        view.hideLoader();
    }

    public NotificationProfileData getProfile(int position) {
        return profiles.get(position);
    }

    /**
     * Returns the field itself, so later fetches change the list that callers already hold.
     */
    public ArrayList<NotificationProfileData> getProfiles() {
        return profiles;
    }

    public void fetchNotifications() {

        view.showLoader();
        final Call<NotificationModel> modelCall = apiClient.loadNotificationDetails(ZalvaraUtils.addDefaultParameter(activity, requestParams));

        modelCall.enqueue(new Callback<NotificationModel>() {

            @Override
            public void onResponse(final Call<NotificationModel> call,
                                   final Response<NotificationModel> result) {

                NotificationModel notificationModel = result.body();
                if (null != notificationModel) {
                    PreferenceUtil.getInstance(activity.getApplicationContext()).setPreference("expdt",notificationModel.getExpdt());
                    PreferenceUtil.getInstance(MyApplication.getAppContext()).setPreference("key_notification_count", 0);
                    handleModel(notificationModel);
                }


            }

            @Override
            public void onFailure(final Call<NotificationModel> call, final Throwable e) {
                // A failed call only hides the loader, and both the list and the empty state stay
                // as they were.
                view.hideLoader();
            }
        });

    }

}
