package registration.profile;

import app.missingdetails.MissingDetailsInputData;
import app.state.snapshot.SnapshotStore;
import com.zalvara.kmm.members.registration.data.model.MetaData;
import com.zalvara.kmm.members.registration.data.model.RegInputData;

/**
 * Holds what the member has entered on the registration pages and how the registration started.
 * Each value written is also put into the shared SnapshotStore's fields (who the profile is for,
 * first name, gender, qualification, income, occupation), which the missing-details pages read.
 */
public class RegInputDataHolder {

    private final SnapshotStore missingDetailsInputDataHolder;

    private RegInputData regInputData = new RegInputData();

    private MetaData metaData;

    public RegInputDataHolder(SnapshotStore missingDetailsInputDataHolder) {
        this.missingDetailsInputDataHolder = missingDetailsInputDataHolder;
    }

    public RegInputData getRegInputData() {
        return regInputData;
    }

    public void setRegInputData(RegInputData data) {
        regInputData = data;
        MissingDetailsInputData snapshot = missingDetailsInputDataHolder.getSnapshot();
        missingDetailsInputDataHolder.setSnapshot(new MissingDetailsInputData(data.getProfileFor(), data.getFirstName(),
                data.getGender(), data.getQualification(), data.getAnnualIncome(), data.getWorkingAs(),
                snapshot.isRegFromLogin(), snapshot.getHasPhotoUploadSkippedInR2C(), snapshot.isReRegRogLogin()));
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    public String getProfileFor() {
        return regInputData.getProfileFor();
    }

    /** Forgets the entered values and the registration's start. */
    public void clear() {
        regInputData = new RegInputData();
        metaData = null;
    }
}
