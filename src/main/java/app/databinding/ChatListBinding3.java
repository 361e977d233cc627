/*
 * Binds a chat screen layout that nests a safety-intervention layout, whose own binding becomes
 * the stateView field. The outer binding forwards invalidation, pending checks and rebinds to that
 * inner binding. The static tables tell mapBindings where to place each view in a fourteen-slot
 * array: the included layout lands in slot 1, and plain views found by id fill slots 2–13. A
 * change reported on local field 0 marks the outer binding dirty, and executeBindings clears the
 * flags before running the inner binding's work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ChatListBinding3 extends ChatListBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        // The include declared on the root (index 0) is inflated from
        // layout_chat_safety_intervention and stored at slot 1, which the constructor casts to
        // BelriTorInterventionBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0,
            new String[] {"layout_chat_safety_intervention"},
            new int[] {1},
            new int[] {R.layout.layout_chat_safety_intervention});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.background, 2);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.btnSendFile, 9);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.btnSendMessage, 12);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.chatList, 4);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.clMessageBoxContainer, 8);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.etMessage, 11);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.flUpgradeLayer, 7);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.hiddenCtaView, 13);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.input, 10);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.toolbar, 3);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.tvErrorMessage, 5);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.tvOtherInfo, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ChatListBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    /**
     * Handles a change notification from the inner binding. Only fieldId 0 marks this binding
     * dirty (bit 1); any other field id returns false, so no rebind is requested.
     */
    private boolean onBelriTorChanged(BelriTorInterventionBinding BelriTor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the inner binding counts as pending here, even when this binding's own
        // flags are clear.
        if (this.stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation and is distinct from bit 1, which onBelriTorChanged
            // sets; the inner binding is invalidated too, so both redraw.
            mDirtyFlags = 2L;
        }
        this.stateView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 passed to the
        // superclass; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onBelriTorChanged((BelriTorInterventionBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the inner binding's pending bindings in this same pass instead of leaving them to a
        // separate rebind.
        ViewDataBinding.executeBindingsOn(this.stateView);
    }

    private ChatListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (BelriTorInterventionBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the inner binding as contained in this one, so its rebinds are driven by this
        // binding rather than scheduled on their own.
        this.setContainedBinding(this.stateView);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root; setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
