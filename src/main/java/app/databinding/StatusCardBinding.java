/*
 * Holds the status card's single text view and a text variable; this class only reads the
 * variable, leaves the setter to a concrete subclass, and offers a typed inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gujaratishaadi.android.R;

/**
 * Base binding of a status card whose only view is the text it shows.
 */
public abstract class StatusCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Backs getText, and nothing in this class assigns it, so it stays null until a subclass's
   * setText stores a value.
   */
  protected String text;

  protected StatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String text);

  public String getText() {
    return text;
  }

  @NonNull
  public static StatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate builds the binding registered for R.layout.status_card, and the
    // result is cast to StatusCardBinding.
    return DataBindingUtil.inflate(inflater, R.layout.status_card, root, attachToRoot);
  }
}
