/*
 * Binds a call-to-action layout (title, subtitle, three buttons) to five model variables. Each
 * setter stores its model, sets its own dirty bit, notifies the same property id that setVariable
 * accepts, and requests a rebind; executeBindings later snapshots the bits and touches only the
 * views they affect. Clicks on the title and buttons reach onClick with ids 1 to 4, and onClick
 * reads the model fields at click time, so replacing a model needs no view update for clicks to
 * reach it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.Contactable;
import app.actions.MemberContactedVIPState;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.databinding.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CtaButtonsBinding7 extends VipCtaFreeProfileBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 6);
        sViewsWithIds.put(R.id.main_container, 7);
        sViewsWithIds.put(R.id.tv_call_consultant, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.tv_whatsapp, 10);
    }

    /**
     * Bits: 1 enabled, 2 profileModel, 4 offerModel, 8 ctaModel, 16 planModel, 32 full invalidate.
     * Always read and written under synchronized(this), so a setter's bit is not lost while
     * executeBindings swaps the value to zero.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;


    public CtaButtonsBinding7(DataBindingComponent component, @NonNull View root) {
        // Eleven slots: indices 0 to 5 hold the root and the tagged views, and 6 to 10 come from
        // the id table above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private CtaButtonsBinding7(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[2]
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (LinearLayout) bindings[0]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[6]

        );
        // The all-ones value is replaced by invalidateAll below, so the first executeBindings sees
        // exactly bit 32 and both sets the subtitle and attaches the listeners.
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.primaryButton.setTag((Object)null);
        this.secondaryButton.setTag((Object)null);
        this.tertiaryButton.setTag((Object)null);
        this.buttonContainer.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        setRootTag(root);
        // The id chooses the action in onClick: 1 calls planModel.contact, 2 ctaModel.react, 3
        // profileModel.unblock, 4 offerModel.reset3.
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public void setCtaModel(Reportable ctaModel) {
        this.ctaModel = ctaModel;
        synchronized(this) {
            // Bit 8 is not part of any mask executeBindings tests, so a new ctaModel changes no
            // view; it is used only when onClick case 2 runs.
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Bit 1 is in mask 33, so the next executeBindings recomputes the subtitle; null is
            // accepted and later unboxes to false.
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setOfferModel(MemberContactedVIPState offerModel) {
        this.offerModel = offerModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setPlanModel(Contactable planModel) {
        this.planModel = planModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setProfileModel(Unblockable profileModel) {
        this.profileModel = profileModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(164);
        super.requestRebind();
    }

    // sourceId is the id given to the click listener of the clicked view
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies its field into a local before the null check, so the call goes to the
        // reference that was checked. A null model makes the click do nothing, and an id outside 1
        // to 4 matches no case.
        boolean hasModel = false;
        MemberContactedVIPState offerModel;

        switch(sourceId) {
            case 1:
                Contactable planModel = this.planModel;
                hasModel = false;
                if (planModel != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }

                if (hasModel) {
                    planModel.contact();
                }
                break;
            case 2:
                Reportable ctaModel = this.ctaModel;
                hasModel = false;
                if (ctaModel != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }

                if (hasModel) {
                    ctaModel.react();
                }
                break;
            case 3:
                Unblockable profileModel = this.profileModel;
                hasModel = false;
                if (profileModel != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }

                if (hasModel) {
                    profileModel.unblock();
                }
                break;
            case 4:
                offerModel = this.offerModel;
                hasModel = false;
                if (offerModel != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }

                if (hasModel) {
                    offerModel.reset3();
                }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing pending bits with 32 loses nothing, because bit 32 alone triggers both the
            // subtitle block and the listener block.
            this.mDirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String subtitleString = null;
        // Snapshot and reset in one locked step: a setter that runs after this point sets fresh
        // bits and requests another rebind instead of having its bit cleared unseen.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean enabled = this.enabled;
        long updatedFlags;
        // The subtitle text depends on the enabled flag
        if ((dirtyFlags & 33L) != 0L) {
            // A null enabled unboxes to false and so selects the second string.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 33L) != 0L) {
                if (enabledValue) {
                    updatedFlags = dirtyFlags | 128L;
                } else {
                    updatedFlags = dirtyFlags | 64L;
                }

                dirtyFlags = updatedFlags;
            }

            String contactText;
            if (enabledValue) {
                contactText = this.subtitleText.getResources().getString(R.string.to_contact_her_directly_2);
            } else {
                contactText = this.subtitleText.getResources().getString(R.string.to_contact_him_directly_2);
            }

            subtitleString = contactText;
        }

        // Runs only on a full invalidate, which the constructor triggers; the listeners are fixed
        // objects, so attaching them once is enough.
        if ((dirtyFlags & 32L) != 0L) {
            this.titleText.setOnClickListener(this.mCallback1);
            this.primaryButton.setOnClickListener(this.mCallback4);
            this.secondaryButton.setOnClickListener(this.mCallback3);
            this.tertiaryButton.setOnClickListener(this.mCallback2);
        }

        // Same mask as the block that computed subtitleString, so the value passed here is never
        // null.
        if ((dirtyFlags & 33L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setCtaModel((Reportable) variable);
        }
        else if (86 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (109 == variableId) {
            setOfferModel((MemberContactedVIPState) variable);
        }
        else if (156 == variableId) {
            setPlanModel((Contactable) variable);
        }
        else if (164 == variableId) {
            setProfileModel((Unblockable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
