/*
 * Binds a dialog whose only variable is an EmailDialogState and shows the action frame only while
 * that state reports loading. setState and invalidateAll each raise a bit in dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears the flags under the lock, reads the
 * state once and sets the frame's visibility. Views come from a three-slot array: slot 0 is the
 * root layout, slot 1 the action frame and slot 2 the container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cometchat.chat.R;
import com.zalvara.android.feature.setting.email.data.EmailDialogState;

public class EmailDialogBinding extends EmailEditDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    @NonNull
    private final RelativeLayout root;

    private long dirtyFlags = -1L;

    public EmailDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setState(@Nullable EmailDialogState State) {

        this.state = State;
        synchronized (this) {
            // Bit 0x1 marks the state as changed. It is ORed in, so a full-rebind bit set earlier
            // is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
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
            // Bit 0x2 means rebind everything. It replaces the -1 start value, so the flags read
            // 0x2 after construction and 0x3 after a following setState.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean stateLoading = false;
        EmailDialogState state = this.state;


        // Mask 0x3 matches either the state bit or the full-rebind bit. Example: flags 0x2 with a
        // null state leave stateLoading false, so the frame is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                // read state.getLoading()
                stateLoading = state.getLoading();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (stateLoading) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionFrame.setVisibility(((stateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }

    private EmailDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[1]
        );
        // actionFrame is the parent's field, so this works only after super has stored bindings[1]
        // there.
        this.actionFrame.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
