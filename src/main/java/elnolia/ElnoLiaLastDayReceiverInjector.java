/*
 * Assigns the given IPreferenceHelper directly to the receiver's preferenceHelper field, with no
 * check and no other setup.
 */
package elnolia;

import app.inject2.MembersInjector;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.main.pay2stay.ElnoLiaLastDayReceiver;

public final class ElnoLiaLastDayReceiverInjector
    implements MembersInjector<ElnoLiaLastDayReceiver> {
  public static void injectPreferenceHelper(
      ElnoLiaLastDayReceiver instance, IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
