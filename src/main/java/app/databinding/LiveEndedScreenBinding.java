/*
 * Declares typed, non-null handles to the seven views of the live-ended screen layout and inflates
 * that layout. The static inflate overloads pass R.layout.zalvara_live_ended_screen to
 * inflateInternal and cast the returned binding to this type. The three-argument form supplies
 * DataBindingUtil's default component. Subclasses hand the views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LiveEndedScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView brideImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView iconView;

  protected LiveEndedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CircleImageView brideImage, FrameLayout container,
      TextView titleView, TextView subtitleView, TextView descriptionView, ImageView iconView) {
    // The base class receives the local field count. The view fields are final, so each stays
    // fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.brideImage = brideImage;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
  }

  @NonNull
  public static LiveEndedScreenBinding inflate( @NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveEndedScreenBinding inflate( @NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root, and root may be null.
    return (LiveEndedScreenBinding)inflateInternal(inflater, R.layout.zalvara_live_ended_screen, root, attachToRoot, bindingComponent);
  }
}
