/*
 * Binds an inbox request card to three variables, highlighted, footer and requestState, and routes
 * taps on three of its views back to requestState. Each setter stores its value, sets its own
 * dirty bit (0x1, 0x2 or 0x4) and asks for a rebind. executeBindings() then copies and clears the
 * flags and updates only the views tied to the set bits, with 0x8 standing for a full refresh.
 * Taps reach _internalCallbackOnItemClick() through PositionClickListener objects numbered 1, 2
 * and 3, which turn the position into an action string.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core2.ActionListener;
import app.listeners.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Footer;

/**
 * Implements PositionClickCallback so that the three PositionClickListener fields can call back
 * into this binding with their position.
 */
public class ProfileRequestCardBinding extends RequestsItemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings() fills the ten slots only from the views' binding tags and not from
     * ids.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 is highlighted, 0x2 is footer, 0x4 is requestState and 0x8 is a full refresh.
     * Higher bits are only ever set on the local copy inside executeBindings().
     */
    private long mDirtyFlags;

    @NonNull
    private final CardView cardView;

    public ProfileRequestCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the CardView root at 0 and nine child views at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    /**
     * requestState is read only when a click happens, so executeBindings() never checks its 0x4 bit.
     */
    @Override
    public void setRequestState (ActionListener requestState) {
        this.requestState = requestState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFooter (Footer footer) {
        this.footer = footer;
        synchronized(this) {
            // 0x2 triggers the footer section of executeBindings(), which recomputes the
            // visibilities, the drawable and the subtitle text.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHighlighted (Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized(this) {
            // 0x1 triggers the label section. A null highlighted unboxes to false there, so the
            // labels use "He".
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(86);
        // Schedules a rebind. The bit set above keeps the change pending until executeBindings()
        // consumes it.
        super.requestRebind();
    }

    /**
     * Dispatches by position. 1 (subtitleView) sends the footer's action type, 2 (titleView) sends
     * "photoRequest" and 3 (detailView) sends "phoneRequest". Any other position, or a null
     * requestState, does nothing, and position 1 also needs a non-null footer.
     */
    @Override
    public final void _internalCallbackOnItemClick(int position, View view) {
        // Reads the field into a local once, so the null check and the call use the same reference
        // even if a setter runs in between.
        ActionListener requestState = this.requestState;
        Footer footer = null;

        if (position != 1) {
            if (position != 2) {
                if (position == 3 && (requestState != null)) {
                    requestState.onActionOnly("phoneRequest");
                }
            }
            else {
                if (requestState != null) {
                    requestState.onActionOnly("photoRequest");
                }

            }
        }
        else {
            // The footer is read here at tap time, so a tap uses the footer set most recently,
            // even before the next rebind has shown it.
            footer = this.footer;
            if ((requestState != null) && (footer != null)) {
                requestState.onActionOnly(footer.getActionType());
            }

        }


    }

    @NonNull
    private final RelativeLayout footerLayout;
    @NonNull
    private final TextView requestedText;
    @NonNull
    private final TextView verifyText;
    @NonNull
    private final LinearLayout actionRow;
    @NonNull
    private final TextView requestedStatus;
    @NonNull
    private final TextView verifyNumberText;
    /**
     * Created once in the constructor and attached on every full refresh, so tap handling does not
     * depend on the variables having been set.
     */
    private final android.view.View.OnClickListener footerClickListener;
    private final android.view.View.OnClickListener photoClickListener;
    private final android.view.View.OnClickListener phoneClickListener;

    private ProfileRequestCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three of the mapped views go to the superclass; the other six non-root views are kept in
        // the private fields below.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                );
        // Every bit starts set. invalidateAll() below then leaves only 0x8, which still drives every section
        // of executeBindings().
        this.mDirtyFlags = -1L;
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each tag removes the binding tag that mapBindings() read, so the views no
        // longer carry it.
        this.cardView.setTag(null);
        this.footerLayout = (android.widget.RelativeLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.requestedText = (android.widget.TextView) bindings[2];
        this.requestedText.setTag(null);
        this.verifyText = (android.widget.TextView) bindings[3];
        this.verifyText.setTag(null);
        this.actionRow = (android.widget.LinearLayout) bindings[5];
        this.actionRow.setTag(null);
        this.requestedStatus = (android.widget.TextView) bindings[6];
        this.requestedStatus.setTag(null);
        this.verifyNumberText = (android.widget.TextView) bindings[8];
        this.verifyNumberText.setTag(null);
        // The superclass's views are cleared too, because they were mapped from the same tree.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // The listeners must exist before invalidateAll(), because the first executeBindings()
        // attaches them.
        this.footerClickListener = new PositionClickListener(this, 1);
        this.photoClickListener = new PositionClickListener(this, 2);
        this.phoneClickListener = new PositionClickListener(this, 3);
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
            // Only 0x8 is set, yet it matches both the 0x9 and the 0xa masks, so every section
            // runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Bits set by a setter while the rest of executeBindings()
        // runs stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable actionDrawable = null;
        java.lang.String requestedLabel = null;
        boolean isFemale = false;
        int footerLayoutVisibility = 0;
        boolean actionTypePhoneAndPhotoRequest = false;
        java.lang.String actionType = null;
        java.lang.String verifyLabel = null;
        // Variables are read once into locals so that one pass works from a consistent snapshot.
        java.lang.Boolean highlightedLang = this.highlighted;
        Footer footer = this.footer;
        int verifyTextVisibility = 0;
        int requestedTextVisibility = 0;
        java.lang.String actionDisplay = null;
        boolean actionTypePhoneRequest = false;
        boolean actionTypePhotoRequest = false;
        int actionRowVisibility = 0;
        java.lang.String verifyNumberLabel = null;
        java.lang.String requestedStatusLabel = null;


        // 0x9 is 0x1 | 0x8: the labels are rebuilt when highlighted changed or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null highlighted becomes false, so a missing value picks the "He" labels.
                isFemale = ViewDataBinding.safeUnbox(highlightedLang);
            if((dirtyFlags & 0x9L) != 0) {
                if(isFemale) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
                // the labels are formatted with "She" or "He" depending on the flag
                verifyNumberLabel = isFemale ? String.format(verifyNumberText.getResources().getString(R.string.inbox_verify_number), "She") : String.format(verifyNumberText.getResources().getString(R.string.inbox_verify_number), "He");
                // requestedStatus and requestedText get the same formatted inbox_requested string,
                // and verifyNumberText and verifyText share inbox_verify_number. Each string is
                // read through its own view's resources.
                requestedStatusLabel = isFemale ? String.format(requestedStatus.getResources().getString(R.string.inbox_requested), "She") : String.format(requestedStatus.getResources().getString(R.string.inbox_requested), "He");
                requestedLabel = isFemale ? String.format(requestedText.getResources().getString(R.string.inbox_requested), "She") : String.format(requestedText.getResources().getString(R.string.inbox_requested), "He");
                verifyLabel = isFemale ? String.format(verifyText.getResources().getString(R.string.inbox_verify_number), "She") : String.format(verifyText.getResources().getString(R.string.inbox_verify_number), "He");

        }
        // 0xa is 0x2 | 0x8: the footer-driven views update when footer changed or on a full
        // refresh.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null footer, actionType and actionDisplay stay null and every actionType
                // flag stays false.
                if (footer != null) {
                    // read footer.getActionType()
                    actionType = footer.getActionType();
                    // read footer.getActionDisplay()
                    actionDisplay = footer.getActionDisplay();
                }


                if (actionType != null) {
                    // The comparisons ignore case, so "PHONEREQUEST" also matches. A value
                    // matching one of the three strings fails the other two.
                    actionTypePhoneRequest = actionType.equalsIgnoreCase("phoneRequest");
                    actionTypePhoneAndPhotoRequest = actionType.equalsIgnoreCase("phoneAndPhotoRequest");
                    actionTypePhotoRequest = actionType.equalsIgnoreCase("photoRequest");
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(actionTypePhoneRequest) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(actionTypePhoneAndPhotoRequest) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(actionTypePhotoRequest) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // For example, "photoRequest" gives verifyText GONE, actionRow GONE, footerLayout
                // VISIBLE, requestedText VISIBLE and the camera drawable. "phoneAndPhotoRequest"
                // shows actionRow, hides footerLayout and requestedText, and uses the shield
                // drawable. An unknown type shows only footerLayout, with the shield.
                verifyTextVisibility = actionTypePhoneRequest ? View.VISIBLE : View.GONE;
                actionRowVisibility = actionTypePhoneAndPhotoRequest ? View.VISIBLE : View.GONE;
                // footerLayout is the inverse of actionRow, so exactly one of the two is visible.
                footerLayoutVisibility = actionTypePhoneAndPhotoRequest ? View.GONE : View.VISIBLE;
                // Drawables are loaded with subtitleView's context, and any action type other than
                // a photo request gets the shield drawable.
                actionDrawable = actionTypePhotoRequest ? AppCompatResources.getDrawable(subtitleView.getContext(), R.drawable.ic_profile_details_camera_blue) : AppCompatResources.getDrawable(subtitleView.getContext(), R.drawable.ic_profile_details_shield_blue);
                requestedTextVisibility = actionTypePhotoRequest ? View.VISIBLE : View.GONE;

        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Views are only written under the same mask used to compute their values, so a pass
            // with just 0x1 set leaves the footer views untouched.
            this.footerLayout.setVisibility(footerLayoutVisibility);
            this.requestedText.setVisibility(requestedTextVisibility);
            this.verifyText.setVisibility(verifyTextVisibility);
            this.actionRow.setVisibility(actionRowVisibility);
            TextViewBindingAdapter.setDrawableStart(this.subtitleView, actionDrawable);
            TextViewBindingAdapter.setText(this.subtitleView, actionDisplay);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Written after the footer section, so requestedText and verifyText get fresh labels
            // even when that section has just hidden them.
            TextViewBindingAdapter.setText(this.requestedText, requestedLabel);
            TextViewBindingAdapter.setText(this.verifyText, verifyLabel);
            TextViewBindingAdapter.setText(this.requestedStatus, requestedStatusLabel);
            TextViewBindingAdapter.setText(this.verifyNumberText, verifyNumberLabel);
        }
        // Listeners are attached only on a full refresh. None of the setters sets 0x8, so they
        // never re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleView.setOnClickListener(this.photoClickListener);
            this.subtitleView.setOnClickListener(this.footerClickListener);
            this.detailView.setOnClickListener(this.phoneClickListener);
        }
    }
}
