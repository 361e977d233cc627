/*
 * Implements IPreferenceDataExtractor for the dashboard response by copying parts of the batch
 * response into preference entries. Member data comes from the injected responseHolder; shield,
 * proofs, consent, notifications and screening come from BatchDataDump.INSTANCE, not from the
 * response argument. Each step catches its own exceptions and returns the entry as filled so far,
 * so a missing section leaves earlier values in place.
 */
package com.zalvara.android.feature.dashboard;

import com.zalvara.android.data.network.models.dashboard.response.AadharConsentData;
import com.zalvara.android.data.network.models.dashboard.response.Fields;
import com.zalvara.android.data.network.models.dashboard.response.MyZalvaraResponse;
import com.zalvara.android.data.network.models.dashboard.response.NotificationData;
import com.zalvara.android.data.network.models.dashboard.response.ScreeningData;
import com.zalvara.android.data.preference.ExperimentPreferenceEntry;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.data.preference.ScreeningPreferenceEntry;
import com.zalvara.android.data.preference.SettingPreferenceEntry;
import com.zalvara.android.data.preference.cache_user_data.IPreferenceDataExtractor;
import com.zalvara.android.repo.auth.batch.BatchDataDump;
import com.zalvara.android.repo.member.data.MemberData;
import com.zalvara.android.utils.Utils;

import java.util.List;

import app.di5.InjectorHolder;

import member.flow.MemberPreferenceMapper;
import member.flow.MemberRepositoryImpl;

public class DashboardPreferenceDataExtractor implements IPreferenceDataExtractor<MyZalvaraResponse> {
    /**
     * Set by the injector during construction, through
     * DashboardPreferenceDataExtractor_MembersInjector.
     */
    MemberRepositoryImpl responseHolder;

    DashboardPreferenceDataExtractor() {
        // Injection has to finish here, because captureMemberInformation reads responseHolder.
        InjectorHolder.getInjector().inject(this);
    }

    @Override
    public MemberPreferenceEntry captureMemberInformation(MyZalvaraResponse response, MemberPreferenceEntry entry) {
        // CAPTURE MEMBER DATA
        try {
            MemberPreferenceMapper mapper = MemberPreferenceMapper.INSTANCE;
            // Copies the repository's member data into entry. On failure the entry is returned
            // with whatever was copied before the exception.
            mapper.copyToPreferences(
                    responseHolder.getData(),
                    entry
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entry;
    }


    @Override
    public void captureOtherInfo(MyZalvaraResponse response, IPreferenceHelper preferenceHelper) {

        try {
            // Reads only the first member. If any link in the chain fails, neither setter runs; if
            // only the proofs read fails, the shield type is already saved.
            preferenceHelper.setShieldType(((List<MemberData>) BatchDataDump.INSTANCE.getResponse().getMemberData().getData()).get(0).getVerification().getShield_state());
            preferenceHelper.setAadharVerifiedProofs(((List<MemberData>) BatchDataDump.INSTANCE.getResponse().getMemberData().getData()).get(0).getVerification().getVerified_proofs());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            preferenceHelper.setAadharConsent(((AadharConsentData) (BatchDataDump.INSTANCE.getResponse().getConsents().getData())).getConsent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SettingPreferenceEntry captureSettingInformation(MyZalvaraResponse response, SettingPreferenceEntry entry) {

        try {
            // Stores the unviewed count. A missing or mistyped notifications section leaves the
            // entry's previous count.
            entry.setNotificationCount(((NotificationData) (BatchDataDump.INSTANCE.getResponse().getNotifications()).getData()).getUnviewedCount());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entry;
    }

    @Override
    public ScreeningPreferenceEntry captureScreeningInformation(MyZalvaraResponse response, ScreeningPreferenceEntry entry) {
        try {

            List<ScreeningData> data = (List<ScreeningData>) BatchDataDump.INSTANCE.getResponse().getScreening().getData();

            // An empty list clears both employer and college to "". A null first item or null
            // fields leave the entry untouched, and otherwise only non-empty values overwrite.
            if (data.isEmpty()) {
                entry.setCollege1("");
                entry.setEmployer("");
                return entry;
            }

            if (data.get(0) == null) {
                return entry;
            }

            Fields fields = data.get(0).getFields();
            if (fields == null) {
                return entry;
            }

            if (!Utils.checkIfEmpty(fields.getEmployer())) {
                entry.setEmployer(fields.getEmployer());
            }

            if (!Utils.checkIfEmpty(fields.getCollege1())) {
                entry.setCollege1(fields.getCollege1());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entry;
    }

    @Override
    public ExperimentPreferenceEntry captureExperimentalInfo(MyZalvaraResponse response, ExperimentPreferenceEntry entry) {
        // Copies no experiment data and returns entry unchanged.
        return entry;
    }

}
