/*
 * Declares and assigns its own view fields straight from the mapBindings array, with no separate
 * base class. Slot 0 is the root container and slots 1 to 4 come from the id table. The
 * constructor clears the container's tag, tags the root and requests a rebind. With no dirty
 * state, hasPendingBindings always reports false and executeBindings does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * The binding of astro_chat_settings_activity: the container (the root) with the email, push and
 * sms switches and the recommendation text. It has no variables.
 */
public class SettingsBinding extends ViewDataBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Four ids map to slots 1 to 4, and with slot 0 that makes the 5 passed to mapBindings. Adding
    // a view needs a new entry here, a larger count and a new cast in the constructor.
    sViewsWithIds.put(R.id.switch_first, 1);
    sViewsWithIds.put(R.id.switch_second, 2);
    sViewsWithIds.put(R.id.switch_third, 3);
    sViewsWithIds.put(R.id.recommendation_text, 4);
  }

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SwitchCompat switchFirst;

  @NonNull
  public final SwitchCompat switchSecond;

  @NonNull
  public final SwitchCompat switchThird;

  @NonNull
  public final TextView recommendationText;

  public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable fields are tracked, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0);
    this.llContainer = (LinearLayout) bindings[0];
    this.llContainer.setTag(null);
    this.switchFirst = (SwitchCompat) bindings[1];
    this.switchSecond = (SwitchCompat) bindings[2];
    this.switchThird = (SwitchCompat) bindings[3];
    this.recommendationText = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Requests a rebind without recording any flag; since executeBindings is empty, the rebind
    // writes nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No dirty state is kept, so this is false even right after invalidateAll.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
