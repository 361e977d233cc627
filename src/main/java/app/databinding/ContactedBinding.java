/*
 * Binds a member-contacted layout to one state object whose three actions are wired to three
 * views. setViewModel only stores the object and marks a bit. executeBindings attaches the click
 * listeners on the full bind and binds no other data. onClick reads the current view model at tap
 * time and picks contact, proceed or react by source id.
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

import app.actions.MemberContactedState;
import app.databinding.ClickListener;

import com.gujaratishaadi.android.R;

public class ContactedBinding extends MemberContactedBinding8 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 4 to 7 come from ids. Slots 0 to 3 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 5);
        sViewsWithIds.put(R.id.btnWrite, 6);
        sViewsWithIds.put(R.id.btnViewContact, 7);
        sViewsWithIds.put(R.id.view_background, 4);
    }

    /**
     * Bit 0x1 marks the view model and 0x2 marks the full bind. The initial -1 keeps a bind
     * pending from construction.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mFirstClickListener;
    private final View.OnClickListener mSecondClickListener;
    private final View.OnClickListener mThirdClickListener;

    public ContactedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContactedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (View) bindings[4]
        );
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 on titleText (contact), 2 on primaryButton (proceed) and 3 on
        // secondaryButton (react) must match the cases in onClick.
        mFirstClickListener = new ClickListener(this, 1);
        mSecondClickListener = new ClickListener(this, 2);
        mThirdClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so this is what lets the listeners be
            // attached.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(MemberContactedState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so replacing the view model only changes what
            // the next tap calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are final, so they are set once on the full bind and later passes skip
        // this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mFirstClickListener);
            this.primaryButton.setOnClickListener(mSecondClickListener);
            this.secondaryButton.setOnClickListener(mThirdClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MemberContactedState viewModel = this.mViewModel;

        // One null check guards every source id, so with no view model each tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 3: {
                    viewModel.react();
                    break;
                }
                case 1: {
                    viewModel.contact();
                    break;
                }
                case 2: {
                    viewModel.proceed();
                    break;
                }
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 162 is the only accepted id. Any other id returns false and leaves the view model
        // unchanged.
        boolean variableSet = true;
        if (162 == variableId) {
            setViewModel((MemberContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
