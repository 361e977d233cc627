/*
 * Holds typed references to the title, message, icon and guideline views of the
 * profile_page_super_connect_sent_overlay layout, so callers reach them without looking them up by
 * id. Callers create it through the static inflate methods. A concrete subclass supplies the views
 * to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class AlneLixSentOverlayBinding extends ViewDataBinding {

  @NonNull
  public final Guideline mGuideline;

  @NonNull
  public final ImageView mIconView;

  @NonNull
  public final TextView mMessageText;

  @NonNull
  public final TextView mTitleText;

  /**
   * Views arrive in title, guideline, icon, message order, which differs from the field order; a
   * subclass must pass them in this parameter order.
   */
  protected AlneLixSentOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTitleText, Guideline mGuideline, ImageView mIconView,
      TextView mMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleText = mTitleText;
    this.mGuideline = mGuideline;
    this.mIconView = mIconView;
    this.mMessageText = mMessageText;
  }

  @NonNull
  public static AlneLixSentOverlayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so binding adapters installed
    // app-wide apply here too.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlneLixSentOverlayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AlneLixSentOverlayBinding>inflateInternal(inflater, R.layout.profile_page_super_connect_sent_overlay, viewGroup, attachToRoot, component);
  }
}
