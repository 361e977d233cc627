/*
 * Declares the chainable setters of one settings menu row. Each returns the builder, so title,
 * icon, count and click handling can be set in one chain. The listener setters are typed on
 * SettingsMenuListData_ and its holder, so each callback gets both.
 */
package com.zalvara.android.data.network.models;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** Epoxy's generated builder interface of SettingsMenuListData (in no file): the setters SettingsMenuListData_ implements. */
public interface SettingsMenuListDataBuilder {
  SettingsMenuListDataBuilder titile(String titile);

  SettingsMenuListDataBuilder icon(int icon);

  /**
   * An int set per row; this interface places no limit on its range, so zero or negative values
   * pass through as given.
   */
  SettingsMenuListDataBuilder notiCount(int notiCount);

  SettingsMenuListDataBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Unlike the plain view listener above, this one receives the row's model and holder with each
   * click.
   */
  SettingsMenuListDataBuilder clickListener(OnModelClickListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> listener);

  SettingsMenuListDataBuilder onBind(OnModelBoundListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> listener);

  SettingsMenuListDataBuilder onUnbind(OnModelUnboundListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> listener);

  SettingsMenuListDataBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> listener);

  SettingsMenuListDataBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> listener);
}
