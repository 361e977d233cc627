/*
 * Binds a profile message section to a nullable Section: the message body, the subtitle and two
 * gender-dependent lines. bindSection stores the section, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x4. When either bit is set, executeBindings copies and clears the flags,
 * reads the gender, data list and subtitle, and takes the first data item's value as the message
 * text. It then writes the five bound views together. bindState only stores messageState and sets
 * no flag, so it schedules no rebind by itself.
 */
package app.databinding;

import android.view.View;

public class SectionMessageBinding extends SectionMessageStateBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The seven views with no expressions take slots 6 to 12; slots 0 to 5 are the root and the
     * five bound views, found by their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.viewFullMessage, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.expandable_text, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.linear_layout_view, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView_view_about_us, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView_arrow, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.viewLockedMessage, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btnUpgradeFromMessage, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public SectionMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size is 13 because the highest slot is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SectionMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (com.zalvara.android.feature.custom.ExpandableTextView3) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            );
        // The root and the five bound views are cleared here, matching the six slots found by tag.
        this.expandableText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces a pending 0x1, but both bits lie inside the 0x5 mask that
                // executeBindings checks.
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
    public void bindState(@androidx.annotation.Nullable sectionstate.SectionOptions MessageState) {
        // messageState neither touches dirtyFlags nor notifies, and executeBindings never reads
        // it, so it has no effect on this class's views.
        this.messageState = MessageState;
    }

    @Override
    public void bindSection(@androidx.annotation.Nullable com.zalvara.android.feature.profile.detail.data.Section Section) {
        // The section is stored before its flag is set, so the pass triggered here sees the new
        // value.
        this.section = Section;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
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
        java.util.List<com.zalvara.android.feature.profile.detail.data.SectionData> sectionData = null;
        com.zalvara.android.feature.profile.detail.data.Section section = this.section;
        java.lang.String sectionMemberGender = null;
        java.lang.String sectionMessageText = null;
        com.zalvara.android.feature.profile.detail.data.SectionData sectionDataItemZeroDataValue = null;
        boolean sectionMemberGenderEqualsMale = false;
        java.lang.String sectionSubtitle = null;
        java.lang.String statusTextAndroidStringSheSentYouAMessageStatusTextAndroidStringHeSentYouAMessage = null;
        java.lang.String dateTextAndroidStringToViewMessageAmpReplyFemaleDateTextAndroidStringToViewMessageAmpReplyMale = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null section leaves the gender, data and subtitle null, so equalsMale stays
                // false and the message text stays null.
                if (section != null) {
                    // read section.member.gender
                    sectionMemberGender = section.getMemberGender();
                    // read section.data
                    sectionData = section.getData();
                    // read section.subtitle
                    sectionSubtitle = section.getSubtitle();
                }


                // read section.member.gender.equalsMale
                if (sectionMemberGender != null) {
                    // The comparison ignores case, so "Male" or "MALE" also match; a null gender
                    // skips the check and leaves the flag false.
                    sectionMemberGenderEqualsMale = sectionMemberGender.equalsIgnoreCase("male");
                }
            // The branch bits 0x8 to 0x40 are set only on the local copy and are not read again in
            // this method.
            if((dirtyFlags & 0x5L) != 0) {
                if(sectionMemberGenderEqualsMale) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sectionMemberGenderEqualsMale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (sectionData != null) {
                // read section.data.get(0)

                sectionDataItemZeroDataValue = androidx.databinding.ViewDataBinding.getFromList(sectionData, 0);
            }


                // For example, gender "male" selects she_sent_you_a_message here and
                // to_view_message_amp_reply_female on the next line; any other or null gender
                // selects the other string in each.
                statusTextAndroidStringSheSentYouAMessageStatusTextAndroidStringHeSentYouAMessage = ((sectionMemberGenderEqualsMale) ? (statusText.getResources().getString(com.gujaratishaadi.android.R.string.she_sent_you_a_message)) : (statusText.getResources().getString(com.gujaratishaadi.android.R.string.he_sent_you_a_message)));
                dateTextAndroidStringToViewMessageAmpReplyFemaleDateTextAndroidStringToViewMessageAmpReplyMale = ((sectionMemberGenderEqualsMale) ? (dateText.getResources().getString(com.gujaratishaadi.android.R.string.to_view_message_amp_reply_female)) : (dateText.getResources().getString(com.gujaratishaadi.android.R.string.to_view_message_amp_reply_male)));


                // Only the first data item's value is used; any later items are ignored.
                if (sectionDataItemZeroDataValue != null) {
                    // read section.data.get(0).value
                    sectionMessageText = sectionDataItemZeroDataValue.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same message text goes both to the expandable view and, through applyHtmlText,
            // to nameText, with its last two arguments passed as null.
            this.expandableText.setText(sectionMessageText);
            app.membership.ui.ContentFormatterSource.applyHtmlText(this.nameText, sectionMessageText, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextAndroidStringSheSentYouAMessageStatusTextAndroidStringHeSentYouAMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, sectionSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextAndroidStringToViewMessageAmpReplyFemaleDateTextAndroidStringToViewMessageAmpReplyMale);
        }
    }
    // dirty flag: 0x1L section changed, 0x4L full rebind, higher bits record the gender branches taken
    private  long dirtyFlags = 0xffffffffffffffffL;
}
