/*
 * Concrete binding for a dialog with a title, two radio options and three text lines. mapBindings
 * fills seven slots; slots 1 to 6 go to the superclass in id-table order, while slot 0, the root
 * view, only has its tag cleared. It keeps no dirty flags, so invalidateAll just requests a rebind
 * that writes nothing, and hasPendingBindings is always false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/** The binding of dialog_settings_connects (the connects setting dialog): its views found by id; it binds no variables. */
public class SettingsConnectsDialogBindingImpl extends SettingsConnectsDialogBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here is the bindings index cast in the constructor, so the types must
        // stay in step: slot 1 a TextView, slots 2 and 3 RadioButtons, slots 4 to 6 TextViews.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.option_one, 2);
        sViewsWithIds.put(R.id.option_two, 3);
        sViewsWithIds.put(R.id.text_one, 4);
        sViewsWithIds.put(R.id.text_two, 5);
        sViewsWithIds.put(R.id.text_three, 6);
    }

    public SettingsConnectsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: the six ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SettingsConnectsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.RadioButton) bindings[2],
                (android.widget.RadioButton) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Runs after the super call has stored the views; it tags root with this binding so the
        // binding can later be found from the view.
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
