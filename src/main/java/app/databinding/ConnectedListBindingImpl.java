/*
 * Binds a screen made of a RecyclerView and a FrameLayout container that holds three included
 * layouts: an empty case, an avatar case and an opened case. mapBindings fills a 6-slot array,
 * with the included layouts placed as child bindings in slots 2 to 4. The constructor registers
 * those children as contained bindings. hasPendingBindings, invalidateAll and executeBindings each
 * also cover the three children. Dirty bits 0x1, 0x2 and 0x4 track the avatar, opened and empty
 * cases, and 0x8 tracks the binding as a whole.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class ConnectedListBindingImpl extends RecyclerSectionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included layouts sit under slot 1, the container. Names, slots and layout ids are
        // matched by position, so the empty case lands in slot 2, the avatar case in 3 and the
        // opened case in 4.
        sIncludes.setIncludes(1, new String[]{"layout_bottomsheet_empty_case", "layout_bottomsheet_avatar_case", "layout_bottomsheet_opened_case"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_bottomsheet_empty_case, R.layout.layout_bottomsheet_avatar_case, R.layout.layout_bottomsheet_opened_case});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_connected_list, 5);
    }
    private long mDirtyFlags = -1L;

    public ConnectedListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConnectedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one observed field per included binding; localFieldId
        // 0, 1 and 2 in onFieldChange refer to them. The casts pair slot 3 with the avatar case,
        // slot 2 with the empty case and slot 4 with the opened case.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (AvatarCaseBinding) bindings[3]
            , (EmptyCaseBinding) bindings[2]
            , (ConnectsOverlayBindingBase) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        // Makes each child route its rebind requests through this binding, so a child's
        // requestRebind schedules this binding's pass.
        setContainedBinding(this.avatarCase);
        setContainedBinding(this.emptyCase);
        setContainedBinding(this.openedCase);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in empty, avatar, opened order after this binding's own flags,
        // and the first one with pending work returns true.
        if (emptyCase.hasPendingBindings()) {
            return true;
        }
        if (avatarCase.hasPendingBindings()) {
            return true;
        }
        if (openedCase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the whole-binding bit 0x8 is set here. Each child is invalidated separately, so
            // its next pass rebinds everything too.
            mDirtyFlags = 0x8L;
        }
        emptyCase.invalidateAll();
        avatarCase.invalidateAll();
        openedCase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0, 1 or 2 falls through and reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeAvatarCase((AvatarCaseBinding) object, fieldId);
        case 1 :
            return onChangeOpenedCase((ConnectsOverlayBindingBase) object, fieldId);
        case 2 :
            return onChangeEmptyCase((EmptyCaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarCase(AvatarCaseBinding AvatarCase, int fieldId) {
        // Only fieldId 0 marks the avatar bit. For example, a change with fieldId 0 turns flags
        // 0x0 into 0x1 and returns true, while fieldId 5 leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenedCase(ConnectsOverlayBindingBase OpenedCase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyCase(EmptyCaseBinding EmptyCase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock first, so any bit set during the child passes that
            // follow is kept for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work now, as part of this pass, in empty,
        // avatar, opened order.
        executeBindingsOn(emptyCase);
        executeBindingsOn(avatarCase);
        executeBindingsOn(openedCase);
    }

    /* flag mapping
        flag 0 (0x1L): AvatarCase
        flag 1 (0x2L): OpenedCase
        flag 2 (0x4L): EmptyCase
        flag 3 (0x8L): null
    flag mapping end*/
}
