/*
 * Binds the alert_privacy_setting layout by looking up its one RecyclerView by id and handing it
 * to the base binding. No variables or observable fields are bound. The public constructor maps
 * the root into a two-slot array. The private one casts and stores the slots, tags the root and
 * requests a rebind, which has nothing to do because executeBindings is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of alert_privacy_setting (the phone privacy picker's list): its views are found by id, and it
 * binds no variables.
 */
public class AlertPrivacySettingBindingImpl extends AlertPrivacySettingBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView goes in slot 1 of the mapped array and the root takes slot 0, which is
        // why the public constructor asks mapBindings for 2 slots.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public AlertPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AlertPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
