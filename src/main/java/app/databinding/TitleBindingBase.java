/*
 * Exposes the header's tvTitle to code that wraps an existing view, through a static bind helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gujaratishaadi.android.R;

/**
 * Base binding of the section header: one title text in a vertical layout.
 */
public abstract class TitleBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public static TitleBindingBase bind(@NonNull View view) {
    // DataBindingUtil.bind returns the binding already attached to the view, or else creates one
    // from its layout tag; the result is cast to TitleBindingBase.
    return DataBindingUtil.bind(view);
  }
}
