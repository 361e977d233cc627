/*
 * Declares the public views of a help screen: an included toolbar binding, a bubble in a
 * container, help and close icons, a scroll view with an options list, and two sections that
 * inflate on demand and are held as ViewStubProxy objects. It adds no variables or binding logic.
 * The constructor stores each reference once, and a concrete subclass supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioBubble;

public abstract class FenteRioHelpBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  @NonNull
  public final FrameLayout bubbleContainer;

  @NonNull
  public final FenteRioBubble liveBubble;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Both sections wrap ViewStubs, and their inner views and bindings exist only after the stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy firstSection;

  @NonNull
  public final ViewStubProxy secondSection;

  protected FenteRioHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarIncludeBinding toolbarInclude, FrameLayout bubbleContainer,
      FenteRioBubble liveBubble, ImageView helpIcon, ImageView closeIcon,
      NestedScrollView scrollView, RecyclerView optionsList, Toolbar toolbar, View divider,
      FrameLayout loadingContainer, TextView titleText, TextView subtitleText,
      ViewStubProxy firstSection, ViewStubProxy secondSection) {
    // Each of the fourteen final fields is assigned exactly once here, and all of them are marked
    // @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.bubbleContainer = bubbleContainer;
    this.liveBubble = liveBubble;
    this.helpIcon = helpIcon;
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
    this.optionsList = optionsList;
    this.toolbar = toolbar;
    this.divider = divider;
    this.loadingContainer = loadingContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
  }
}
