/*
 * Writes dependencies straight into the fields of a DRRedesignFragment, with one static method per
 * field and eleven in all. Each method only assigns its argument, without checks, so a null is
 * stored as is and a second call replaces the earlier value. The methods share no state and need
 * no call order among themselves. The fragment sits in another package, so every target field must
 * be public for these assignments to compile.
 */
package app.dr.injection;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.models.daily_recommendation.DRRepo;
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.engagement.dailyrecs.DailyRecommendationsTracker;

import app.di4.AppExecutors;

import app.notification.contextual.ContextualLayer;

import app.count.ChatSettings;

import app.count.ProfileCountCache;

import app.tracking2.TrackerManager;

import app.navigation3.PanelItemMapper;

import app.verification.IdVerificationWidgets;

import app.inject2.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DRRedesignFragmentMembersInjector implements MembersInjector<DRRedesignFragment> {
  // Any earlier chatSettings value on the fragment is overwritten without being read.
  public static void injectChatSettings(DRRedesignFragment instance, ChatSettings chatSettings) {
    instance.chatSettings = chatSettings;
  }

  public static void injectIdVerificationWidgets(DRRedesignFragment instance,
      IdVerificationWidgets idVerificationWidgets) {
    instance.idVerificationWidgets = idVerificationWidgets;
  }

  public static void injectDailyRecommendationsTracker(DRRedesignFragment instance,
      DailyRecommendationsTracker dailyRecommendationsTracker) {
    instance.dailyRecommendationsTracker = dailyRecommendationsTracker;
  }

  // The field receives a reference to the given repository, so the fragment and every other holder
  // of that reference see the same object.
  public static void injectDrRepo(DRRedesignFragment instance, DRRepo drRepo) {
    instance.drRepo = drRepo;
  }

  public static void injectExperimentBucket(DRRedesignFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectPanelItemMapper(DRRedesignFragment instance,
      PanelItemMapper panelItemMapper) {
    instance.panelItemMapper = panelItemMapper;
  }

  public static void injectProfileCountCache(DRRedesignFragment instance,
      ProfileCountCache profileCountCache) {
    instance.profileCountCache = profileCountCache;
  }

  // The parameter is typed exactly as ViewModelProvider.Factory, so the fragment's field must accept that type.
  public static void injectViewModelFactory(DRRedesignFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Only the field is set, and nothing here runs on the executors.
  public static void injectAppExecutors(DRRedesignFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectContextualLayer(DRRedesignFragment instance,
      ContextualLayer contextualLayer) {
    instance.contextualLayer = contextualLayer;
  }

  // As with the other methods, the fragment must already exist; a null instance throws
  // NullPointerException on the assignment.
  public static void injectTrackerManager(DRRedesignFragment instance,
      TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
