/*
 * Binds a profile section card to three variables: a listener, the section and an expanded flag.
 * The section supplies a title shown in two text views, plain items added to a linear layout, and
 * a footer whose value and action label fill a text and a button. The expanded flag switches
 * visibility between the header group and the superclass's relative layout. Setters store a value,
 * set a dirty bit and request a rebind, and executeBindings applies only the groups whose bits are
 * set. The two click callbacks read the listener and section at click time and forward the
 * footer's action type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.Footer;
import com.zalvara.android.feature.profile.detail.data.Section;

import app.membership.ui.SectionViews;
import app.databinding.ClickListener;
import app.core2.ActionListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ClickHandler so that both ClickListener callbacks route back into onClick.
 */
public class SectionFooterBindingImpl extends FamilyDetailsItemBinding implements ClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Null because all seven views carry binding tags, so none is looked up by id.
        viewIds = null;
    }
    // views
    @NonNull
    private final CardView card;
    @NonNull
    private final TextView headerTitle;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView footerValueText;
    @NonNull
    private final Button footerActionButton;

    public SectionFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, all filled from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private SectionFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the relative layout, becomes the superclass's field; the private fields below
        // take slots 0 to 2 and 4 to 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            );
        androidx.cardview.widget.CardView _boundview0 = (androidx.cardview.widget.CardView) bindings[0];
        this.card = _boundview0;
        _boundview0.setTag(null);
        android.widget.TextView _boundview1 = (android.widget.TextView) bindings[1];
        this.headerTitle = _boundview1;
        _boundview1.setTag(null);
        android.widget.LinearLayout _boundview2 = (android.widget.LinearLayout) bindings[2];
        this.footerLayout = _boundview2;
        _boundview2.setTag(null);
        android.widget.TextView _boundview3 = (android.widget.TextView) bindings[4];
        this.subtitleText = _boundview3;
        _boundview3.setTag(null);
        android.widget.TextView _boundview4 = (android.widget.TextView) bindings[5];
        this.footerValueText = _boundview4;
        _boundview4.setTag(null);
        android.widget.Button _boundview5 = (android.widget.Button) bindings[6];
        this.footerActionButton = _boundview5;
        _boundview5.setTag(null);
        // Clears the superclass view's tag as well, since it too was found by tag.
        this.familyDetailsRoot.setTag(null);
        setRootTag(root);
        // Each ClickListener carries a source id that onClick switches on: 1 for the footer value
        // text and 2 for the action button, as attached in executeBindings.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the invalidate-all bit, and the 0x9, 0xc and 0x8 masks in executeBindings
                // all include it, so every group updates and the click listeners are attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public void setListener(@Nullable ActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No view update tests bit 0x2, so a new listener leads to a rebind pass that changes
            // no views; clicks pick up the listener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSection(@Nullable com.zalvara.android.feature.profile.detail.data.Section Section) {
        this.section = Section;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies with the id that setVariable maps to setSection.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter; unknown ids return false and leave
        // every field unchanged.
        if (3 == variableId) {
            setListener((ActionListener) variable);
        }
        else if (38 == variableId) {
            setSection((com.zalvara.android.feature.profile.detail.data.Section) variable);
        }
        else if (83 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-reset under the lock, so changes that arrive during the update pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        com.zalvara.android.feature.profile.detail.data.Section section = this.section;
        java.lang.String sectionTitle = null;
        int getterVisibilityCollapsedValueFamilyDetailsItemExpandedSectionVISIBLEGONE = 0;
        int getterVisibilityFamilyDetailsItemExpandedGONEVISIBLE1 = 0;
        java.lang.String footerValueValue = null;
        java.lang.String sectionFooterActionDisplay = null;
        boolean familyDetailsItemExpanded = false;
        com.zalvara.android.feature.profile.detail.data.Footer footer = null;

        // Mask 0x9 is expanded or invalidate-all; safeUnbox turns a null expanded into false, so
        // null behaves as collapsed.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read expanded
                    familyDetailsItemExpanded = ViewDataBinding.safeUnbox(expanded);
                if((dirtyFlags & 0x9L) != 0) {
                    if(familyDetailsItemExpanded) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read expanded ? View.VISIBLE : View.GONE
                    getterVisibilityCollapsedValueFamilyDetailsItemExpandedSectionVISIBLEGONE = ((familyDetailsItemExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read expanded ? View.GONE : View.VISIBLE
                    getterVisibilityFamilyDetailsItemExpandedGONEVISIBLE1 = ((familyDetailsItemExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc is section or invalidate-all. With a null section, title and footer stay null,
        // so the texts are cleared and the footer reads are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.footer
                    footer = section.getFooter();
                }


            // A section without a footer leaves the value and action label null, which blanks the
            // text and the button.
            if (footer != null) {
                    // read section.footer.value
                    footerValueValue = footer.getValue();
                    // read section.footer.actionDisplay
                    sectionFooterActionDisplay = footer.getActionDisplay();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.headerTitle, sectionTitle);
            // Hands the whole section, possibly null, to SectionViews, which fills footerLayout.
            SectionViews.addPlainItems(this.footerLayout, section);
            // Shows the same title as the header, in the second text view.
            TextViewBindingAdapter.setText(this.subtitleText, sectionTitle);
            TextViewBindingAdapter.setText(this.footerValueText, footerValueValue);
            TextViewBindingAdapter.setText(this.footerActionButton, sectionFooterActionDisplay);
        }
        // Example: expanded true sets headerTitle and footerLayout to GONE and the superclass's
        // relative layout to VISIBLE; false or null gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerTitle.setVisibility(getterVisibilityFamilyDetailsItemExpandedGONEVISIBLE1);
            this.footerLayout.setVisibility(getterVisibilityFamilyDetailsItemExpandedGONEVISIBLE1);
            this.familyDetailsRoot.setVisibility(getterVisibilityCollapsedValueFamilyDetailsItemExpandedSectionVISIBLEGONE);
        }
        // Only invalidate-all reaches this block, so the listeners are set on the first pass and
        // not reattached on later variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.footerValueText.setOnClickListener(mCallback1);
            this.footerActionButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): listener
        flag 2 (0x4L): section
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): expanded is false
        flag 5 (0x20L): expanded is true
        flag 6 (0x40L): expanded is false
        flag 7 (0x80L): expanded is true
    flag mapping end*/

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // sourceId comes from the ClickListener that fired: 1 from footerValueText, 2 from
        // footerActionButton; both branches forward the same action.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ActionListener listener = this.listener;
                Section section = this.section;
                // Resolves the footer only when listener and section are both present; otherwise
                // it stays null and the click is dropped.
                Footer sectionFooter = (listener != null) ? ((section != null) ? section.getFooter() : null) : null;

                // This check also guarantees listener is non-null, because sectionFooter is null
                // whenever listener is.
                if (sectionFooter != null) {
                    // listener.onActionOnly(sectionFooter.getActionType())
                    listener.onActionOnly(sectionFooter.getActionType());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ActionListener listener = this.listener;
                Section section = this.section;
                // Same chain as source 1, read fresh when the click happens.
                Footer sectionFooter = (listener != null) ? ((section != null) ? section.getFooter() : null) : null;

                if (sectionFooter != null) {
                    // listener.onActionOnly(sectionFooter.getActionType())
                    listener.onActionOnly(sectionFooter.getActionType());
                }
                break;
            }
        }
    }
}
