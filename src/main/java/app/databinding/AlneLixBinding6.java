/*
 * Binds a layout of three buttons and three text views to two state objects: an AlneLixCtaState
 * that picks one button's background and another's visibility, and a MemberCancelledState that
 * receives connect and disconnect clicks. Each setter stores its object in an inherited field,
 * sets a dirty bit under the instance lock and requests a rebind. executeBindings later takes and
 * clears the bits and applies only the view changes those bits cover. Clicks go through
 * PositionClickListener instances that call handleClick with a fixed id, and handleClick reads the
 * current MemberCancelledState at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberCancelledState;
import app.actions.AlneLixCtaState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class AlneLixBinding6 extends LayoutMemberCancelledAlneLixMatchesListingsBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps three view ids to slots 4 to 6 of the array that mapBindings builds; slots 0 to 3 are
     * located by mapBindings from the layout's tags.
     */
    private static final SparseIntArray viewIds;

    /**
     * Bit 0x01 marks a new AlneLixCtaState, 0x02 a new MemberCancelledState and 0x04 a full
     * rebind. The value starts with every bit set, but the constructor's invalidateAll replaces it
     * with 0x04.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvAlneLix, 4);
        viewIds.put(R.id.btnConnect, 5);
        viewIds.put(R.id.tvLikeThisProfile, 6);
    }

    public AlneLixBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    @Override
    public void setAlneLixState(AlneLixCtaState state) {
        // The field is written before the bit is set, so a pass triggered by the bit always sees
        // the new object.
        this.dataHandler = state;
        synchronized (this) {
            dirtyFlags |= 0x01;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setConnectState(MemberCancelledState state) {
        // executeBindings never reads this field, so bit 0x02 causes no view change; the new
        // handler takes effect because handleClick rereads the field on every click.
        this.ctaHandler = state;
        synchronized (this) {
            dirtyFlags |= 0x02;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * Id 1 comes from mCallback2 on thirdButton and calls disconnect; id 2 comes from mCallback1
     * on firstText and calls connect. A click before any state is set does nothing.
     */
    @Override
    public final void handleClick(int fieldId, View view) {
        switch(fieldId) {
            case 1: {
                final MemberCancelledState ctaHandler = this.ctaHandler;
                final boolean hasHandler = ctaHandler != null;
                if(hasHandler) {
                    ctaHandler.disconnect();
                }
                break;
            }
            case 2: {
                final MemberCancelledState ctaHandler = this.ctaHandler;
                final boolean hasHandler = ctaHandler != null;
                if(hasHandler) {
                    ctaHandler.connect();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x04, which also passes the mask-5 checks in executeBindings, so a full
            // rebind reapplies the background, the visibility and the click listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The bits are copied and cleared under the same lock the setters use, so a setter
            // that runs during this pass sets its bit again for the next pass and is not lost.
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        final AlneLixCtaState dataHandler = this.dataHandler;
        Drawable drawable0GetCanShow = null;
        int visibility = 0;
        // bit 1: super connect state changed, bit 4: full rebind
        if ((j & 5) != 0) {
            boolean canShowActiveCta = false;
            boolean canShowOnBoardingCta = false;
            // With no AlneLixCtaState both flags stay false, so the grey background is used and
            // thirdButton is hidden.
            if(dataHandler != null) {
                canShowActiveCta = dataHandler.getCanShowActiveCta();
                canShowOnBoardingCta = dataHandler.getCanShowOnBoardingCta();
            }
            if ((j & 5) != 0) {
                j |= canShowActiveCta ? 0x10L : 8;
            }
            if ((j & 5) != 0) {
                j |= canShowOnBoardingCta ? 0x40L : 0x20;
            }
            drawable0GetCanShow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondButton.getContext(), canShowActiveCta ? R.drawable.super_connect_heart_blue_background : R.drawable.super_connect_heart_grey_background);
            // 8 is View.GONE and the default 0 is View.VISIBLE; for example, canShowOnBoardingCta
            // false hides thirdButton and frees its space.
            if(!canShowOnBoardingCta) {
                visibility = 8;
            }
        }
        if ((j & 5) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondButton, drawable0GetCanShow);
            this.thirdButton.setVisibility(visibility);
        }
        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((j & 4) != 0) {
            this.thirdButton.setOnClickListener(this.mCallback2);
            this.firstText.setOnClickListener(this.mCallback1);
        }
    }

    /**
     * Receives the 7-slot array from mapBindings. The casts fix which slot feeds which superclass
     * parameter, so they must agree with the layout and the viewIds table.
     */
    private AlneLixBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        // These ids are the cases handleClick switches on: mCallback1 gets 2 (connect) and
        // mCallback2 gets 1 (disconnect).
        this.mCallback1 = new PositionClickListener(this, 2);
        this.mCallback2 = new PositionClickListener(this, 1);
        // Schedules the first pass, so the listeners and the initial view state are applied even
        // if no setter is ever called.
        invalidateAll();
    }
}
