package app.alrotia;

import com.zalvara.android.data.network.models.MiniProfileData;

/**
 * Operations the dialog delegates; results return through AlroTiaView callbacks.
 */
public interface VipDataSource {
    String getPronoun(MiniProfileData profile);

    void requestConsultantDetails(MiniProfileData profile);

    void submitEnquiry(String name, String contact);
}
