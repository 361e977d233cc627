/*
 * Places seven separate dependencies into the matching fields of an AstroDetailFragment, one
 * static method per field. Each method only assigns its own field, so the calls can run in any
 * order. Each call replaces whatever the field held before, and a null argument is written as is.
 */
package app.astro;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.horoscope.AstroDetailFragment;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import app.notify.NonMandatoryNotificationHandler;

import app.profile.state2.ProfileDataSource;

import app.inject2.MembersInjector;

public final class AstroDetailInjector implements MembersInjector<AstroDetailFragment> {
  /**
   * AstroRepository and AstroSectionPolicy need no import because they are in this package.
   */
  public static void injectAstroRepository(AstroDetailFragment fragment, AstroRepository astroRepository) {
    fragment.astroRepository = astroRepository;
  }

  public static void injectSnowPlowTracker(AstroDetailFragment fragment, SnowPlowKafkaTracker snowPlowTracker)
   {
    fragment.snowPlowTracker = snowPlowTracker;
  }

  /**
   * The astroState field holds a NonMandatoryNotificationHandler, so the caller must pass that
   * handler type here.
   */
  public static void injectAstroState(AstroDetailFragment fragment, NonMandatoryNotificationHandler astroState) {
    fragment.astroState = astroState;
  }

  public static void injectPreferenceHelper(AstroDetailFragment fragment, IPreferenceHelper preferenceHelper) {
    fragment.preferenceHelper = preferenceHelper;
  }

  public static void injectProjectTracking(AstroDetailFragment fragment, ProjectTracking projectTracking)
   {
    fragment.projectTracking = projectTracking;
  }

  /**
   * The coordinator field takes a ProfileDataSource.
   */
  public static void injectCoordinator(AstroDetailFragment fragment, ProfileDataSource coordinator) {
    fragment.coordinator = coordinator;
  }

  /**
   * The astroMediator field takes an AstroSectionPolicy.
   */
  public static void injectAstroMediator(AstroDetailFragment fragment, AstroSectionPolicy astroMediator) {
    fragment.astroMediator = astroMediator;
  }
}
