/*
 * Declares typed fields for four buttons and two text views of a member-ignored call-to-action
 * layout, plus factories that inflate that layout. The short inflate supplies the default binding
 * component and delegates to the long one, which passes the fixed layout resource to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MemberIgnoredCtaBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final Button buttonThird;

  @NonNull
  public final Button buttonFourth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * The fields are final, so the subclass must pass every view here; none can be assigned later.
   */
  protected MemberIgnoredCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFirst, Button buttonSecond, Button buttonThird, Button buttonFourth,
      TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the caller must add the
   * root itself.
   */
  @NonNull
  public static MemberIgnoredCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but still reached by every call that goes through the three-argument overload.
   */
  @Deprecated
  @NonNull
  public static MemberIgnoredCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<MemberIgnoredCtaBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_member_ignored_2, parent, attachToParent, bindingComponent);
  }
}
