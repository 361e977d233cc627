/*
 * Binds the about-me helper dialog layout, which has no binding expressions. The public
 * constructor lets ViewDataBinding.mapBindings walk the root into a six-slot array. The private
 * constructor casts slots 1 to 5 into the view fields the superclass expects and keeps slot 0 as
 * the root layout. A single dirty flag records whether a rebind is pending: invalidateAll sets it
 * and requests one, and executeBindings only clears it, because there is nothing to copy into the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;

public class AboutMeBinding extends AboutMeHelperDialogBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
      // Each view id is given its slot in the bindings array; slot 0 stays free for the root, so
      // the constructor asks for 6 slots.
      viewIdMap.put(R.id.btn_close, 1);
      viewIdMap.put(R.id.tv_header, 2);
      viewIdMap.put(R.id.il_about_me_assistance, 3);
      viewIdMap.put(R.id.et_about, 4);
      viewIdMap.put(R.id.btn_continue, 5);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public AboutMeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, bindingInfo, viewIdMap));
  }

  private AboutMeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the views in its own parameter order, not slot order: slot 1 goes
      // first and slot 5 second.
      super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[5], (TextInputEditText) bindings[4],
              (TextInputLayout) bindings[3], (TextView) bindings[2]);
      // views initialization
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);

      setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
              dirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }
}
