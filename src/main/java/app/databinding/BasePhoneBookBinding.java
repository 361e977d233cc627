/*
 * Holds the three views of a phone book screen (root layout, tab layout and view pager) as final
 * fields. The constructor passes obj, view and i8 unchanged to ViewDataBinding and stores the
 * views, so a subclass must find each view before calling it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.custom.NonSwipeableViewPager;
import com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhoneBookTabLayout;

public abstract class BasePhoneBookBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final PhoneBookTabLayout tabLayout;
    @NonNull
    public final NonSwipeableViewPager viewPager;

    protected BasePhoneBookBinding(Object obj, View view, int i8, PhoneBookTabLayout tabLayout, NonSwipeableViewPager viewPager, ConstraintLayout root) {
        super(obj, view, i8);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.root = root;
    }
}
