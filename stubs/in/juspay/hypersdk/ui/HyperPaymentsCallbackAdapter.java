// Stand-in for the Juspay HyperSDK's event callback (no registry serves the SDK), shaped as the app
// extends it: every SDK event arrives at onEvent as its JSON.
package in.juspay.hypersdk.ui;

import in.juspay.hypersdk.data.JuspayResponseHandler;

import org.json.JSONObject;

public abstract class HyperPaymentsCallbackAdapter {
    public abstract void onEvent(JSONObject event, JuspayResponseHandler handler);
}
