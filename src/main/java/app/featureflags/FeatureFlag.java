/*
 * Contract pairing a type string with loading a FlagStore and checking enablement from
 * preferences.
 */
package app.featureflags;

import com.zalvara.android.data.preference.IPreferenceHelper;

public interface FeatureFlag<V extends FlagStore> {
    V load(IPreferenceHelper preferenceHelper);
    boolean isEnabled(IPreferenceHelper preferenceHelper);
    String getType();
}
