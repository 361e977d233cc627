/*
 * Binds a layout with a clickable LinearLayout container, a text label and an image to two values:
 * a String shown in the label and an AcceptableAction run on click. Each setter stores its value
 * in an inherited field, sets its dirty bit under the instance lock, notifies observers and
 * requests a rebind. executeBindings later takes and clears the bits in one locked step and
 * applies only the parts whose bits are set. The click listener is attached only on the
 * full-invalidation pass and reads the current action at click time, so replacing the action needs
 * no new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.AcceptableAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ClickListener;

import com.gujaratishaadi.android.R;

public class ConnectBinding3 extends MiniCardProfileContactedBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the imgConnect view id to slot 2 of the 3-slot array that mapBindings fills; slots 0
     * and 1, the container and the label, are found by their binding tags.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.imgConnect, 2);
    }
    /**
     * Bit 1 marks the action, bit 2 the text and bit 4 a full invalidation; it is read and written
     * only under the instance lock.
     */
    private long mDirtyFlags;
    // listeners
    private final View.OnClickListener mClickListener;

    @Override
    public void setMessage(String message) {
        this.phoneNumber = message;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setModel(AcceptableAction model) {
        this.handler = model;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * Ignores sourceId because this binding creates only one listener; a click before setModel, or
     * after setting null, does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callerView) {
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = this.handler != null;
        if (modelJavaLangObjectNull) {
            this.handler.accept();
        }
    }

    public ConnectBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private ConnectBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // -1 marks everything dirty while the view references are assigned; invalidateAll at the
        // end replaces it with 4.
        this.mDirtyFlags = -1L;
        this.label.setTag((Object) null);
        this.container.setTag((Object) null);
        setRootTag(root);
        this.mClickListener = new ClickListener(this, 1);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (153 == variableId) {
            setMessage((String) variable);
        } else if (162 == variableId) {
            setModel((AcceptableAction) variable);
        } else {
            return false;
        }
        return true;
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
        String phoneNumber = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        phoneNumber = this.phoneNumber;
        // Mask 6 covers the text bit 2 and the full-invalidation bit 4: after setMessage alone the
        // flags are 2, 6 & 2 = 2, so the label is updated while the listener step below is skipped
        // because 2 & 4 = 0.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.label, phoneNumber);
        }
        if ((dirtyFlags & 4) != 0) {
            this.container.setOnClickListener(this.mClickListener);
        }
    }
}
