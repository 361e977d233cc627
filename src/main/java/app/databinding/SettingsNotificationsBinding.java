/*
 * Concrete binding for notification settings: seven view ids map to slots 1 to 7, mapBindings
 * fills an eight-entry array, and the constructor hands the LinearLayout root, three SwitchCompat
 * toggles and the label texts to the parent. No variables are bound, so invalidateAll and
 * executeBindings only set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SettingsNotificationsBinding extends SettingsBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts = null;
    viewIdToIndex = new SparseIntArray();
    // Slot order matters for the casts: the notification, email and sms switches sit in slots 4, 5
    // and 6.
    viewIdToIndex.put(R.id.settings_container_layout, 1);
    viewIdToIndex.put(R.id.preference_label, 2);
    viewIdToIndex.put(R.id.preference_subtext, 3);
    viewIdToIndex.put(R.id.notification_switch, 4);
    viewIdToIndex.put(R.id.email_switch, 5);
    viewIdToIndex.put(R.id.sms_switch, 6);
    viewIdToIndex.put(R.id.recommendation_text, 7);
  }

  private long dirtyFlags = -1;

  public SettingsNotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 covers the root at slot 0 and the table's highest slot, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
  }
  private SettingsNotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        );
    // layoutList is not declared here, so it comes from the parent; its tag is cleared before
    // setRootTag tags the root with this binding.
    this.layoutList.setTag(null);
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
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
