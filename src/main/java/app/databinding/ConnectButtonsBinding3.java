/*
 * Binds a layout whose action button and detail text both lead to the view model's connect call.
 * The constructor maps the root's views into a five-slot array, hands the typed ones to the parent
 * binding, creates one click listener per clickable view tagged with a position, and requests a
 * full rebind. That rebind runs executeBindings, which attaches the listeners. A later click comes
 * back through onClick with its position, and viewModel is read at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ClickListener;

import com.gujaratishaadi.android.R;

public class ConnectButtonsBinding3 extends ConnectActionsBinding3 implements ClickListener.ClickHandler {

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Position 1 comes from the detail text's listener and position 2 from the action button's.
     * Both paths call connect, and a null viewModel makes either click do nothing.
     */
    @Override
    public final void onClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(position) {
            case 1: {
                // viewModel




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.connect();
                }
                break;
            }
            case 2: {

                // viewModel




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.connect();
                }
                break;
            }
        }
    }

    /**
     * There are no included layouts. Views with no binding expression are found by id into slots 3
     * and 4, which leaves slots 0 to 2 for the views not listed here.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view10, 3);
        sViewsWithIds.put(R.id.textView31, 4);
    }

    public ConnectButtonsBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConnectButtonsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[3]
            );
        // Tags on the bound views are cleared once mapBindings has located them.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // mCallback goes on the action button and mCallback2 on the detail text in
        // executeBindings. Their positions, 2 and 1, are what onClick switches on.
        mCallback = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true from construction until the
            // first executeBindings() clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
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

        // Both listeners are attached only on a full rebind (0x2), the only bit invalidateAll() sets.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback);
            this.detailText.setOnClickListener(mCallback2);
        }
    }
    private final android.view.View.OnClickListener mCallback;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
