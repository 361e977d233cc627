/*
 * Binds a layout whose root ConstraintLayout, action button, two text views and guideline are
 * found once by mapBindings and passed to ButtonGuidelineBinding. In mDirtyFlags, bit 0x4 means a
 * full rebind and bit 0x1 means isVisible changed. executeBindings takes and clears the flags,
 * sets the button text, and on a full rebind attaches the click listener. A click reaches onClick
 * through ClickListener and calls accept on whichever viewModel is current at that moment.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ClickListener;
import app.actions.MemberDeclinedState;

public class AcceptInvitationBinding extends ButtonGuidelineBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots of the bindings array. Slot 0 is the root and slot 1 is the tagged
     * action button, so views found by id start at 2.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtCtaHeading, 2);
        viewsWithIds.put(R.id.txtCtaMessage, 3);
        viewsWithIds.put(R.id.guideline17, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        MemberDeclinedState viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.accept();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them. The value 0x4 still drives every
            // step of executeBindings, because both of its masks include that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public AcceptInvitationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots, matching indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AcceptInvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Guideline) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen under one lock, so a bit set by another thread just afterwards
            // waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVisible = this.isVisible;
        String actionButtonText = null;

        // Mask 0x5 covers the isVisible bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x4; 0x4 & 0x5 is 0x4, so the text is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null isVisible unboxes to false and so selects the his-invitation string.
            boolean isVisibleUnboxed = ViewDataBinding.safeUnbox(isVisible);
            if (isVisibleUnboxed) {
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 8L;
            }
            Resources actionButtonGetResources;
            if (isVisibleUnboxed) {
                actionButtonGetResources = this.actionButton.getResources();
                actionButtonText = actionButtonGetResources.getString(R.string.accept_her_invitation);
            } else {
                actionButtonGetResources = this.actionButton.getResources();
                actionButtonText = actionButtonGetResources.getString(R.string.accept_his_invitation);
            }
        }
        // The listener object never changes after construction, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
