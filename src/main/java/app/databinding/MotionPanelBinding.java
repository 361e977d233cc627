/*
 * Binds a layout rooted at a ConstraintLayout that holds a MotionLayout, buttons and texts to a
 * MemberHiddenState model, whose dismiss runs when the one tagged button is clicked. setModel
 * stores the model, sets bit 1, notifies observers and requests a rebind, while executeBindings
 * attaches the click listener only when the full-invalidation bit 2 is set. The listener reads the
 * model at click time, so a model set later takes effect without reattaching it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberHiddenState;
import app.databinding.ClickListener;

import com.gujaratishaadi.android.R;

public class MotionPanelBinding extends MemberHiddenProfileBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 12 of the 13-slot array from mapBindings come by view id; slot 0 is the root and
     * slot 1 the button found by its binding tag.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.view_background, 2);
        sViewIds.put(R.id.textView31, 3);
        sViewIds.put(R.id.textView40, 4);
        sViewIds.put(R.id.button14, 5);
        sViewIds.put(R.id.button15, 6);
        sViewIds.put(R.id.button16, 7);
        sViewIds.put(R.id.motionLayout, 8);
        sViewIds.put(R.id.button10, 9);
        sViewIds.put(R.id.button11, 10);
        sViewIds.put(R.id.textView10, 11);
        sViewIds.put(R.id.textView11, 12);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mBackgroundClick;

    @Override
    public void setModel(MemberHiddenState model) {
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * Ignores sourceId because only listener id 1 exists; a click before setModel, or with a null
     * model, does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callerView) {
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = this.model != null;
        if (modelJavaLangObjectNull) {
            this.model.dismiss();
        }
    }

    public MotionPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }
    private MotionPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views in the superclass's order: buttons at slots 9, 10, 5, 6, 7 and 1, the
        // MotionLayout at 8, texts at 11, 12, 3 and 4, and the plain View at 2.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[1]
            , (MotionLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.sixthButton.setTag((Object) null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        setRootTag(root);
        this.mBackgroundClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation and bit 1 is set by setModel; after setModel alone,
            // 1 & 2 = 0, so executeBindings leaves the listener as it is.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            this.sixthButton.setOnClickListener(this.mBackgroundClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 162, the id setModel passes to notifyPropertyChanged, is accepted; any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (162 == variableId) {
            setModel((MemberHiddenState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
