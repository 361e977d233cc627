/*
 * Holds two buttons, a TabLayout and a ViewPager2 that a concrete subclass finds and passes in.
 * The constructor only stores them, and nothing here connects the tabs to the pager.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               Button button, Button secondButton, TabLayout tabLayout, ViewPager2 pager2) {
        // The root and observed-field count go to ViewDataBinding first.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = button;
        this.secondButton = secondButton;
        this.tabLayout = tabLayout;
        this.viewPager = pager2;
    }
}
