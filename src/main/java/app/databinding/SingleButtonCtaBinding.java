/*
 * Wires a single button to connect() on the NotContactedState held in mProfileAction. The
 * constructor maps the root and the button, creates a PositionClickListener with source id 1 and
 * this as the callback, and calls invalidateAll, which sets bit 0x4 so the next executeBindings
 * attaches the listener to the button. Each tap comes back through onItemClick, which reads
 * mProfileAction at that moment and calls connect only when it is non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;
import app.listeners.PositionClickListener;

public class SingleButtonCtaBinding extends SingleButtonBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Because the map is null, mapBindings finds the button at slot 1 only through its binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    private long pendingFlags = -1;

    public SingleButtonCtaBinding(DataBindingComponent b, @NonNull View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 2, sIncludes, sViewsWithIds));
    }
    private SingleButtonCtaBinding(DataBindingComponent b, View v, Object[] o) {
        super(b, v, 0
            , (Button) o[1]
            );
        // The button's binding tag is no longer needed once the view is mapped.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) o[0];
        this.rootLayout.setTag(null);
        setRootTag(v);
        // Created before invalidateAll so the requested rebind has a listener to attach.
        // onItemClick ignores the id 1 because there is only one target.
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that executeBindings checks. The initial -1 also has it set.
                pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll made during the
            // pass keeps its bit for the next pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        if ((pendingFlags & 0x4L) != 0) {
            // Each dirty pass sets the same listener object again.
            this.button.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        NotContactedState profileModel = this.mProfileAction;
        // profileModel != null
        boolean profileModelJavaLangObjectNull = false;



        // With no action set, the tap is dropped, and no exception is raised.
        profileModelJavaLangObjectNull = (profileModel) != (null);
        if (profileModelJavaLangObjectNull) {
            profileModel.connect();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id. mProfileAction is not assigned here.
        return true;
    }
}
