/*
 * Abstract data-binding base that exposes a single non-null TextView, which a subclass passes in
 * together with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextOnlyBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView textView;
  protected TextOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
