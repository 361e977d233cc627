// Stand-in for the Paytm payments SDK's transaction callback (no registry serves the SDK), under the
// name and members its callers implement.
package app.paytm.callback;

import android.os.Bundle;

public interface PaytmTransactionCallback {
    void onTransactionResponse(Bundle response);

    void onErrorLoadingWebPage(int errorCode, String errorMessage, String failingUrl);

    void onClientError(String errorMessage);

    void onNetworkNotAvailable();

    void onTransactionFailure(String errorMessage, Bundle response);

    void onUiError(String errorMessage);
}
