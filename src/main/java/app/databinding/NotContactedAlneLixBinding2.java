/*
 * Abstract binding for layout_cta_revamp_not_contacted_super_connect_profile_view. It gives typed
 * access to six buttons, a CheckBox, a ConstraintLayout Group, three text views and a divider
 * View. The inflate overloads are the way in: the data binding runtime inflates that layout,
 * builds the generated subclass, and hands the views it found to the protected constructor. The
 * constructor stores them once in public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NotContactedAlneLixBinding2 extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final Button btnShortlist;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnDecline;

  /**
   * A Group draws nothing itself; it applies its visibility and elevation to the views it
   * references, so setting it shows or hides those views together.
   */
  @NonNull
  public final Group groupActions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View viewDivider;

  /**
   * Six Button parameters sit in a row, so swapping two of them still compiles. The order must
   * match the calls made by the generated subclass.
   */
  protected NotContactedAlneLixBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPrimary, CheckBox cbSelect, Button btnConnect,
      Button btnMessage, Button btnShortlist, Button btnBlock, Button btnDecline,
      Group groupActions, TextView tvName, TextView tvAge, TextView tvLocation, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.cbSelect = cbSelect;
    this.btnConnect = btnConnect;
    this.btnMessage = btnMessage;
    this.btnShortlist = btnShortlist;
    this.btnBlock = btnBlock;
    this.btnDecline = btnDecline;
    this.groupActions = groupActions;
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static NotContactedAlneLixBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedAlneLixBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<NotContactedAlneLixBinding2>inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_super_connect_profile_view, root, attachToRoot, component);
  }
}
