/*
 * Wires three buttons of a decision layout to actions on the ProfileContactedState held in
 * mProfileModel. The constructor maps the views, builds one PositionClickListener per source id
 * with this as the callback, and calls invalidateAll, which sets bit 0x2 so the next
 * executeBindings attaches those listeners. A click comes back through onItemClick with the
 * listener's source id, and that id picks the action on the model read at click time. With no
 * model set, a click does nothing.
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

import app.actions.ProfileContactedState;
import app.listeners.PositionClickListener;

public class CtaDecisionBinding extends TripleButtonBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Because the map is null, mapBindings finds the three buttons at slots 1 to 3 only through
     * their binding tags, not by view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener declineCallback;
    @Nullable
    private final android.view.View.OnClickListener acceptCallback;
    @Nullable
    private final android.view.View.OnClickListener thirdCallback;

    private long pendingFlags = -1;

    public CtaDecisionBinding(DataBindingComponent b, @NonNull View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 4, sIncludes, sViewsWithIds));
    }
    private CtaDecisionBinding(DataBindingComponent b, View v, Object[] o) {
        super(b, v, 0
            , (Button) o[1]
            , (Button) o[3]
            , (Button) o[2]
            );
        // The binding tags on the buttons have served their purpose once the views are mapped, so
        // they are cleared.
        this.button.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.rootLayout = (ConstraintLayout) o[0];
        this.rootLayout.setTag(null);
        setRootTag(v);
        // Source ids: 1 calls accept(), 2 calls proceed() and 3 calls reset(). See
        // onItemClick.
        declineCallback = new PositionClickListener(this, 2);
        acceptCallback = new PositionClickListener(this, 1);
        thirdCallback = new PositionClickListener(this, 3);
        // This runs after the three listeners exist, because the rebind it requests is what
        // attaches them.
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
                // Stores 2, the bit that executeBindings tests. Plain assignment replaces any
                // other bits, and this class reads none of them.
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // a pass leaves its bit set for the next pass instead of being lost.
        long pendingFlags = 0;
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // True for the initial -1 and after any invalidateAll. Each such pass sets the same three
        // listener objects again.
        if ((pendingFlags & 0x2L) != 0) {
            // Traced through the ids: a tap on button reports 1, a tap on button2 reports 3, and a
            // tap on button3 reports 2.
            this.button.setOnClickListener(acceptCallback);
            this.button2.setOnClickListener(thirdCallback);
            this.button3.setOnClickListener(declineCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ProfileContactedState profileModel = this.mProfileModel;
        // profileModel != null
        boolean profileModelJavaLangObjectNull = false;



        // When the model is null the click is dropped. The listeners stay attached, so taps made
        // before a model is set are ignored rather than failing.
        profileModelJavaLangObjectNull = (profileModel) != (null);
        if (profileModelJavaLangObjectNull) {




            // Example: a tap on button3 arrives with sourceId 2 and calls proceed(). Any id other
            // than 1, 2 or 3 matches no case and is ignored.
            switch(sourceId) {
                case 1: {
                    profileModel.accept();
                    break;
                }
                case 2: {
                    profileModel.proceed();
                    break;
                }
                case 3: {
                    profileModel.reset();
                    break;
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value. mProfileModel is not assigned here.
        return true;
    }
}
