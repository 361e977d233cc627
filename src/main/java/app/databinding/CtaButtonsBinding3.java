/*
 * Connects the two call-to-action buttons of a container to a MemberContactedState. The first
 * button calls onProfileClicked() and the second calls proceed(), each through a
 * PositionClickListener whose id is routed in onClick. setViewModel stores the model and sets bit
 * 0x1, but listeners are attached only when bit 0x2 from invalidateAll is set. Each handler reads
 * the model at click time and does nothing while the model is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.actions.MemberContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class CtaButtonsBinding3 extends FreeMemberReminderBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are missing from this map; they are the views whose binding tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.view_shadow_top_cta, 3);
        sViewsWithIds.put(R.id.view_background, 4);
        sViewsWithIds.put(R.id.button_third_cta, 5);
        sViewsWithIds.put(R.id.btnWrite, 6);
        sViewsWithIds.put(R.id.btnCallConsultant, 7);
        sViewsWithIds.put(R.id.btnConnect, 8);
    }
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public CtaButtonsBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CtaButtonsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these three views.
        this.firstCtaButton.setTag(null);
        this.secondCtaButton.setTag(null);
        this.ctaContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 is pending, and that is the bit
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MemberContactedState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 162 is the variable id used to notify observers of this binding that the view model
        // changed.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. A setViewModel call alone leaves the flags at 0x1, so the
        // listeners are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            // firstCtaButton uses id 1, which calls onProfileClicked(); secondCtaButton uses id 2,
            // which calls proceed().
            this.firstCtaButton.setOnClickListener(mCallback1);
            this.secondCtaButton.setOnClickListener(mCallback2);
        }
    }
    private void mCallback1_(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MemberContactedState viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onProfileClicked();
        }
    }
    private void mCallback2_(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MemberContactedState viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.proceed();
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                mCallback1_(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                mCallback2_(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
