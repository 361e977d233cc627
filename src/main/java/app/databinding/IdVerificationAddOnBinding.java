/*
 * Abstract binding base that wraps a single DrIdVerificationStackItemView as a final field. The
 * static inflate methods inflate the fixed layout through inflateInternal and return its binding;
 * the shorter form uses the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.dr_stack.presentation.delegates.DrIdVerificationStackItemView;

public abstract class IdVerificationAddOnBinding extends ViewDataBinding {

  /**
   * The only view exposed; with no variables declared, callers configure it directly.
   */
  @NonNull
  public final DrIdVerificationStackItemView itemView;

  protected IdVerificationAddOnBinding(Object bindingComponent, View root, int localFieldCount
     ,DrIdVerificationStackItemView itemView
  ) {
    super(bindingComponent, root, localFieldCount);
        this.itemView = itemView;

  }


  @NonNull
  public static IdVerificationAddOnBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static IdVerificationAddOnBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_dr_id_verification_add_on_delegate,
    root, attachToRoot, bindingComponent);
  }
}
