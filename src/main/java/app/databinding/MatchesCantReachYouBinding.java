/*
 * Binds a confirmation dialog with cancel and meet images, a title, a description, and confirm and
 * cancel buttons. mapBindings fills seven slots: six by ID and the root ConstraintLayout in slot 0
 * by tag. All seven go to the superclass, so this class keeps no view field of its own. The dirty
 * flag only tracks a queued bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MatchesCantReachYouBinding extends MeetSettingsConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 by ID; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.iv_meet, 2);
        sViewsWithIds.put(R.id.tv_matches_cant_reach_you, 3);
        sViewsWithIds.put(R.id.tv_matches_cant_reach_you_description, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    /**
     * -1 marks the binding pending until it is first bound.
     */
    private long dirtyFlags = -1L;

    public MatchesCantReachYouBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: root plus six IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MatchesCantReachYouBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        // Arguments follow superclass order: cancel button (slot 6) before confirm (slot 5), and
        // the root (slot 0) in fifth place.
        super(bindingComponent, root,
                0,
                (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[5],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);

        // rootLayout is inherited and must be assigned in the superclass constructor before this
        // line runs.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Queues the first executeBindings, which clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 1 is the only flag in use.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {

        // No local fields are registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, the pass just resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
