/*
 * Callbacks the presenter uses to switch dialog panels, show server errors and close after network
 * results.
 */
package app.alrotia;

import com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.models.GetCallConsultantDetResponseData;

public interface AlroTiaView {
    void onConsultantDetailsLoaded(GetCallConsultantDetResponseData consultant);

    void onFirstInterestSent();

    void dismissDialog();

    void showError(String str);
}
