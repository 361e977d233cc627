/*
 * Binds a layout whose root ConstraintLayout, button and three text views are passed to
 * DialogTextBinding. Bit 0x1 of mDirtyFlags tracks isEnabled and bit 0x4 a full rebind.
 * executeBindings takes and clears the flags, picks one of two title strings from isEnabled, and
 * on a full rebind attaches the single ClickListener to mboundView1. A click calls onRemindClicked
 * on the current actionItem.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ClickListener;
import app.actions.MemberContactedState;

public class ContactConsultantBinding2 extends DialogTextBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root and slots 1 and 2 are the two tagged views, title and mboundView1, so
        // the views found by id take slots 3 and 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnWrite, 3);
        viewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // With only one listener the callback id is ignored; a null actionItem makes the click a
        // no-op.
        MemberContactedState viewModel = actionItem;
        if (viewModel != null) {
            viewModel.onRemindClicked();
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
            // A full invalidation sets only 0x4, which both the 0x5 masks and the 0x4 mask in
            // executeBindings include, so the title and the listener are both rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public ContactConsultantBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ContactConsultantBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[1]
                , (TextView) bindings[4]
        );
        this.title.setTag(null);
        this.mboundView1.setTag(null);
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
            // Read and reset in one locked step, so a concurrent change is kept for the next pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEnabled = this.isEnabled;
        String titleJavaLangStringRepresentation = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // Null unboxes to false. For example, isEnabled TRUE gives the her-consultant string,
            // while FALSE or null gives the his-consultant string.
            boolean isEnabledUnboxed = ViewDataBinding.safeUnbox(isEnabled);
            if (isEnabledUnboxed) {
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 8L;
            }
            Resources titleGetResources;
            if (isEnabledUnboxed) {
                titleGetResources = this.title.getResources();
                titleJavaLangStringRepresentation = titleGetResources.getString(R.string.contact_her_consultant);
            } else {
                titleGetResources = this.title.getResources();
                titleJavaLangStringRepresentation = titleGetResources.getString(R.string.Contact_his_consultant);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleJavaLangStringRepresentation);
        }
        // mCallback1 is final, so it is attached only when a full rebind is pending; a change to
        // isEnabled alone does not touch the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
