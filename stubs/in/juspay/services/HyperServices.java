// Stand-in for the Juspay HyperSDK's payment service (no registry serves the SDK). A payment gateway
// is not rebuilt here: initiate succeeds, the installed UPI apps are the activities that handle a
// upi:// link, a card's info names the card network its first digits belong to (no mandate support),
// and every transaction (card, net banking, UPI) is answered as failed, so nothing is ever paid,
// unless a test's own call to answerPaid(true) says otherwise (then it is answered CHARGED).
// Events reach the callback on the main thread, as the SDK's do.
package in.juspay.services;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HyperServices {
    private static volatile boolean paid;
    private final FragmentActivity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final JuspayResponseHandler responseHandler = new JuspayResponseHandler() {
    };
    private HyperPaymentsCallbackAdapter callback;
    private boolean initialised;

    public HyperServices(FragmentActivity activity) {
        this.activity = activity;
    }

    public void initiate(FragmentActivity activity, JSONObject payload, HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
        initialised = true;
        send(event("initiate_result", new JSONObject(), false));
    }

    public void process(JSONObject request) {
        try {
            JSONObject asked = request.getJSONObject("payload");
            JSONObject answer = new JSONObject();
            answer.put("action", asked.optString("action"));
            answer.put("orderId", asked.optString("orderId"));
            if (asked.optBoolean("getAvailableApps")) {
                answer.put("availableApps", upiApps());
                send(event("process_result", answer, false));
            } else if ("cardInfo".equals(asked.optString("action"))) {
                answer.put("brand", brand(asked.optString("cardBin")));
                answer.put("mandateSupport", false);
                send(event("process_result", answer, false));
            } else {
                answer.put("status", paid ? "CHARGED" : "AUTHORIZATION_FAILED");
                send(event("process_result", answer, !paid));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** For a test's own call only: whether the transactions that follow are answered as paid. */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public boolean isInitialised() {
        return initialised;
    }

    /** No SDK screen is ever shown, so a back press is never the SDK's. */
    public boolean onBackPressed() {
        return false;
    }

    public void terminate() {
        initialised = false;
        callback = null;
    }

    /** The card network of a card number's first digits (their issuer ranges), as the gateway names it. */
    private static String brand(String bin) {
        int two = bin.matches("\\d\\d.*") ? Integer.parseInt(bin.substring(0, 2)) : 0;
        if (bin.startsWith("4")) return "VISA";
        if (two == 34 || two == 37) return "AMEX";
        if (two >= 51 && two <= 55 || two == 22 || two == 27) return "MASTERCARD";
        if (two == 30 || two == 36 || two == 38) return "DINERS";
        if (two == 60 || two == 65 || two == 81 || two == 82) return "RUPAY";
        return "UNKNOWN";
    }

    private JSONArray upiApps() throws JSONException {
        JSONArray apps = new JSONArray();
        Intent upi = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(upi, 0)) {
            JSONObject app = new JSONObject();
            app.put("packageName", info.activityInfo.packageName);
            app.put("appName", String.valueOf(info.loadLabel(activity.getPackageManager())));
            apps.put(app);
        }
        return apps;
    }

    private static JSONObject event(String name, JSONObject answer, boolean error) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("error", error);
            payload.put("payload", answer);
            JSONObject event = new JSONObject();
            event.put("event", name);
            event.put("payload", payload);
            return event;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void send(JSONObject event) {
        HyperPaymentsCallbackAdapter target = callback;
        if (target != null) {
            main.post(() -> target.onEvent(event, responseHandler));
        }
    }
}
