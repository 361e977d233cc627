/*
 * Holds the ten views of a waiting screen as public final fields, which a subclass supplies once
 * through the constructor and callers then read directly. It adds no binding logic beyond what
 * ViewDataBinding already provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The waiting screen's views (WaitingLogoutBinding's base). In no file: written from its binding, which passes them in this order.
 */
public abstract class MultipleProfileWaitingBinding extends ViewDataBinding {
    public final LinearLayout btnCall;
    public final TextView btnLogout;
    public final ImageView horizontalline;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView queryTxt;
    public final ImageView sandclock;
    public final TextView subtxt;
    public final TextView tvMobileNumber;
    public final TextView txtHeader;

    /**
     * Parameters are positional, so a subclass must pass views in exactly this order. Swapping two
     * views of the same type, such as any of the four TextViews, would compile but wire the wrong
     * field.
     */
    protected MultipleProfileWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnCall, TextView btnLogout, ImageView horizontalline, ConstraintLayout contentLayout,
            ProgressBar progressBar, TextView queryTxt, ImageView sandclock, TextView subtxt,
            TextView tvMobileNumber, TextView txtHeader) {
        // ViewDataBinding sizes its tracking of observed local fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnLogout = btnLogout;
        this.horizontalline = horizontalline;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.queryTxt = queryTxt;
        this.sandclock = sandclock;
        this.subtxt = subtxt;
        this.tvMobileNumber = tvMobileNumber;
        this.txtHeader = txtHeader;
    }
}
