/*
 * Binds a profile section card. It shows the section title, plus the icon and HTML-formatted value
 * of the first entry in the section's data. It also forwards the section and the action listener
 * to an included footer binding. executeBindings snapshots and clears dirtyFlags under the lock,
 * derives its values from this.section, pushes them into the views and finally runs the footer's
 * own pending bindings. The footer is registered as a contained binding, and hasPendingBindings
 * and invalidateAll cover it as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.SectionData;

import java.util.List;

import app.membership.ui.ContentFormatterSource;
import app.membership.ui.ImageBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SectionBinding extends ProfileSectionBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are six slots in all. The footer layout is included inside slot 2, the container,
        // and its binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2
                , new String[]{"include_simple_footer"}
                , new int[]{5}
                , new int[]{R.layout.include_simple_footer});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout container2;

    @NonNull
    private final ProfileSectionBinding3 footer;

    /**
     * Bit 0x4 is the full rebind set by invalidateAll. Mask 0x6 selects section-driven work and
     * mask 0x5 listener-driven work. The value -1 marks everything pending until the constructor
     * resets it.
     */
    private long dirtyFlags = -1L;

    public SectionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released. A card with no dirty flags still reports
        // pending work while the footer has unbound changes.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The footer is invalidated too, so the next pass rebuilds the whole card rather than only
        // this level.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String sectionDataEntryValue = null;
        ActionListener user = this.sectionItem;
        java.lang.String sectionTitle = null;
        java.lang.Integer sectionDataEntryDrawable = null;
        List<SectionData> sectionData = null;
        Section section = this.section;

        SectionData sectionDataEntry = null;
        // Only the first data entry is used. getFromList returns null for a null list or an index
        // past the end. An empty list therefore leaves the value and drawable null, and those
        // nulls go to the icon and subtitle helpers while the title is still set.
        if ((dirtyFlags & 0x6L) != 0) {
            if (section != null) {
                // read section.getTitle()
                sectionTitle = section.getTitle();
                // read section.getData()
                sectionData = section.getData();
            }
            if (sectionData != null) {
                // read ViewDataBinding.getFromList(sectionData, 0)
                sectionDataEntry = ViewDataBinding.getFromList(sectionData, 0);
            }
            if (sectionDataEntry != null) {
                // read sectionDataEntry.getValue()
                sectionDataEntryValue = sectionDataEntry.getValue();
                // read sectionDataEntry.getDrawable()
                sectionDataEntryDrawable = sectionDataEntry.getDrawable();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read TextViewBindingAdapter.setText(titleText, sectionTitle)
            TextViewBindingAdapter.setText(this.titleText, sectionTitle);
            // read ImageBindingKt.setNullableImageResource(iconView, sectionDataEntryDrawable)
            ImageBindingKt.setNullableImageResource(this.iconView, sectionDataEntryDrawable);
            // read ProfileSectionBinding3.setSection(footer, section)
            this.footer.setSection(section);
            // read ContentFormatterSource.applyHtmlText(subtitleText, sectionDataEntryValue, null, null)
            ContentFormatterSource.applyHtmlText(this.subtitleText, sectionDataEntryValue, null, null);
        }
        // After invalidateAll the flags are 0x4. Both 0x4 & 0x5 and 0x4 & 0x6 are non-zero, so the
        // listener block and the section block both run on the first pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ProfileSectionBinding3.setUser(footer, user)
            this.footer.setUser(user);
        }
        // This runs last so the footer binds, within the same pass, the section and listener just
        // handed to it.
        ViewDataBinding.executeBindingsOn(footer);
    }

    private SectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
        );
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        // The footer binding comes from slot 5. It is registered as contained before
        // invalidateAll, which also invalidates it.
        this.footer = (ProfileSectionBinding3) bindings[5];
        setContainedBinding(footer);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
