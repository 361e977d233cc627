/*
 * Holds final references to a TextSwitcher and two text views, set once by the protected
 * constructor. Subclasses must pass them in the order switcher, firstText, secondText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextSwitcherBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextSwitcher switcher;

  protected TextSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextSwitcher switcher, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.switcher = switcher;
  }
}
