/*
 * Fills the search container activity's edit-profile router and journey dispatcher fields, one
 * static method each; the two writes are independent.
 */
package app.search.routing;

import com.zalvara.android.feature.search_revamp.presentation.search.activity.SearchContainerActivity;

import app.prinovan.banner.JourneyDispatcher;
import app.myprofile.EditProfileRouter;

/**
 * Implements MembersInjector by its fully qualified name rather than an import.
 */
public final class SearchContainerActivityInjector
        implements app.inject2.MembersInjector<SearchContainerActivity> {

  public static void injectEditProfileRouter(SearchContainerActivity instance, EditProfileRouter editProfileRouter) {
    instance.editProfileRouter = editProfileRouter;
  }

  public static void injectJourneyDispatcher(SearchContainerActivity instance, JourneyDispatcher journeyDispatcher) {
    instance.journeyDispatcher = journeyDispatcher;
  }

}
