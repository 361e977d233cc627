/*
 * Concrete data-binding class for a call-preferences screen whose root is a LinearLayout: a static
 * id-to-slot table lets mapBindings collect the views, and the constructor hands them to the
 * parent's typed fields. It binds no variables, so its dirty-flag cycle only records that a rebind
 * was requested: invalidateAll sets the flag and schedules a pass, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CallPreferencesBinding extends ContactSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts = null;
    // Each view id maps to its slot in the bindings array, and the slot numbers must match the
    // casts in the private constructor, e.g. audio_call_switch lands in slot 5, which is passed as
    // the first SwitchCompat; slot 0 is absent because it holds the root.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.progressBarContainer, 1);
    viewIdToIndex.put(R.id.cl_audio_video_toggle, 2);
    viewIdToIndex.put(R.id.tv_toggles_title, 3);
    viewIdToIndex.put(R.id.video_call_switch, 4);
    viewIdToIndex.put(R.id.audio_call_switch, 5);
    viewIdToIndex.put(R.id.cl_preferences, 6);
    viewIdToIndex.put(R.id.tv_meeting_pref_title, 7);
    viewIdToIndex.put(R.id.tv_meeting_pref_selection, 8);
    viewIdToIndex.put(R.id.tv_meeting_pref_edit, 9);
    viewIdToIndex.put(R.id.cl_availability, 10);
    viewIdToIndex.put(R.id.tv_availability_title, 11);
    viewIdToIndex.put(R.id.tv_availabilitySelection, 12);
    viewIdToIndex.put(R.id.tv_availability_edit, 13);
    viewIdToIndex.put(R.id.warningText, 14);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows it to 1.
   */
  private long dirtyFlags = -1;

  public CallPreferencesBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 15 is one more than the highest slot in the table, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdToIndex));
  }
  private CallPreferencesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (android.widget.TextView) bindings[14]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // With nothing bound, the pass only clears the flag so hasPendingBindings returns false.
        dirtyFlags = 0;
    }
  }
}
