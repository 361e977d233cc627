/*
 * Binds the single call-to-action button of a premium member-contacted card to a
 * MemberContactedPremiumState view model, while the heading and message text views are only
 * located. setVariable passes id 162 to setViewModel, which stores the model, sets bit 0x1,
 * notifies 162 and requests a rebind. executeBindings attaches the click listener on the
 * full-rebind bit 0x2. A click with source id 1 then calls proceed on the model current at that
 * moment.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedPremiumState;
import com.gujaratishaadi.android.R;

public class PremiumMemberContactedBindingImpl extends PremiumMemberContactedBindingBase implements app.databinding.ClickEvents.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtCtaHeading, 2);
        sViewsWithIds.put(R.id.txtCtaMessage, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mButtonClickListener;

    public PremiumMemberContactedBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the button found by its binding tag, and then the two text views
        // from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PremiumMemberContactedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.button.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mButtonClickListener = new app.databinding.ClickEvents.ClickListener(this, 1);
        // invalidateAll comes after the listener is created, so the first rebind has it to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-rebind bit.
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
    public void setViewModel(MemberContactedPremiumState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Locked so the bit cannot be lost while executeBindings swaps the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 162 is handled. A null value is stored as a null model, which makes later clicks
        // do nothing, and other ids return false.
        if (162 == variableId) {
            setViewModel((MemberContactedPremiumState) variable);
        }
        else {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone attaches nothing; the listener reads the model on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mButtonClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        MemberContactedPremiumState viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a model the click is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.proceed();
        }
    }
    // pending binding bits: 0x1 view model changed, 0x2 full rebind; everything starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
