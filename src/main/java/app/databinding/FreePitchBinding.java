/*
 * Abstract binding holding two AppCompatTextViews as primaryText and secondaryText; the
 * constructor takes secondaryText before primaryText, so a subclass must pass them in that order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FreePitchBinding extends ViewDataBinding {


  protected FreePitchBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatTextView secondaryText
    , AppCompatTextView primaryText
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public final AppCompatTextView secondaryText;
  @NonNull
  public final AppCompatTextView primaryText;

}
