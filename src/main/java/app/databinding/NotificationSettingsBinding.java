/*
 * Binds a settings layout of five SwitchCompat toggles plus label, subtext and recommendation
 * texts, all inside a LinearLayout root. It has no variables. The constructor locates nine views
 * by id and passes them with the root to PrivacySwitchesBinding. It then clears the container's
 * tag and starts a dirty cycle that only sets and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class NotificationSettingsBinding extends PrivacySwitchesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 9. Slot 0 is the root, which is why the array size passed below is 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settings_container_layout, 1);
        sViewsWithIds.put(R.id.preference_label, 2);
        sViewsWithIds.put(R.id.preference_subtext, 3);
        sViewsWithIds.put(R.id.notification_switch, 4);
        sViewsWithIds.put(R.id.email_switch, 5);
        sViewsWithIds.put(R.id.sms_switch, 6);
        sViewsWithIds.put(R.id.whats_app_switch, 7);
        sViewsWithIds.put(R.id.calls_switch, 8);
        sViewsWithIds.put(R.id.recommendation_text, 9);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1. executeBindings
     * resets it to 0, after which hasPendingBindings reports false.
     */
    private long dirtyFlags = -1L;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: calls at slot 8 comes
        // first and email at slot 5 second. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.SwitchCompat) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        );
        // Clears the layout tag on switchesContainer before setRootTag ties the root view to this
        // binding.
        this.switchesContainer.setTag(null);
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
            dirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
