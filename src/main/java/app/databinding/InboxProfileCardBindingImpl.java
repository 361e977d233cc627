/*
 * Binds a list row that holds one profile card view, with no variables. mapBindings fills two
 * slots, the root at 0 and the card at 1. The constructor hands the card to the superclass and
 * clears the root's tag. invalidateAll then sets a single dirty bit, which executeBindings clears
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.inbox_listing.presentation.views.InboxProfileCardView;

/** An inbox listing's profile card row (list_item_delegate_inbox_profile_card_v2_new): views only. */
public class InboxProfileCardBindingImpl extends InboxProfileCardBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.profile_card, 1);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public InboxProfileCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private InboxProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (InboxProfileCardView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every id, as the row binds no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
            dirtyFlags = 0;
        }
    }
}
