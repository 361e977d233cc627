/*
 * Wires two buttons of a ConstraintLayout to the state object in the superclass field
 * mStatusModel: the first button calls proceed and the second calls connect. The listeners are
 * built once in the constructor with source ids 1 and 2, and they are attached only in a pass that
 * follows invalidateAll. The model is read at click time, so replacing it needs no rebind.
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

import app.actions.NotContactedPremiumState;

import app.databinding.ClickListener;

import com.gujaratishaadi.android.R;

public class ConnectActionsBinding2 extends ButtonsTextBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layoutMemberContacted_txtCaption, 3);
    }

    private final View.OnClickListener firstClickListener;

    private final View.OnClickListener secondClickListener;

    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ConnectActionsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 are the buttons collected through binding tags, and 3
        // is the caption text found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ConnectActionsBinding2(DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        super(bindingComponent, root, 0
             ,(Button) bindings[1]
             ,(Button) bindings[2]
             ,(TextView) bindings[3]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // These numbers are the sourceId values the click callback switches on.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit this class sets, and the listeners are attached only
                // when it is present.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each full refresh attaches the same listener instances again, replacing whatever
            // listener the buttons held.
            this.primaryButton.setOnClickListener(firstClickListener);
            this.secondaryButton.setOnClickListener(secondClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // statusModel != null
        boolean statusModelJavaLangObjectNull = false;
        // statusModel != null
        boolean statusModelJavaLangObjectNull1 = false;
        // statusModel
        NotContactedPremiumState statusModel = mStatusModel;



        // A click made before a model is set is dropped without error.
        statusModelJavaLangObjectNull = (statusModel) != (null);
        if (statusModelJavaLangObjectNull) {




            statusModelJavaLangObjectNull1 = (statusModel) != (null);
            if (statusModelJavaLangObjectNull1) {




            // Ids other than 1 and 2 match no case and do nothing.
            switch(sourceId) {
                case 1: {

                    statusModel.proceed();
                    break;
                }
                case 2: {

                    statusModel.connect();
                    break;
                }
            }
        }
        }
    }
}
