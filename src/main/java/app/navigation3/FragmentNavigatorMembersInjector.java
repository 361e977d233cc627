/*
 * Static setters that assign FragmentNavigator's injected dependencies, one field per method, by
 * direct field writes. This works only because the target fields are package-private and in the
 * same app.navigation3 package, so making a field private breaks the matching setter. No argument
 * is checked, so passing null leaves that field null until the navigator method that uses it runs.
 */
package app.navigation3;

import app.inject2.MembersInjector;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.tracking2.TrackerManager;
import accountsettings.AccountSettingsIntentHandler;
import chat.ChatUpgradeStoppageUseCase;
import photo.upload.view.RegPhotoUploadIntents;
import app.member.verification.Condition;
import app.memberphoto.PhotoUploadDataProvider;
import app.personality.tags.DravoTroIntentFactory;
import familydetails.FamilyDetailsIntentFactory;
import missingdetails.nav.MissingDetailsIntentFactory;
import app.norsalio.intent.IxbeNorIntentFactory;
import mobileverification.MobileNumberVerificationIntentFactory;
import app.myprofile.EditProfileRouter;

public final class FragmentNavigatorMembersInjector implements MembersInjector<FragmentNavigator> {

  public static void injectAnalytics(FragmentNavigator instance, TrackerManager proxyInstance) {
    instance.analytics = proxyInstance;
  }

  public static void injectChatIntents(FragmentNavigator instance, RegPhotoUploadIntents proxyInstance) {
    instance.chatIntents = proxyInstance;
  }

  public static void injectUploadChecker(FragmentNavigator instance, PhotoUploadDataProvider proxyInstance) {
    instance.uploadChecker = proxyInstance;
  }

  public static void injectAddHobbiesIntents(FragmentNavigator instance,
      DravoTroIntentFactory proxyInstance) {
    instance.addHobbiesIntents = proxyInstance;
  }

  public static void injectIxbeNorIntents(FragmentNavigator instance,
      IxbeNorIntentFactory proxyInstance) {
    instance.ixbeNorIntents = proxyInstance;
  }

  public static void injectNumberVerificationIntents(FragmentNavigator instance,
      MobileNumberVerificationIntentFactory proxyInstance) {
    instance.numberVerificationIntents = proxyInstance;
  }

  public static void injectLandingIntents(FragmentNavigator instance,
      MissingDetailsIntentFactory proxyInstance) {
    instance.landingIntents = proxyInstance;
  }

  public static void injectExperimentBucketProvider(FragmentNavigator instance,
      Provider<ExperimentBucket> proxyInstance) {
    // Stores the Provider itself, so each tab fragment built later asks it for a bucket at that
    // moment.
    instance.experimentBucketProvider = proxyInstance;
  }

  public static void injectFamilyDetailsIntents(FragmentNavigator instance,
      FamilyDetailsIntentFactory proxyInstance) {
    instance.familyDetailsIntents = proxyInstance;
  }

  public static void injectNotificationIntents(FragmentNavigator instance,
      EditProfileRouter proxyInstance) {
    // Builds the intent that openNotificationDetail fills with notification_data.
    instance.notificationIntents = proxyInstance;
  }

  public static void injectFragmentResolver(FragmentNavigator instance, ChatUpgradeStoppageUseCase proxyInstance) {
    // Read by createFragment for its stoppage flag on every tab build.
    instance.fragmentResolver = proxyInstance;
  }

  public static void injectPremiumCheck(FragmentNavigator instance, Condition proxyInstance) {
    // Its invoke() result chooses between the ID selection sheet and the direct ID verification
    // screen.
    instance.premiumCheck = proxyInstance;
  }

  public static void injectIntentFactory(FragmentNavigator instance, AccountSettingsIntentHandler proxyInstance) {
    // Shared by both deep-link launchers, which build their intents from the activity's base
    // context.
    instance.intentFactory = proxyInstance;
  }
}
