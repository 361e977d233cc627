/*
 * Abstract binding for a connect layout with a morphing connect button, a check box, a divider, a
 * draft editor view, an icon and two text views. All are exposed as final fields, with no bindable
 * variables. Instances come from the static inflate methods. The three-argument form supplies
 * DataBindingUtil's default component to the four-argument form, which inflates the fixed layout
 * and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickView;

public abstract class PremiumConnectBinding2 extends ViewDataBinding {
  /**
   * A custom view type whose own class handles its animation; this binding only holds the
   * reference.
   */
  @NonNull
  public final MorphButtonToTickView connectButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConnectEditDraftView draftView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Arguments are stored with no checks, so the caller's argument order decides which view each
   * field names.
   */
  protected PremiumConnectBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MorphButtonToTickView connectButton, AppCompatCheckBox checkBox, View dividerView,
      ConnectEditDraftView draftView, ImageView iconView, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.checkBox = checkBox;
    this.dividerView = dividerView;
    this.draftView = draftView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static PremiumConnectBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumConnectBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the caller must attach binding.getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_premium_connect_3, root, attachToRoot, component);
  }
}
