/*
 * Abstract binding that stores the views of a form-style layout handed in by a subclass: an app
 * bar with a collapsing toolbar, two AutoCompleteTextView fields inside TextInputLayouts, an
 * image, a scroll container and several text views. One member, toolbarContent, is itself a
 * binding rather than a view. There is no inflate method, so a subclass supplies every value.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFilterFormBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoCompleteTextView cityDropdown;

  @NonNull
  public final AutoCompleteTextView countryDropdown;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Unlike its neighbours this field holds a nested ProgressButtonBinding2, not a view, so code
   * reaches that layout's views through it.
   */
  @NonNull
  public final ProgressButtonBinding2 toolbarContent;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView actionText;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. All seventeen arguments are stored by name
   * with no check, and several share a type: two AutoCompleteTextViews, two TextInputLayouts and
   * four TextViews. Swapping two arguments of the same type compiles but wires the wrong view, for
   * example cityDropdown with countryDropdown.
   */
  protected ProfileFilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AutoCompleteTextView cityDropdown, AutoCompleteTextView countryDropdown,
      TextInputLayout cityLayout, TextInputLayout countryLayout, ImageView avatarImage,
      ProgressButtonBinding2 toolbarContent, View divider, LinearLayout contentLayout,
      ScrollView scrollContainer, RelativeLayout rootContainer, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView titleText, TextView subtitleText,
      TextView helperText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cityDropdown = cityDropdown;
    this.countryDropdown = countryDropdown;
    this.cityLayout = cityLayout;
    this.countryLayout = countryLayout;
    this.avatarImage = avatarImage;
    this.toolbarContent = toolbarContent;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.helperText = helperText;
    this.actionText = actionText;
  }

}
