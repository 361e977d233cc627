/*
 * Binds a layout with six buttons, a motion layout, four text views and two plain views, where
 * only sixthButton is wired: its click calls connect on the current view model. The constructor
 * maps fourteen slots and passes them to the parent. It then creates one listener with position 1
 * and requests a full rebind, whose executeBindings attaches that listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ClickListener;
import viewmodel.ProfileAction;

import com.gujaratishaadi.android.R;

public class MotionDetailBinding extends MemberIgnoredProfileViewBinding implements ClickListener.ClickHandler {

    @Override
    public void setViewModel(ProfileAction viewModel) {
        // Flag 0x1 is set but never tested in executeBindings(), so replacing viewModel updates no view; the
        // next click simply uses the new value.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified only after the new value and its flag bit are in place, and then
        // a rebind is scheduled.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * The position is not checked since only one listener exists. If viewModel is null, the click
     * is ignored.
     */
    @Override
    public final void onClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileAction viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.connect();
        }
    }

    /**
     * Twelve views are found by id into slots 2 to 13. Slots 0 and 1 are not in this map and have
     * their tags cleared in the constructor.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 2);
        sViewsWithIds.put(R.id.view_background, 3);
        sViewsWithIds.put(R.id.textView31, 4);
        sViewsWithIds.put(R.id.textView40, 5);
        sViewsWithIds.put(R.id.button14, 6);
        sViewsWithIds.put(R.id.button15, 7);
        sViewsWithIds.put(R.id.button16, 8);
        sViewsWithIds.put(R.id.motionLayout, 9);
        sViewsWithIds.put(R.id.button10, 10);
        sViewsWithIds.put(R.id.button11, 11);
        sViewsWithIds.put(R.id.textView10, 12);
        sViewsWithIds.put(R.id.textView11, 13);
    }
    private final android.view.View.OnClickListener mCallback;

    public MotionDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MotionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own parameter order: slots 10 and 11, then 6 to 8,
        // then 1, 0 and 9, then 12, 13, 4, 5, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (MotionLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        this.sixthButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() so mCallback is already set if a rebind runs before the constructor
        // returns.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start as all ones, so this is true from construction until the first
            // executeBindings() clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the all-bindings bit, which drops any pending viewModel
                // bit; a full pass covers everything anyway.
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

        // Only a full rebind attaches the listener. The listener object is created once, so
        // repeated full passes reattach the same instance.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sixthButton.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
