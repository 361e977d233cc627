package app.chat.injection;

import app.chat.tracking.WelviLixTracker;
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.WelviLixFragment;
import app.inject2.a_2;

public final class WelviLixFragmentMembersInjector implements a_2<WelviLixFragment> {
  /**
   * Writes the tracker straight into the fragment field; a second call replaces whatever the first
   * one set.
   */
  public static void injectPresenter(WelviLixFragment instance, WelviLixTracker presenter) {
    instance.chatStoppageViewedTracking = presenter;
  }
}
