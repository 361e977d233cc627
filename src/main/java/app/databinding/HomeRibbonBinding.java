/*
 * Declares the typed view fields for a home ribbon layout: a progress area, a content area with an
 * image, a counter view, meet and live ribbon views, a fragment container and a title. The fields
 * are final and set once from the constructor arguments, so a subclass must resolve every view
 * before calling it. No variables or inflate helpers are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView;
import com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view.BravoZaCounterView;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView;

public abstract class HomeRibbonBinding extends ViewDataBinding {
  /**
   * Each field is annotated NonNull, so callers may use it without a null check; nothing here
   * enforces that, so the subclass must pass real views.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View separator;

  @NonNull
  public final BravoZaCounterView profilesCounter;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final ZalvaraMeetRibbonView meetRibbon;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FenteRioRibbonView liveRibbon;

  @NonNull
  public final AppCompatTextView titleText;

  protected HomeRibbonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout progressContainer, ProgressBar progressBar,
      LinearLayout contentContainer, FrameLayout frameContainer, ImageView imageView,
      View separator, BravoZaCounterView profilesCounter, RelativeLayout relativeContainer,
      ZalvaraMeetRibbonView meetRibbon, FragmentContainerView fragmentContainer,
      FenteRioRibbonView liveRibbon, AppCompatTextView titleText) {
    // The superclass gets the root and the count of observed fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.contentContainer = contentContainer;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.separator = separator;
    this.profilesCounter = profilesCounter;
    this.relativeContainer = relativeContainer;
    this.meetRibbon = meetRibbon;
    this.fragmentContainer = fragmentContainer;
    this.liveRibbon = liveRibbon;
    this.titleText = titleText;
  }
}
