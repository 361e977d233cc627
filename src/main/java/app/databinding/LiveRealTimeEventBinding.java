/*
 * Abstract holder for a live real-time event layout. It keeps eleven view references as final
 * fields: a card, a content container, two divider views, an action button and six text views. It
 * declares no variables, so it only gives typed access to views. The short inflate form supplies
 * the default component and passes to the long form, which inflates this class's layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LiveRealTimeEventBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnLiveAction;

    @NonNull
    public final CardView cardLiveScene;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final AppCompatTextView tvLiveStatus;

    @NonNull
    public final TextView tvLiveTime;

    @NonNull
    public final TextView tvLiveViewers;

    @NonNull
    public final View viewDividerBottom;

    @NonNull
    public final View viewDividerTop;

    @NonNull
    public final AppCompatTextView tvLiveTitle;

    @NonNull
    public final TextView tvLiveSubtitle;

    @NonNull
    public final TextView tvLiveExtra;

    /**
     * The parameters run in a different order from the field declarations (card, content, top
     * divider, button, title, subtitle, status, bottom divider, time, viewers, extra). Subclasses
     * must pass views in this order, and because several parameters share a type, a swapped pair
     * would still compile.
     */
    protected LiveRealTimeEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardLiveScene, LinearLayout layoutContent, View viewDividerTop,
        AppCompatButton btnLiveAction, AppCompatTextView tvLiveTitle, TextView tvLiveSubtitle,
        AppCompatTextView tvLiveStatus, View viewDividerBottom, TextView tvLiveTime,
        TextView tvLiveViewers, TextView tvLiveExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLiveAction = btnLiveAction;
        this.cardLiveScene = cardLiveScene;
        this.layoutContent = layoutContent;
        this.viewDividerTop = viewDividerTop;
        this.tvLiveTitle = tvLiveTitle;
        this.tvLiveSubtitle = tvLiveSubtitle;
        this.tvLiveStatus = tvLiveStatus;
        this.viewDividerBottom = viewDividerBottom;
        this.tvLiveTime = tvLiveTime;
        this.tvLiveViewers = tvLiveViewers;
        this.tvLiveExtra = tvLiveExtra;
    }

    @NonNull
    public static LiveRealTimeEventBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveRealTimeEventBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout's binding class does not extend this
        // class.
        return (LiveRealTimeEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_real_time_event_live_scene, root,
            attachToRoot, component);
    }

}
