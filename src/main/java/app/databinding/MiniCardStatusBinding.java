/*
 * Base binding for the mini card's single status line. It holds the status text view and the
 * status value. A subclass implements setStatus to apply the value, getStatus returns what was
 * stored last, and inflate builds the binding for layout_mini_card_status using the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Binding for layout_mini_card_status (in no file: written from the mini card's status scenes): one status line,
 * the variable status.
 */
public abstract class MiniCardStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  /**
   * Written by the subclass's setStatus and read back by getStatus; it is null until set.
   */
  protected String status;

  protected MiniCardStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  /**
   * A subclass must store the value in status and apply it to statusText.
   */
  public abstract void setStatus(String status);

  public String getStatus() {
    return status;
  }

  @NonNull
  public static MiniCardStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates layout_mini_card_status with the default component and casts the result to this
    // type.
    return (MiniCardStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_mini_card_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
