/*
 * Binds the mini card's accept button, mapping four slots (root, icon, title, container) and
 * passing the last three to the superclass. Both setters act on the views right away: setModel
 * sets or removes the container's click listener, and setMessage writes the label's text. No dirty
 * state is kept, so invalidateAll and executeBindings have nothing to do, and hasPendingBindings
 * is always false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of layout_mini_card_profile_contacted (the accept button): it shows the message, and a tap accepts.
 */
public class MiniCardProfileContactedBindingImpl extends MiniCardProfileContactedBinding {

    /**
     * Icon is slot 1, title slot 2 and container slot 3, matching the constructor's casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mini_card_icon, 1);
        sViewsWithIds.put(R.id.mini_card_title, 2);
        sViewsWithIds.put(R.id.mini_card_container, 3);
    }

    public MiniCardProfileContactedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MiniCardProfileContactedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // No invalidateAll, because there is no deferred binding to schedule.
        setRootTag(root);
    }

    @Override
    public void setModel(@Nullable app.actions.AcceptableAction model) {
        this.model = model;
        // A null model clears the listener. Otherwise a tap calls accept on the model given in
        // this call.
        container.setOnClickListener(model == null ? null : v -> model.accept());
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.message = message;
        // Written at once; a null message clears the label.
        label.setText(message);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because the setters never leave work for executeBindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The setters are called directly, so every id given here is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty, because both setters have already applied their values.
     */
    @Override
    protected void executeBindings() {
    }
}
