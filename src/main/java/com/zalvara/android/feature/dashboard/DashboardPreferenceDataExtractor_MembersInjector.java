/*
 * Sets the extractor's package-private responseHolder field so injection can fill it from the
 * extractor's constructor.
 */
package com.zalvara.android.feature.dashboard;

import app.inject2.MembersInjector;
import member.flow.MemberRepositoryImpl;

public final class DashboardPreferenceDataExtractor_MembersInjector implements MembersInjector<DashboardPreferenceDataExtractor> {
  public static void injectResponseHolder(DashboardPreferenceDataExtractor instance,
      MemberRepositoryImpl responseHolder) {
    instance.responseHolder = responseHolder;
  }
}
