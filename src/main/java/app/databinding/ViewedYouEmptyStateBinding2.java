/*
 * Abstract binding for an empty-state layout with a guideline, a title, a subtitle, an
 * illustration and an action button. Despite their name, the two static inflate methods do not
 * inflate anything. They call the library's bind on a view that already exists, passing the
 * viewed_you_empty_state_layout_new layout id, and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ViewedYouEmptyStateBinding2 extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final ImageView illustration;
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * The views are stored in parameter order in final public fields, one per view the subclass
   * passes.
   */
  protected ViewedYouEmptyStateBinding2(Object _bindingComponent, View _root,
                                       int _localFieldCount,Guideline guideline,
                                       TextView titleText,
                                       TextView subtitleText, ImageView illustration,AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.illustration = illustration;
    this.actionButton = actionButton;
  }

  public static ViewedYouEmptyStateBinding2 inflate(@NonNull View root) {
    // Uses the library's default component, which stays null unless one has been registered.
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view to this layout.
   */
  @Deprecated
  public static ViewedYouEmptyStateBinding2 inflate(@NonNull View root, Object bindingComponent)
      {
    // bind builds a binding for a root already inflated from this layout id. The cast expects the
    // concrete subclass made for that layout.
    return (ViewedYouEmptyStateBinding2)bind(bindingComponent, root, R.layout.viewed_you_empty_state_layout_new);
  }
}
