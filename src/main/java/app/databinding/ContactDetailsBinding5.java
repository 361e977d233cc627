/*
 * Abstract binding for the contact-details layout that holds nine views: two frame layouts, two
 * image views, a CircleView, three text views and a guideline. It does no binding itself. Callers
 * get a concrete instance through inflate and then read or change these public fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class ContactDetailsBinding5 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout innerContainer;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final Guideline guideline;

  /**
   * The arguments arrive in a fixed order that the concrete subclass must follow. Each is stored,
   * without checks, in the final field of the same name.
   */
  protected ContactDetailsBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView imageView, AppCompatImageView iconView,
      CircleView circleView, FrameLayout innerContainer, TextView primaryText,
      TextView secondaryText, TextView tertiaryText, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.iconView = iconView;
    this.circleView = circleView;
    this.innerContainer = innerContainer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.guideline = guideline;
  }

  @NonNull
  public static ContactDetailsBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent. The second overload is deprecated, but it is the
    // one that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactDetailsBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result's root is attached to root; otherwise root is used only
    // for layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_details_view, root, attachToRoot, component);
  }
}
