/*
 * Stores the given WelviLixTracker in the fragment's chatStoppageViewedTracking field, despite the
 * parameter being called presenter. A null value is stored unchecked.
 */
package app.chat.injection;

import app.chat.tracking.WelviLixTracker;
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.WelviLixFragment;
import app.inject2.MembersInjector;

public final class WelviLixFragmentMembersInjector implements MembersInjector<WelviLixFragment> {
  public static void injectPresenter(WelviLixFragment instance, WelviLixTracker presenter) {
    instance.chatStoppageViewedTracking = presenter;
  }
}
