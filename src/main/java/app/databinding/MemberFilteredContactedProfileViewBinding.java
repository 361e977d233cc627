/*
 * Gives typed access to the views of a contacted-profile layout and declares two bound variables:
 * showActions and profile. Both setters are abstract, so a subclass decides how each value reaches
 * the views. Instances come from the static inflate methods; the long form inflates the layout by
 * id through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;

import com.gujaratishaadi.android.R;

public abstract class MemberFilteredContactedProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and it starts as null until a
   * subclass assigns it.
   */
  protected Boolean mShowActions;

  /**
   * Protected holder for the profile variable. It stays null until a subclass writes it, because
   * setProfile is abstract here.
   */
  protected MemberContactedState mProfile;

  protected MemberFilteredContactedProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView ageText, Button actionButton,
      TextView statusText, LinearLayout detailsLayout, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.ageText = ageText;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.detailsLayout = detailsLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Declared for callers to pass the flag the layout binds. A null argument is accepted by the
   * signature, and how it is treated depends on the subclass.
   */
  public abstract void setShowActions(Boolean showActions);

  public abstract void setProfile(MemberContactedState profile);

  @NonNull
  public static MemberFilteredContactedProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFilteredContactedProfileViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The layout id fixes which XML is inflated. inflateInternal returns the binding already cast
    // to this class.
    return ViewDataBinding.<MemberFilteredContactedProfileViewBinding>inflateInternal(inflater, R.layout.layout_member_filtered_contacted_profile_view_dr_2, root, attachToRoot, bindingComponent);
  }
}
