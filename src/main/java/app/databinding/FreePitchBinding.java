package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for two text views.
 */
public abstract class FreePitchBinding extends ViewDataBinding {


  protected FreePitchBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatTextView secondaryText
    , AppCompatTextView primaryText
) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter named secondaryText fills primaryText, and primaryText fills secondaryText.
    // Positional callers get them in that order.
    this.primaryText = secondaryText;
    this.secondaryText = primaryText;
  }

  @NonNull
  public final AppCompatTextView secondaryText;
  @NonNull
  public final AppCompatTextView primaryText;

}
