/*
 * Binds an AppCompatImageView and two AppCompatTextViews for a banner layout and inflates that
 * layout through data binding. The three-argument inflate fills in the default component and
 * delegates to the four-argument one, which calls inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class FenteRioUpgradeBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  protected FenteRioUpgradeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView redCountIcon, AppCompatTextView title,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // redCountIcon is kept as icon; title and subtitle are both AppCompatTextView and differ only
    // by position, so their order decides which field each fills.
    this.icon = redCountIcon;
    this.titleText = title;
    this.subtitleText = subtitle;
  }

  @NonNull
  public static FenteRioUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated banner to root at once; false only borrows root's layout
    // params and leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenteRioUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FenteRioUpgradeBannerBinding>inflateInternal(inflater, R.layout.layout_item_zalvara_live_upgrade_now_banner, root, attachToRoot, component);
  }

}
