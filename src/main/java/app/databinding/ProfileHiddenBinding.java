/*
 * Exposes an icon, two text views and a Material card view of layout profile_page_profile_hidden
 * as final fields. It supplies inflate methods that create that layout together with its binding.
 * The short inflate fills in the library's default binding component, and the deprecated long form
 * passes the layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class ProfileHiddenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView subtitleText;

  protected ProfileHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, AppCompatTextView titleText, MaterialCardView cardView,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ProfileHiddenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHiddenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileHiddenBinding>inflateInternal(inflater, R.layout.profile_page_profile_hidden, root, attachToRoot, component);
  }
}
