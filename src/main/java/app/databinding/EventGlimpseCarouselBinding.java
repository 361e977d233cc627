/*
 * Abstract data-binding base for a carousel screen that exposes the root coordinator, a content
 * container, previous and next buttons, a ViewPager2 and one included layout as its own
 * CheckboxRowBinding. A generated subclass maps these and passes them to the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class EventGlimpseCarouselBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * An included layout appears as a nested binding rather than a View, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final CheckboxRowBinding includedLayout;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ViewPager2 pager;

  /**
   * previousButton and nextButton share a type, so only their argument order decides which field
   * gets which button.
   */
  protected EventGlimpseCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootLayout, RelativeLayout contentLayout,
      CheckboxRowBinding includedLayout, ImageButton previousButton, ImageButton nextButton,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.includedLayout = includedLayout;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.pager = pager;
  }
}
