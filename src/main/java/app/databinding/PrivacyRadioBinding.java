/*
 * Binds one privacy setting row, a layout with no binding expressions. The public constructor has
 * ViewDataBinding.mapBindings fill a four-slot array. The private constructor passes the radio
 * button, label and overlay view in slots 1 to 3 to the superclass and keeps the root relative
 * layout from slot 0. A single dirty flag marks a pending rebind, set by invalidateAll and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PrivacyRadioBinding extends PrivacySettingItemBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
      // Slots start at 1 because slot 0 is the root, so 3 ids need 4 slots.
      viewIdMap.put(R.id.rb_privacy_val, 1);
      viewIdMap.put(R.id.tv_privacy_val, 2);
      viewIdMap.put(R.id.vw_overlapp_tip, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public PrivacyRadioBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, bindingInfo, viewIdMap));
  }

  private PrivacyRadioBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[1], (TextView) bindings[2],
              (View) bindings[3]);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }

    /**
     * Reports every variable id as accepted while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
