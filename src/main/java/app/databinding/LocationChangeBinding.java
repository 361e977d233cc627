/*
 * Maps a card, a message text and a change-location button from the layout by id and passes them
 * to the superclass, with nothing bound from variables. After construction only the dirty flag
 * changes: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Binding for the card with a message and a button to change the location.
 */
public class LocationChangeBinding extends NoResultNearMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 3 hold the card, the message and the button. Slot 0 is the root, giving the
        // array size of 4 used by mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_card_view, 1);
        viewsWithIds.put(R.id.message_text_view, 2);
        viewsWithIds.put(R.id.button_change_my_location, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public LocationChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private LocationChangeBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in button, card, text order, which differs from slot
        // order, so these indices must follow the id map above.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (CardView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        synchronized (this) {
            // Setting the single bit marks the whole layout for rebinding, and hasPendingBindings
            // stays true until executeBindings clears it.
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
        // There are no variables, so any id is accepted and the value is ignored.
        return true;
    }
}
