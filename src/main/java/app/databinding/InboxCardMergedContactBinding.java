/*
 * Declares the typed views of an inbox card layout with an avatar image, three text views, an
 * action button, a close button and a container frame, and provides static inflate methods
 * returning a binding typed as this class. A subclass passes the located views to the protected
 * constructor, which stores them unchanged. The three-argument inflate supplies the default
 * DataBindingComponent to the four-argument one, which inflates the layout resource through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

public abstract class InboxCardMergedContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final FrameLayout containerCard;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final MaterialLinearLayout layoutMaterial;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvFooter;

  /**
   * Three parameters are TextViews, so their order decides which field is the title, the subtitle
   * and the footer.
   */
  protected InboxCardMergedContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, FrameLayout containerCard, ImageButton btnClose,
      ImageView imgAvatar, MaterialLinearLayout layoutMaterial, TextView tvTitle,
      TextView tvSubtitle, TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.containerCard = containerCard;
    this.btnClose = btnClose;
    this.imgAvatar = imgAvatar;
    this.layoutMaterial = layoutMaterial;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvFooter = tvFooter;
  }

  @NonNull
  public static InboxCardMergedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InboxCardMergedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<InboxCardMergedContactBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_merged_contact_vip_premium_user_binding, root, attachToRoot, component);
  }
}
