/*
 * Binds a chat image-message layout. mapBindings collects seven views: six from the ID table and
 * the FrameLayout root from its layout tag. The six go to the superclass and the root stays here.
 * With no variables or observed fields, dirtyFlags records only a queued rebind. invalidateAll
 * sets it to 1, executeBindings clears it and hasPendingBindings tests it for non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public class ChatMessageBinding extends ChatMemberImageMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array; the card is slot 1 and the time text slot 6.
        sViewsWithIds.put(R.id.cvContainer, 1);
        sViewsWithIds.put(R.id.clContainer, 2);
        sViewsWithIds.put(R.id.rlProgressContainer, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.ivChatMessage, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
    }

    @NonNull
    private final FrameLayout rootLayout5;

    /**
     * Starts at -1 (all bits), so the binding is pending until its first bind pass.
     */
    private long dirtyFlags = -1L;

    public ChatMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the tagged root in slot 0 plus six ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        // The order follows the superclass parameters, not the slots. For example, clContainer
        // (slot 2) comes before cvContainer (slot 1), and the time text (slot 6) comes last.
        super(bindingComponent, root,
                0,
                (ConstraintLayout) bindings[2],
                (MaterialCardView) bindings[1],
                (ImageView) bindings[5],
                (ProgressBar) bindings[4],
                (RelativeLayout) bindings[3],
                (TextView) bindings[6]);

        // The root sits in slot 0 because mapBindings found it by tag; clearing the tag leaves the
        // field as the only link.
        this.rootLayout5 = (FrameLayout) bindings[0];
        this.rootLayout5.setTag(null);

        setRootTag(root);
        // Queues the first executeBindings so the binding settles into a non-pending state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in invalidateAll and executeBindings.
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {

        // No local fields were registered (count 0), so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flag that hasPendingBindings reads.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
