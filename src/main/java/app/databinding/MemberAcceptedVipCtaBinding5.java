package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Declares the typed views of a layout with a header, a row of three buttons, four text lines and
 * a footer view, and provides inflate methods returning a binding typed as this class. A subclass
 * hands the views to the protected constructor, which assigns them in declaration order. The
 * three-argument inflate fills in the default DataBindingComponent and calls the four-argument
 * overload, which inflates the layout resource through ViewDataBinding.inflateInternal.
 */
public abstract class MemberAcceptedVipCtaBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvLineTwo;

  @NonNull
  public final TextView tvLineThree;

  @NonNull
  public final TextView tvLineFour;

  @NonNull
  public final View viewFooter;

  /**
   * Same-typed parameters (three Buttons, five TextViews) must be passed in this exact order, or
   * the fields will silently refer to the wrong views.
   */
  protected MemberAcceptedVipCtaBinding5(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeader, Button btnFirst, Button btnSecond, Button btnThird,
      LinearLayout layoutButtons, ConstraintLayout layoutRoot, TextView tvLineOne,
      TextView tvLineTwo, TextView tvLineThree, TextView tvLineFour, View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.layoutButtons = layoutButtons;
    this.layoutRoot = layoutRoot;
    this.tvLineOne = tvLineOne;
    this.tvLineTwo = tvLineTwo;
    this.tvLineThree = tvLineThree;
    this.tvLineFour = tvLineFour;
    this.viewFooter = viewFooter;
  }

  @NonNull
  public static MemberAcceptedVipCtaBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MemberAcceptedVipCtaBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned unattached, and root is used only for
    // layout parameters.
    return ViewDataBinding.<MemberAcceptedVipCtaBinding5>inflateInternal(inflater, R.layout.layout_cta_revamp_member_accepted_vip_cta_free_dr, root, attachToRoot, component);
  }
}
