/*
 * Holds an info text and its frame for an expired-event layout, and offers inflate, which builds
 * expired_event_state through DataBindingUtil so that the layout's generated binding fills both
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gujaratishaadi.android.R;

/**
 * Base binding of the expired-event placeholder: an info text in a frame.
 */
public abstract class ExpiredEventStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final FrameLayout container;

  protected ExpiredEventStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView info,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.container = container;
  }

  @NonNull
  public static ExpiredEventStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the inflated view gets no parent layout params and attachToRoot has no
    // effect.
    return DataBindingUtil.inflate(inflater, R.layout.expired_event_state, root, attachToRoot);
  }
}
