/*
 * Abstract binding for the loading carousel list item. It exposes the container, the card and
 * three shimmer views as public final fields, set once in the constructor. Callers create it
 * through inflateLoadingCarousel, which passes the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LoadingCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View shimmerBottom;

  @NonNull
  public final View shimmerMiddle;

  @NonNull
  public final View shimmerTop;

  protected LoadingCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CardView cardView, View shimmerTop, View shimmerMiddle, View shimmerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.shimmerTop = shimmerTop;
    this.shimmerMiddle = shimmerMiddle;
    this.shimmerBottom = shimmerBottom;
  }

  @NonNull
  public static LoadingCarouselItemBinding inflateLoadingCarousel(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflateLoadingCarouselWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingCarouselItemBinding inflateLoadingCarouselWith(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object dataBindingComponent) {
    // Inflates list_item_loading_carousel into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_loading_carousel, root, attachToRoot, dataBindingComponent);
  }
}
