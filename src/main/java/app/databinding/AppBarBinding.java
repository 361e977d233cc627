/*
 * Abstract data-binding holder for an app bar layout. It keeps the AppBarLayout, a content frame,
 * a close icon, a content layout and a title text as final fields, each assigned once in the
 * constructor after ViewDataBinding receives the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass the views in exactly this parameter order.
   */
  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout contentFrame, AppCompatImageView closeIcon,
      LinearLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
