/*
 * Holds a single string value for the OTP experiment together with its preference key. The
 * package-private constructor limits creation to this package.
 */
package com.zalvara.android.data.preference;

public class ExperimentPreferenceEntry implements IPreferenceEntry {

    public static final String KEY_EXPERIMENT_OTP_AB = "otp_ab";
    private String experimentOTP;

   ExperimentPreferenceEntry()
   {

   }

    /**
     * @return OTP Experiment Value.
     */
    public String getExperimentOTP() {
        return experimentOTP;
    }

    public void setExperimentOTP(String experimentOTP) {
        this.experimentOTP = experimentOTP;

    }
}
