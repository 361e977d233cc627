/*
 * Holds a tab bar, given as a nested MatchesBinding, and a ViewPager2 for a paging layout that has
 * no data variables; the constructor stores both as passed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {

    /**
     * The tab bar is a binding object, not a view, so its views are reached through that binding's
     * own fields.
     */
    @NonNull
    public final MatchesBinding tabBar;

    @NonNull
    public final ViewPager2 viewPager;

    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, MatchesBinding tabBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }
}
