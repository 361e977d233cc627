/*
 * Runs a two-step server exchange after a Facebook login. The registered LoginManager callback
 * stores the access token, then sendFacebookConnect posts it; on a "200" status, its response and
 * source values are added to the shared params map before sendLoginIdProof posts that same map. A
 * successful second call may show a server message and, when a doLogin value is present, save it
 * to preferences and open RogFacebookActivity. Both requests are built by buildRequestParams,
 * which fills one HashMap kept for the controller's lifetime. The callbacks cast context to
 * ROGFBIDProofActivity, so the controller must be created from that activity.
 */
package app.rog.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.zalvara.android.data.network.RetroFitRestDefaultClient;
import com.zalvara.android.data.network.models.ROGFacebookLoginIdPrfModel;
import com.zalvara.android.data.network.models.ROGFacebookModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.rog.RogFacebookActivity;
import com.zalvara.android.feature.rog.idproof.ROGFBIDProofActivity;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RogFacebookLoginController {

    /**
     * Taken from the activity reference at construction and used for toasts, dialogs, preferences
     * and starting the next activity.
     */
    Context context;
    // Auth Token from Facebook.
    public String authToken;
    String lastError;
    /**
     * Despite its name this is a CallbackManager, and the hosting activity has to pass its
     * activity results to it for the login callback below to fire.
     */
    public CallbackManager accessToken;
    /**
     * buildRequestParams adds entries only when this is non-null; when it is null, the map is
     * returned unchanged.
     */
    public String randomKey = null;
    // Hashmap to store request params.
    Map<String, String> params = new HashMap<String, String>();

    // Constructor for Facebook login controller.
    public RogFacebookLoginController(WeakReference<Activity> activity, String randomKey) {
        this.context = activity.get();
        this.randomKey = randomKey;
        FacebookSdk.sdkInitialize(activity.get());
        accessToken = CallbackManager.Factory.create();
        // Setup callback for facebook login.
        com.facebook.login.LoginManager.getInstance().registerCallback(accessToken, new FacebookCallback<com.facebook.login.LoginResult>() {
            @Override
            public void onSuccess(com.facebook.login.LoginResult loginResult) {

                // Stored before the connect call because buildRequestParams reads authToken into
                // the accessToken parameter.
                authToken = loginResult.getAccessToken().getToken();
                new StringBuilder().append("fblogin User ID:").append(loginResult.getAccessToken().getUserId()).append("\nAuth Token: ").append(authToken = loginResult.getAccessToken().getToken());
                ((ROGFBIDProofActivity) context).B3();
                runFacebookConnect(RogFacebookLoginController.this);
            }

            // Cancelling does nothing: no request is sent and the screen is left as it is.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
                new StringBuilder().append("error ").append(error);
                if (lastError != null && lastError.contains("101"))
                    ZalvaraUtils.logout(context);
            }
        });
    }

    // Static helper that calls sendFacebookConnect().
    static void runFacebookConnect(RogFacebookLoginController rogFacebookLoginController) {
        rogFacebookLoginController.sendFacebookConnect();
    }

    // Static helper that calls sendLoginIdProof().
    static void runLoginIdProof(RogFacebookLoginController rogFacebookLoginController) {
        rogFacebookLoginController.sendLoginIdProof();
    }

    // Method to make Facebook Connect API request.
    private void sendFacebookConnect() {

        // With no network the request is skipped after a toast, and nothing else on the screen is
        // reset.
        if (!Utility.checkInternetAvailable(context)) {
            Toast.makeText(context, "Sorry, looks like there is no internet connection.", Toast.LENGTH_LONG).show();
            return;
        }

        // buildRequestParams returns the shared map, so the call carries whatever entries the map
        // holds at this point.
        Call<ROGFacebookModel> call = RetroFitRestDefaultClient.INSTANCE.getClient().loadRogFacebookConnectApi(buildRequestParams());
        new StringBuilder().append("rqst data rogfbcntrl ").append(buildRequestParams());
        call.enqueue(new Callback<ROGFacebookModel>() {

            @Override
            public void onResponse(Call<ROGFacebookModel> call, Response<ROGFacebookModel> response) {
                ROGFacebookModel rogFacebookModel = response.body();

                // Retrofit gives a null body for unsuccessful HTTP responses, so those end here
                // without any message to the user.
                if (rogFacebookModel == null)
                    return;

                // If response is valid, store the parameter in the hashmap for the Login Idproof API call.
                if (rogFacebookModel.getStatus().equals("200")) {
                    // These two entries stay in params, so the follow-up request built from the
                    // same map sends them along with the rebuilt login values.
                    params.put("response", rogFacebookModel.getData().getAdditionalParams().getResponse());
                    params.put("source", rogFacebookModel.getData().getAdditionalParams().getSource());
                    runLoginIdProof(RogFacebookLoginController.this);

                } else if (rogFacebookModel.getData().getError() != null) {
                    ((ROGFBIDProofActivity) context).A3();
                    // A non-200 status without error text ends silently; when there is error text,
                    // it is shown in a dialog with an empty title.
                    ZalvaraUtils.showTitleAndMessageDialog(context, "", rogFacebookModel.getData().getError());
                }

            }

            @Override
            public void onFailure(Call<ROGFacebookModel> call, Throwable t) {
                new StringBuilder().append(" onFail rogfbcontroller").append(t.getMessage());
                ((ROGFBIDProofActivity) context).A3();
                Toast.makeText(context, "Sorry, something went wrong. Please try again.", Toast.LENGTH_LONG).show();
            }

        });
    }

    // Method to send LoginIDProof API call.
    private void sendLoginIdProof() {
        // Same network guard as the connect step; if it stops the call here, the entries added by
        // the connect step remain in params.
        if (!Utility.checkInternetAvailable(context)) {
            Toast.makeText(context, "Sorry, looks like there is no internet connection.", Toast.LENGTH_LONG).show();
            return;
        }

        Call<ROGFacebookLoginIdPrfModel> call = RetroFitRestDefaultClient.INSTANCE.getClient().loadRogFbLgnIDPrfApi(buildRequestParams());
        call.enqueue(new Callback<ROGFacebookLoginIdPrfModel>() {

            @Override
            public void onResponse(Call<ROGFacebookLoginIdPrfModel> call, Response<ROGFacebookLoginIdPrfModel> response) {

                ROGFacebookLoginIdPrfModel rogFBLgnIDPrfModel = response.body();

                if (rogFBLgnIDPrfModel == null)
                    return;

                if (rogFBLgnIDPrfModel.getStatus().equals("200")) {

                    if (rogFBLgnIDPrfModel.getData() != null && rogFBLgnIDPrfModel.getData().getAdditionalParams() != null && rogFBLgnIDPrfModel.getData().getAdditionalParams().getMsg() != null) {
                        ((ROGFBIDProofActivity) context).A3();
                        ZalvaraUtils.showTitleAndMessageDialog(context, "", rogFBLgnIDPrfModel.getData().getAdditionalParams().getMsg());
                    }
                    // Checked independently of the message block, so one reply can both show a
                    // dialog and open RogFacebookActivity.
                    if (rogFBLgnIDPrfModel.getData() != null && rogFBLgnIDPrfModel.getData().getDoLogin() != null) {
                        ((ROGFBIDProofActivity) context).A3();
                        // The doLogin value is saved under the "abc" key, and "reg_logger" is
                        // removed before the next screen starts.
                        PreferenceUtil.getInstance(context).setPreference("abc", rogFBLgnIDPrfModel.getData().getDoLogin());
                        PreferenceUtil.getInstance(context).removePreferences("reg_logger");

                        Intent rogFacebookActivityIntent = new Intent(context, RogFacebookActivity.class);
                        context.startActivity(rogFacebookActivityIntent);
                    }

                }
            }

            @Override
            public void onFailure(Call<ROGFacebookLoginIdPrfModel> call, Throwable t) {
                new StringBuilder().append("onFail ").append(t.getMessage());
                ((ROGFBIDProofActivity) context).A3();
                Toast.makeText(context, "Sorry, something went wrong. Please try again.", Toast.LENGTH_LONG).show();
            }

        });
    }

    // Method to build API REquestr params
    private Map<String, String> buildRequestParams() {

        if (randomKey != null) {
            ZalvaraUtils.getBase64Encode(PreferenceUtil.getInstance(context).getPreference("memberlogin"));
            // ml carries the base64 form of the stored memberlogin preference.
            params.put("ml", ZalvaraUtils.getBase64Encode(PreferenceUtil.getInstance(context).getPreference("memberlogin")));

            params.put("randomkey", randomKey);

            // authToken is still null if Facebook has not reported success; HashMap accepts the
            // null value.
            params.put("accessToken", authToken);
            params.put("regmode", "native-app");
            params.put("format", "mobile");
            params.put("appver", "10.11.2");
            params.put("os", AppConstants.OS);

            // URLEncoder.encode with a named charset declares UnsupportedEncodingException, hence
            // the try block. On failure the exception goes to Crashlytics, and deviceid is left
            // out or keeps its previous value.
            try {
                String deviceId = AppConstants.DEVICE_ID;
                if (deviceId == "--|--") {
                    params.put("deviceid", URLEncoder.encode(deviceId, "UTF-8"));
                } else {
                    params.put("deviceid", deviceId);
                }

            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            new StringBuilder().append("data ").append(params);
        }

        // The same HashMap instance is returned every time, so entries from earlier calls persist.
        return params;

    }

}
