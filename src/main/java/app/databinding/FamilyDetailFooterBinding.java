/*
 * Declares a binding with one TextView and builds it by inflating a fixed footer layout. The
 * three-argument inflate supplies the default binding component and delegates to the four-argument
 * overload, which inflates through ViewDataBinding.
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

public abstract class FamilyDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected FamilyDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static FamilyDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root; the
    // cast to this type holds only if that layout's binding extends this class.
    return ViewDataBinding.<FamilyDetailFooterBinding>inflateInternal(inflater, R.layout.profile_page_family_detail_section_footer_item_view, root, attachToRoot, component);
  }
}
