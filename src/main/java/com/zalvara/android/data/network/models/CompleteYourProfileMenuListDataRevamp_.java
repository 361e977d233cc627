package com.zalvara.android.data.network.models;

import android.content.Context;
import android.view.View;

/**
 * The revamped complete-your-profile row as CompleteProfileRevampMenuBuilder builds it (the Epoxy-generated form of
 * CompleteYourProfileMenuListDataRevamp, in no file): its title, icon and click listener.
 */
public class CompleteYourProfileMenuListDataRevamp_ extends CompleteYourProfileMenuListDataRevamp {

  public CompleteYourProfileMenuListDataRevamp_(Context context) {
    super(context);
  }

  public CompleteYourProfileMenuListDataRevamp_ titile(String titile) {
    onMutation();
    this.titile = titile;
    return this;
  }

  public CompleteYourProfileMenuListDataRevamp_ icon(int icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public CompleteYourProfileMenuListDataRevamp_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }
}
