/*
 * Holds the title text and container of a small banner layout, plus a boxed showFlag variable that
 * only a subclass can set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileNameBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  /**
   * A boxed Boolean, so it can be null, and it starts as null until assigned.
   */
  protected Boolean mShowFlag;

  protected ProfileNameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
  }
}
