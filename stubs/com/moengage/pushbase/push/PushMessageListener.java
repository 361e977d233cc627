// Stand-in for MoEngage push's PushMessageListener (no registry serves the MoEngage SDK): the base
// class an app extends to handle a notification click.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.os.Bundle;

public abstract class PushMessageListener {
    public abstract boolean onNotificationClick(Activity activity, Bundle payload);
}
