/*
 * Binds a settings layout and routes one click to a listener. The public constructor collects 16
 * views with mapBindings. The private constructor hands them to the superclass and creates a
 * PositionClickListener with this binding as callback and id 1. executeBindings attaches that
 * click listener to the title view on a full rebind, and onItemClick calls onChangeSettings on the
 * current listener. Because the listener is read at click time, replacing it through setListener
 * or setVariable needs no change to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.listeners.PositionClickListener;

public class PowerOptimizeSettingsBinding extends BaseSettingsBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 are found by tag, so the ids map to slots 2 through 15; two of those ids come
     * from another package's R class.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a listener change and bit 0x2 a full rebind; the initial all-bits value keeps
     * the binding pending until executeBindings.
     */
    private long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.doNotShowLyt, 3);
        sViewsWithIds.put(com.appsflyer.R.id.checkbox, 4);
        sViewsWithIds.put(R.id.steps_lyt1, 5);
        sViewsWithIds.put(R.id.icon1, 6);
        sViewsWithIds.put(R.id.step1, 7);
        sViewsWithIds.put(R.id.steps_lyt2, 8);
        sViewsWithIds.put(R.id.icon2, 9);
        sViewsWithIds.put(R.id.step2, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.subheader, 12);
        sViewsWithIds.put(R.id.steps_text, 13);
        sViewsWithIds.put(R.id.seprator, 14);
        sViewsWithIds.put(com.appsflyer.R.id.icon, 15);
    }

    public PowerOptimizeSettingsBinding(DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    private PowerOptimizeSettingsBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the final field is set before any rebind can read it.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets the binding listener.
     *
     * @param listener The listener.
     */
    @Override
    public void setListener(com.zalvara.android.feature.stoppage.power_optimize.PowerOptimizationDialogFragment.PowerOptimizeSettingsListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Only bit 0x1 is set and executeBindings acts on bit 0x2 alone, so this rebind leaves
            // the view as it is; the next click simply reaches the new listener.
            mDirtyFlags |= 1L;
        }
        // 30 is the same variable id that setVariable accepts for the listener.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 30) {
            // A value of another type fails the cast with a ClassCastException; null clears the
            // listener, after which clicks do nothing.
            setListener((com.zalvara.android.feature.stoppage.power_optimize.PowerOptimizationDialogFragment.PowerOptimizeSettingsListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Reading the field once keeps the null check and the call on the same listener even if
        // setListener runs in between; the position argument is not used.
        com.zalvara.android.feature.stoppage.power_optimize.PowerOptimizationDialogFragment.PowerOptimizeSettingsListener listener = this.listener;
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onChangeSettings();
        }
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
        synchronized (this) {
            // Sets only the full-rebind bit, so the next executeBindings attaches the click
            // listener again.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit afresh and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // the click listener is set only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.title.setOnClickListener(mCallback1);
        }
    }
}
