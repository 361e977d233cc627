/*
 * Click listener that captures an ActionOwner, a fixed set of views and a Dimensions object when
 * it is constructed. On each click it hands all of them, plus the clicked view, to the static
 * ActionOwner.onActionClick.
 */
package app.ui.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dimensions.Dimensions;

public final class ActionClickListener implements View.OnClickListener {
public final ActionOwner owner;
public final RelativeLayout rootLayout;
public final FrameLayout contentFrame;
public final Dimensions toolbarHolder;
public final View overlayView;
public final ImageView primaryIcon;
public final ImageView secondaryIcon;
public ActionClickListener(ActionOwner owner, RelativeLayout rootLayout, FrameLayout contentFrame, Dimensions toolbarHolder, View overlayView, ImageView primaryIcon, ImageView secondaryIcon) {
this.owner = owner;
this.rootLayout = rootLayout;
this.contentFrame = contentFrame;
this.toolbarHolder = toolbarHolder;
this.overlayView = overlayView;
this.primaryIcon = primaryIcon;
this.secondaryIcon = secondaryIcon;
}
@java.lang.Override()
public final void onClick(android.view.View v) {
// The clicked view v is passed last; the captured views are the same instances on every click.
ActionOwner.onActionClick(owner, rootLayout, contentFrame, toolbarHolder, overlayView, primaryIcon, secondaryIcon, v);
}
}
