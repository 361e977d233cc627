/*
 * Maps the views of a missed-call status item by id and passes them to the superclass; nothing is
 * bound from variables. The views are a card, an inner container, three texts, a divider and two
 * buttons. invalidateAll, called at the end of construction, sets the single dirty bit,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

/**
 * Binding for the missed meet call status item with upgrade and block buttons.
 */
public class VideoChatStatusBinding extends MissedMeetCallItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id gets a slot from 1 to 8, with slot 0 being the root, which is why mapBindings is
        // given 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cvContainer, 1);
        viewsWithIds.put(R.id.video_chat_status_container, 2);
        viewsWithIds.put(R.id.tvMissedAMeet, 3);
        viewsWithIds.put(R.id.tv_time, 4);
        viewsWithIds.put(R.id.divider, 5);
        viewsWithIds.put(R.id.tv_to_start_a_meet, 6);
        viewsWithIds.put(R.id.btnUpgradeNow, 7);
        viewsWithIds.put(R.id.btnBlock, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public VideoChatStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private VideoChatStatusBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, starting with btnBlock from
        // slot 8 and btnUpgradeNow from slot 7. Changing the id map therefore means updating the
        // matching index here, and a wrong cast throws ClassCastException at construction.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[8]
                , (AppCompatButton) bindings[7]
                , (MaterialCardView) bindings[1]
                , (View) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the root view to this binding.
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
            // Setting the bit makes hasPendingBindings true until the next executeBindings.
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
        // Any variable id is accepted and the value is ignored.
        return true;
    }
}
