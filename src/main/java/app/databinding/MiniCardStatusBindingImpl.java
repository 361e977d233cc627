/*
 * Shows a status string in one text view. The constructor finds that view through the id table,
 * and setStatus writes the text immediately instead of waiting for a rebind pass, so the remaining
 * binding hooks have nothing to track and never report pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of layout_mini_card_status: the relationship's status line.
 */
public class MiniCardStatusBindingImpl extends MiniCardStatusBinding {

    /**
     * Maps the title view's id to slot 1 of the bindings array. Slot 0 is the layout root, which
     * is why mapBindings is asked for 2 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mini_card_title, 1);
    }

    public MiniCardStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MiniCardStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setStatus(@Nullable String status) {
        this.status = status;
        // Written on the calling thread at once rather than in executeBindings; a null status is
        // passed on as it is.
        statusText.setText(status);
    }

    @Override
    public void invalidateAll() {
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
