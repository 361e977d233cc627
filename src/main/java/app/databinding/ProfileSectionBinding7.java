/*
 * Binds a profile detail section card. Section data fills a title, a header, footer texts, icon
 * rows and tag chips; an expanded flag hides part of the card; two clickable footer views forward
 * the footer's action type to a member listener. Each setter stores its value, sets a dirty bit
 * (0x1 section, 0x2 expanded, 0x4 member) and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings reads and clears the bits under the lock, recomputes only the values whose
 * inputs changed, and attaches the click listeners only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.SectionViews;
import app.core2.ActionListener;

import com.zalvara.android.feature.custom.FlowLayout;
import com.zalvara.android.feature.profile.detail.data.Footer;
import com.zalvara.android.feature.profile.detail.data.Section;

public class ProfileSectionBinding7 extends FamilyDetailsItemBinding2 implements app.listeners.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only slots 12 to 17 are listed, but slots 0 to 11 are read as well, with slot 0 as the
        // card root. The highest slot, 17, is why mapBindings is given 18.
        viewIdMap.put(com.gujaratishaadi.android.R.id.footer_details, 12);
        viewIdMap.put(com.gujaratishaadi.android.R.id.show_more, 13);
        viewIdMap.put(com.gujaratishaadi.android.R.id.footer_sub_details, 14);
        viewIdMap.put(com.gujaratishaadi.android.R.id.view_divider_footer, 15);
        viewIdMap.put(com.gujaratishaadi.android.R.id.show_less, 16);
        viewIdMap.put(com.gujaratishaadi.android.R.id.view_bottom, 17);
    }
    /**
     * These views are held only by this class. detailsLayout, nameLayout and relationLayout are
     * inherited but are still tagged and bound here.
     */
    @NonNull
    private final Button actionButton;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final TextView detailsView;
    @NonNull
    private final LinearLayout subFooterLayout;
    @NonNull
    private final TextView subFooterTextView;
    @NonNull
    private final FlowLayout tagsLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView valueView;
    @NonNull
    private final TextView headerView;

    public ProfileSectionBinding7(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includeLayouts, viewIdMap));
    }
    private ProfileSectionBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives nine footer and layout views in its own parameter order, and the
        // nine private fields below are filled from the remaining slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // The inherited detailsLayout, nameLayout and relationLayout have their layout tags
        // cleared along with the rest, before setRootTag.
        this.detailsLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.relationLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[10];
        this.valueView.setTag(null);
        this.actionButton = (android.widget.Button) bindings[11];
        this.actionButton.setTag(null);
        this.detailsView = (android.widget.TextView) bindings[7];
        this.detailsView.setTag(null);
        this.headerView = (android.widget.TextView) bindings[9];
        this.headerView.setTag(null);
        this.subFooterLayout = (android.widget.LinearLayout) bindings[6];
        this.subFooterLayout.setTag(null);
        this.subFooterTextView = (android.widget.TextView) bindings[5];
        this.subFooterTextView.setTag(null);
        this.tagsLayout = (com.zalvara.android.feature.custom.FlowLayout) bindings[2];
        this.tagsLayout.setTag(null);
        setRootTag(root);
        // In executeBindings, mCallback1 (id 2) goes on actionButton and mCallback2 (id 1) goes on
        // valueView. Both must exist before invalidateAll requests the first rebind.
        mCallback1 = new app.listeners.PositionClickListener(this, 2);
        mCallback2 = new app.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    private long pendingFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of both masks, 0x9 and 0xa, so a full rebind updates every
            // section-driven and expanded-driven view. It is also the only bit that attaches the
            // click listeners.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setMember(ActionListener Member) {
        this.member = Member;
        synchronized(this) {
            // The member value is read by onClick at tap time rather than applied to any view
            // during a rebind.
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSection(Section Section) {
        this.section = Section;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setExpanded(Boolean Expanded) {
        // A null Boolean is accepted here. executeBindings unboxes it with safeUnbox, which treats
        // null as false.
        this.expanded = Expanded;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a setter that runs during the
            // rebind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        Section section = this.section;
        java.lang.Boolean expanded = this.expanded;
        // Mask 0x9 selects the section bit or the full-rebind bit. With neither set, every
        // section-derived value stays at its default and the section views are left untouched.
        long sectionDirtyFlags = dirtyFlags & 0x9L;
        java.lang.String sectionTitle;
        java.lang.String sectionFooterSublist1;
        int sectionIsGamifiedViewVISIBLEViewGONE;
        int sectionFooterSublist1JavaLangObjectNullViewGONEViewVISIBLE;
        java.lang.String sectionFooterSublist0;
        java.lang.String sectionFooterActionDisplay;
        int sectionShowNewFamilyDetailsFooterViewVISIBLEViewGONE;
        java.lang.String sectionFooterValue;
        if (sectionDirtyFlags != 0) {
            boolean sectionIsGamified;
            Footer sectionFooter;
            boolean sectionShowNewFamilyDetailsFooter;
            // A null section behaves like an empty one: the titles and footer texts become null
            // and both booleans false, which hides the gamified row and the new-footer row.
            if (section != null) {
                sectionTitle = section.getTitle();
                sectionIsGamified = section.isGamified();
                sectionFooterSublist1 = section.getFooterSublist1();
                sectionFooterSublist0 = section.getFooterSublist0();
                sectionFooter = section.getFooter();
                sectionShowNewFamilyDetailsFooter = section.getShowNewFamilyDetailsFooter();
            } else {
                sectionTitle = null;
                sectionIsGamified = false;
                sectionFooterSublist1 = null;
                sectionFooterSublist0 = null;
                sectionFooter = null;
                sectionShowNewFamilyDetailsFooter = false;
            }
            if (sectionDirtyFlags != 0) {
                dirtyFlags |= sectionIsGamified ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= sectionShowNewFamilyDetailsFooter ? 0x200L : 0x100L;
            }
            // Worked case: a gamified section with no sublist1 and showNewFamilyDetailsFooter
            // false gives relationLayout VISIBLE, subFooterLayout GONE and nameLayout GONE.
            sectionIsGamifiedViewVISIBLEViewGONE = sectionIsGamified ? View.VISIBLE : View.GONE;
            // Only sublist1, not sublist0, decides whether subFooterLayout is shown.
            boolean sectionFooterSublist1JavaLangObjectNull = sectionFooterSublist1 == null;
            sectionShowNewFamilyDetailsFooterViewVISIBLEViewGONE = sectionShowNewFamilyDetailsFooter ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= sectionFooterSublist1JavaLangObjectNull ? 0x800L : 0x400L;
            }
            // A section without a footer leaves the valueView and actionButton texts null, and
            // onClick then does nothing for either view.
            if (sectionFooter != null) {
                sectionFooterValue = sectionFooter.getValue();
                sectionFooterActionDisplay = sectionFooter.getActionDisplay();
            } else {
                sectionFooterActionDisplay = null;
                sectionFooterValue = null;
            }
            sectionFooterSublist1JavaLangObjectNullViewGONEViewVISIBLE = sectionFooterSublist1JavaLangObjectNull ? View.GONE : View.VISIBLE;
        } else {
            sectionIsGamifiedViewVISIBLEViewGONE = 0;
            sectionFooterSublist0 = null;
            sectionShowNewFamilyDetailsFooterViewVISIBLEViewGONE = 0;
            sectionFooterActionDisplay = null;
            sectionTitle = null;
            sectionFooterSublist1JavaLangObjectNullViewGONEViewVISIBLE = 0;
            sectionFooterSublist1 = null;
            sectionFooterValue = null;
        }
        // Mask 0xa selects the expanded bit or the full-rebind bit.
        long expandedDirtyFlags = dirtyFlags & 0xaL;
        int expandedViewGONEViewVISIBLE;
        if (expandedDirtyFlags != 0) {
            boolean expandedBoolean = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirtyFlags != 0) {
                dirtyFlags |= expandedBoolean ? 0x20L : 0x10L;
            }
            // The mapping is inverted: expanded true hides detailsLayout, titleView and
            // tagsLayout, while false or null shows them.
            expandedViewGONEViewVISIBLE = expandedBoolean ? View.GONE : View.VISIBLE;
        } else {
            expandedViewGONEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.nameLayout.setVisibility(sectionShowNewFamilyDetailsFooterViewVISIBLEViewGONE);
            // These SectionViews adapters take the whole section rather than a derived value, so
            // they run again each time the section bit or a full rebind is flagged.
            SectionViews.addIconItems(this.detailsLayout, section);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, sectionFooterValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, sectionFooterActionDisplay);
            SectionViews.addChipsWithMemberId(this.tagsLayout, section, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subFooterTextView, sectionFooterSublist0);
            this.subFooterLayout.setVisibility(sectionFooterSublist1JavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsView, sectionFooterSublist1);
            // headerView and titleView both show the section title, but only titleView can be
            // hidden by the expanded flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, sectionTitle);
            this.relationLayout.setVisibility(sectionIsGamifiedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Kept separate from the section block, so toggling expanded does not redo the section
            // texts or rebuild the icon and chip views.
            this.detailsLayout.setVisibility(expandedViewGONEViewVISIBLE);
            this.titleView.setVisibility(expandedViewGONEViewVISIBLE);
            this.tagsLayout.setVisibility(expandedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.valueView.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback1);
        }
    }
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    // both click sources report the footer's action type to the member listener
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads member and section at tap time and needs both, plus a footer, before it
        // calls anything; if one is missing, the tap does nothing. For example, a tap on
        // actionButton (id 2) for a section whose footer is set calls onActionOnly with that
        // footer's action type.
        switch (sourceId) {
            case 2: {
                ActionListener member = this.member;
                Section section = this.section;
                if (member != null && section != null) {
                    Footer sectionFooter = section.getFooter();
                    if (sectionFooter != null) {
                        member.onActionOnly(sectionFooter.getActionType());
                    }
                }
                break;
            }
            case 1: {
                ActionListener member = this.member;
                Section section = this.section;
                if (member != null && section != null) {
                    Footer sectionFooter = section.getFooter();
                    if (sectionFooter != null) {
                        member.onActionOnly(sectionFooter.getActionType());
                    }
                }
                break;
            }
        }
    }
}
