/*
 * Holds the views of a video screen for a subclass to fill. These are a media3 PlayerView and a
 * separate PlayerControlView, thumbnail, play and logo icons, an overlay, a buffering spinner, a
 * loading row, a list and texts, plus the binding of an included header layout. Every field is set
 * once from the constructor. setVariable is not overridden here, so the concrete subclass supplies
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

/**
 * Base of LivePlayerBindingImpl as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class LivePlayerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnGetInvited;

    @NonNull
    public final LinearLayout ctrLinkLoading;

    /**
     * The video view and its playback controls are separate views in the layout, each with its own
     * field.
     */
    @NonNull
    public final PlayerView exoplayer;

    @NonNull
    public final PlayerControlView exoplayerControlView;

    @NonNull
    public final FrameLayout flLayers;

    @NonNull
    public final AppCompatImageView imgThumbnail;

    @NonNull
    public final AppCompatImageView imgVipLogo;

    @NonNull
    public final AppCompatImageView ivPlayButton;

    @NonNull
    public final View overlay;

    @NonNull
    public final ProgressBar pbBuffering;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvDoTheImpawable;

    @NonNull
    public final TextView tvPerfectMatch;

    /**
     * A binding rather than a view: the header comes from an included layout, so its views are
     * reached through this object's own fields.
     */
    @NonNull
    public final AppBarToolbarBinding includedHeader;

    /**
     * Arguments are stored unchanged in parameter order. The three AppCompatImageView parameters,
     * or the two TextViews, could be swapped without a compile error, so the caller's order
     * decides which field gets which view.
     */
    protected LivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnGetInvited, LinearLayout ctrLinkLoading, PlayerView exoplayer, PlayerControlView exoplayerControlView, FrameLayout flLayers, AppCompatImageView imgThumbnail, AppCompatImageView imgVipLogo, AppCompatImageView ivPlayButton, View overlay, ProgressBar pbBuffering, FrameLayout rootContainer, RecyclerView rvList, TextView tvDoTheImpawable, TextView tvPerfectMatch, AppBarToolbarBinding includedHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetInvited = btnGetInvited;
        this.ctrLinkLoading = ctrLinkLoading;
        this.exoplayer = exoplayer;
        this.exoplayerControlView = exoplayerControlView;
        this.flLayers = flLayers;
        this.imgThumbnail = imgThumbnail;
        this.imgVipLogo = imgVipLogo;
        this.ivPlayButton = ivPlayButton;
        this.overlay = overlay;
        this.pbBuffering = pbBuffering;
        this.rootContainer = rootContainer;
        this.rvList = rvList;
        this.tvDoTheImpawable = tvDoTheImpawable;
        this.tvPerfectMatch = tvPerfectMatch;
        this.includedHeader = includedHeader;
    }

}
