/*
 * Declares the fields for a layout holding a circular avatar image, a circular ring view and an
 * initials text view, plus inflate methods that build the binding. The short inflate overload
 * forwards to the deprecated one with the default binding component, and that one inflates the
 * layout by its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class CtaRevampProfileRecentlyJoinedBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleView ringView;

  @NonNull
  public final AppCompatTextView initialsText;

  protected CtaRevampProfileRecentlyJoinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, CircleView ringView,
      AppCompatTextView initialsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.ringView = ringView;
    this.initialsText = initialsText;
  }

  @NonNull
  public static CtaRevampProfileRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers can inflate without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampProfileRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view stays
    // detached until the caller adds it.
    return inflateInternal(inflater, R.layout.layout_cta_revamp_profile_recently_joined_new_ui, root, attachToRoot, component);
  }
}
