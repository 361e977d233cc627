/*
 * Static setter that writes WhiteStrokeImageView's package-private preferenceHelper field.
 * initGender relies on this being set before it reads the gender.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing.widgets;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.inject2.MembersInjector;

public final class WhiteStrokeImageView_MembersInjector
    implements MembersInjector<WhiteStrokeImageView> {
  public static void injectPreferenceHelper(
      WhiteStrokeImageView instance, IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
