/*
 * Binds a contact call-to-action card. The action button gets a click listener and a label chosen
 * from the inherited mIsFemale flag, while the two text views are only located. A click goes
 * through a listener with source id 1 to onClick, which calls connect on the inherited
 * NotContactedPremiumState view model when one is set. executeBindings reads the flag from the
 * inherited field at bind time, and onClick reads the view model at click time.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedPremiumState;
import com.gujaratishaadi.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactBindingImpl extends ContactBindingBase implements app.databinding.ClickEvents.ClickListener.ClickHandler {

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
    private final android.view.View.OnClickListener mActionButtonClickListener;

    public ContactBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the action button found by its binding tag, and the two text views
        // listed in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mActionButtonClickListener = new app.databinding.ClickEvents.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, 0x4; because 0x4 is inside the 0x6 mask, the
                // first pass both attaches the listener and sets the label.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Read once into a local, so the label is computed from a single value even if the field
        // changes during this pass.
        java.lang.Boolean isFemale = mIsFemale;
        java.lang.String actionButtonText;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false: with mIsFemale null the first pass picks
            // connect_with_him, and only a true value picks connect_with_her.
            boolean isFemaleUnboxed = ViewDataBinding.safeUnbox(isFemale);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isFemaleUnboxed ? 0x10L : 0x8L;
            }
            Resources resources;
            int labelId;
            if (isFemaleUnboxed) {
                resources = actionButton.getResources();
                labelId = R.string.connect_with_her;
            } else {
                resources = actionButton.getResources();
                labelId = R.string.connect_with_him;
            }
            // The string is looked up through the button's own Resources, so it follows that
            // view's context configuration.
            actionButtonText = resources.getString(labelId);
        } else {
            // When neither bit is set the text stays null, but the setText below is guarded by the
            // same 0x6 mask, so this null is never applied.
            actionButtonText = null;
        }
        // Only a full rebind attaches the listener, while the label mask 0x6 also fires on bit 0x2
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mActionButtonClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        NotContactedPremiumState viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks with no view model set do nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.connect();
        }
    }
    // pending binding bits: 0x2 label flag changed, 0x4 full rebind; everything starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
