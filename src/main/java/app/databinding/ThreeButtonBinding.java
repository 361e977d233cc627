/*
 * Wires three buttons to a view model of type MemberAcceptedVipState through one shared click
 * handler. Each button gets its own PositionClickListener, built with a position number and this
 * binding as callback. A click calls onItemClick with that number, which reads mViewModel and
 * calls react, reset3 or reset on it. Listeners are attached only on a pass that carries the 0x2
 * flag, which invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import app.actions.MemberAcceptedVipState;

public class ThreeButtonBinding extends ClickActionsBindingBase implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id, so the buttons in slots 1 to 3 are found through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ThreeButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThreeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        // Clears each button's binding tag once it has been located, as is done for the root
        // below.
        this.firstButton.setTag(null);
        this.secondButton2.setTag(null);
        this.thirdButton2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 2);
        // The listeners are built after setRootTag and before invalidateAll, so they exist when
        // the first pass attaches them.
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind is the one case that reattaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 triggers attachment; invalidateAll sets it, and the all-ones start value
        // includes it too.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairing: firstButton gets position 2 and calls react(), secondButton2 gets 3 and
            // calls reset(), and thirdButton2 gets 1 and calls reset3().
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton2.setOnClickListener(mCallback3);
            this.thirdButton2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Cases match the numbers given to the listeners; any other position matches no case and
        // does nothing.
        switch(position) {
            case 2: {
                // localize variables for thread safety
                MemberAcceptedVipState viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click while no view model is set is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from firstButton.
                    viewModel.react();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                MemberAcceptedVipState viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from thirdButton2.
                    viewModel.reset3();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MemberAcceptedVipState viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from secondButton2.
                    viewModel.reset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
