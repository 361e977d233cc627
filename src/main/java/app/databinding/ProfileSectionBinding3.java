/*
 * Abstract binding for a section layout that exposes a title, a subtitle, a LinearLayout for
 * content and a divider view, and declares setUser and setSection for subclasses to implement. The
 * protected fields mUser, mSection and items are left for those subclasses; the constructor
 * assigns only the view references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;

import com.zalvara.android.feature.profile.detail.data.Section;

import java.util.List;

public abstract class ProfileSectionBinding3 extends ViewDataBinding {

    // variables
    protected ActionListener mUser;
    protected Section mSection;
    protected List<String> items;
    // views
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final LinearLayout mContentLayout;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final View mDivider;

    protected ProfileSectionBinding3(Object component, View root, int i, TextView title, LinearLayout contentLayout, TextView subtitle, View divider) {
        super(component, root, i);
        this.mTitleText = title;
        this.mContentLayout = contentLayout;
        this.mSubtitleText = subtitle;
        this.mDivider = divider;
    }


    public abstract void setUser(ActionListener listener);

    public abstract void setSection(Section section);

}
