/*
 * Declares the views and variables of a profile section layout. The views are an included header
 * binding and a linear layout container. The variables are section state, section data, an item
 * and two Boolean switches, and each protected variable has a matching abstract setter for
 * subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import profiledetail.SectionOptions;
import profiledetail.SectionViewData;

import com.zalvara.android.feature.profile.detail.data.Section;

public abstract class SectionBinding4 extends ViewDataBinding {
    @NonNull
    public final ProfileSectionBinding4 header;

    @NonNull
    public final LinearLayout container;

    protected SectionOptions sectionState;

    protected Section section;

    protected SectionViewData sectionItem;

    /**
     * Both switches are boxed Booleans, so each can be null as well as true or false. All five
     * variable fields start as null.
     */
    protected Boolean showHeader;

    protected Boolean showFooter;

    protected SectionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            ProfileSectionBinding4 header, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.container = container;
    }

    public abstract void setState(SectionOptions sectionState);

    public abstract void setSection(Section section);

    public abstract void setItem(SectionViewData sectionItem);

    public abstract void setShowHeader(Boolean showHeader);

    public abstract void setShowFooter(Boolean showFooter);
}
