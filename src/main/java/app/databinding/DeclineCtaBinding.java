/*
 * Binds three buttons of a contacted-profile card to a ProfileContactedState view model.
 * setVariable routes id 162 to setViewModel, which stores the model, marks bit 0x1, notifies id
 * 162 and schedules a rebind. executeBindings attaches the three click listeners only on the
 * full-rebind bit 0x2. Each listener carries a source id, and onClick maps 1, 2 and 3 to reset,
 * secondaryAction and accept on whatever view model is current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileContactedState;
import com.gujaratishaadi.android.R;

public class DeclineCtaBinding extends ProfileContactedVipBinding implements app.databinding.ClickEvents.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the id-only views are listed, in slots 4 to 6; the buttons in slots 1 to 3 are found by
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnWrite, 4);
        sViewsWithIds.put(R.id.txtDecline, 5);
        sViewsWithIds.put(R.id.btnConnect, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mSecondaryClickListener;
    private final android.view.View.OnClickListener mTertiaryClickListener;
    private final android.view.View.OnClickListener mPrimaryClickListener;

    public DeclineCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeclineCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, not slot order: slot 6 (btnConnect) comes
        // first and slot 5 (txtDecline) last, so both lists must change together.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[5]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mSecondaryClickListener = new app.databinding.ClickEvents.ClickListener(this, 2);
        // Source ids must match onClick's cases: 1 for primary, 2 for secondary and 3 for
        // tertiary.
        mTertiaryClickListener = new app.databinding.ClickEvents.ClickListener(this, 3);
        mPrimaryClickListener = new app.databinding.ClickEvents.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call narrows the all-ones start value to the full-rebind bit,
                // so the first pass attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(ProfileContactedState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying with 162 lets observers of this binding see the view-model change; the rebind
        // that follows touches no views, as only 0x2 is checked.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for id 162 fails the cast with ClassCastException; any other
        // id returns false and leaves state unchanged.
        if (162 == variableId) {
            setViewModel((ProfileContactedState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a setViewModel racing this pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mPrimaryClickListener);
            this.secondaryButton.setOnClickListener(mSecondaryClickListener);
            this.tertiaryButton.setOnClickListener(mTertiaryClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                ProfileContactedState viewModel = mViewModel;
                // mViewModel is read at click time, so a later setViewModel takes effect without
                // reattaching listeners; with no model the click is dropped.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reset();
                }
                break;
            }
            case 2: {
                // viewModel != null
                ProfileContactedState viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.secondaryAction();
                }
                break;
            }
            case 3: {
                // viewModel != null
                ProfileContactedState viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.accept();
                }
                break;
            }
        }
    }
    // pending binding bits: 0x1 view model changed, 0x2 full rebind; everything starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
