/*
 * Declares the chainable setters of one complete-your-profile row. Each call sets a single value
 * or listener and returns the same builder type, so a caller can set the title, icon, details and
 * click handling in one expression. The listener setters are typed on the row's model and its
 * holder, so callbacks receive both.
 */
package com.zalvara.android.data.network.models;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** Epoxy's generated builder interface of CompleteYourProfileMenuListData (in no file): the setters CompleteYourProfileMenuListData_ implements. */
public interface CompleteYourProfileMenuListDataBuilder {
  CompleteYourProfileMenuListDataBuilder titile(String titile);

  CompleteYourProfileMenuListDataBuilder icon(int icon);

  CompleteYourProfileMenuListDataBuilder details(String details);

  /**
   * A plain view listener; the overload below instead receives the row's model and holder with
   * each click.
   */
  CompleteYourProfileMenuListDataBuilder clickListener(View.OnClickListener clickListener);

  CompleteYourProfileMenuListDataBuilder clickListener(OnModelClickListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListData.CompleteYourProfileMenuListHolder> listener);

  /**
   * Bind and unbind callbacks run as the row's holder is attached to or detached from its view.
   */
  CompleteYourProfileMenuListDataBuilder onBind(OnModelBoundListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListData.CompleteYourProfileMenuListHolder> listener);

  CompleteYourProfileMenuListDataBuilder onUnbind(OnModelUnboundListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListData.CompleteYourProfileMenuListHolder> listener);

  CompleteYourProfileMenuListDataBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListData.CompleteYourProfileMenuListHolder> listener);

  CompleteYourProfileMenuListDataBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListData.CompleteYourProfileMenuListHolder> listener);
}
