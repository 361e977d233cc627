/*
 * Binds a footer layout in which both the button and the subtitle text call connect on the current
 * ProfileAction view model. The constructor maps the inflated views into a five-slot array, hands
 * them to ActionFooterBinding, creates two PositionClickListener callbacks and marks a full
 * rebind. executeBindings attaches those callbacks once it sees the full-rebind bit. Clicks arrive
 * in onViewClick, which reads mViewModel at click time, so changing the view model needs no
 * listener rewiring.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.actions.viewmodel.ProfileAction;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class ConnectPromptBinding4 extends ActionFooterBinding implements PositionClickListener.PositionClickCallback
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps these two ids to slots 3 and 4 so that mapBindings can place the views. Slot 0 is
        // the root, which is why the array size is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view10, 3);
        sViewsWithIds.put(R.id.textView31, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public ConnectPromptBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConnectPromptBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has read them.
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // The integer is the id that onViewClick switches on: 2 goes to the button and 1 to the
        // subtitle, as wired in executeBindings.
        mCallback1 = new PositionClickListener(this, 1);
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
                // Overwrites the flags rather than ORing into them, leaving only the full-rebind
                // bit. This replaces the all-ones initial value when the constructor calls it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int viewId, View view) {
        // localize variables for thread safety
        ProfileAction viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        switch(viewId) {
            case 1: {

                // With a null view model the click does nothing. Both cases call connect, so the
                // button and the subtitle act alike.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.connect();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.connect();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind (bit 0x2). A pass with only the 0x1 view-model
        // bit set leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.subtitleView.setOnClickListener(mCallback1);
        }
    }
    // dirty flag: 0x1 = viewModel changed, 0x2 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
