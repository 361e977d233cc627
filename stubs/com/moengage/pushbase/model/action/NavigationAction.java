// Stand-in for MoEngage push's NavigationAction (no registry serves the MoEngage SDK): the navigation
// a push carries under "moe_navAction" (type such as "deeplink", URL, extra key-values), parcelled
// so that it travels in the push payload Bundle.
package com.moengage.pushbase.model.action;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NavigationAction implements Parcelable {
    public final String navigationType;
    public final String navigationUrl;
    public final Bundle keyValue;

    public NavigationAction(String navigationType, String navigationUrl, Bundle keyValue) {
        this.navigationType = navigationType;
        this.navigationUrl = navigationUrl;
        this.keyValue = keyValue;
    }

    private NavigationAction(Parcel in) {
        navigationType = in.readString();
        navigationUrl = in.readString();
        keyValue = in.readBundle(NavigationAction.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(navigationType);
        dest.writeString(navigationUrl);
        dest.writeBundle(keyValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NavigationAction> CREATOR = new Creator<NavigationAction>() {
        @Override
        public NavigationAction createFromParcel(Parcel in) {
            return new NavigationAction(in);
        }

        @Override
        public NavigationAction[] newArray(int size) {
            return new NavigationAction[size];
        }
    };
}
