/*
 * Binds the mini card's connect button. mapBindings fills four slots: the root, the icon, the
 * title and the container, and the last three go to the superclass. Nothing is deferred to a
 * rebind: setContact puts or removes the container's click listener at once, and setItem only
 * stores its value. No dirty state is kept, so invalidateAll does nothing, hasPendingBindings is
 * always false and executeBindings has no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of layout_mini_card_not_contacted (the mini card's connect button): a tap on it is the contact's action.
 */
public class MiniCardNotContactedBindingImpl extends MiniCardNotContactedBinding {

    /**
     * Slots 1 to 3 in the order the private constructor casts them: icon, title, container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mini_card_icon, 1);
        sViewsWithIds.put(R.id.mini_card_title, 2);
        sViewsWithIds.put(R.id.mini_card_container, 3);
    }

    public MiniCardNotContactedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MiniCardNotContactedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // invalidateAll is not called here, because the setters write to the views themselves.
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable app.actions.ConnectAction item) {
        // Stored for the superclass's getter; no view reads it here.
        this.item = item;
    }

    @Override
    public void setContact(@Nullable app.relationship.scene.AccentColor contact) {
        this.contact = contact;
        // A null contact removes the listener. Otherwise a tap calls onAction on the contact
        // passed here, even if a later call replaces the field before the listener is reset.
        container.setOnClickListener(contact == null ? null : v -> contact.onAction());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds nothing to run.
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
