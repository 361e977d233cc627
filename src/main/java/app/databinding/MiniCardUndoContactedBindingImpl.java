/*
 * Wires the undo row of a queued-connect card. The constructor resolves the icon, title and
 * container views by id. setViewModel stores the view model and makes each tap on the undo layout
 * call its refresh. Nothing is deferred to executeBindings, so the other hooks are empty and never
 * report pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of layout_mini_card_undo_contacted (a queued connect): a tap on undo is the view model's refresh.
 */
public class MiniCardUndoContactedBindingImpl extends MiniCardUndoContactedBinding {

    /**
     * Slots 1 to 3 hold the icon, title and container in the order the super constructor takes
     * them. Slot 0 is the root, hence a size of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mini_card_icon, 1);
        sViewsWithIds.put(R.id.mini_card_title, 2);
        sViewsWithIds.put(R.id.mini_card_container, 3);
    }

    public MiniCardUndoContactedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MiniCardUndoContactedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable app.actions.Refreshable2 viewModel) {
        this.viewModel = viewModel;
        // The lambda captures the parameter, not the field, so a later call installs a fresh
        // listener for the new view model. A null view model removes the listener entirely.
        undoLayout.setOnClickListener(viewModel == null ? null : v -> viewModel.refresh());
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
