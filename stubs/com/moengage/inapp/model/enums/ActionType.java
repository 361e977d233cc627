// Stand-in for MoEngage in-app's ActionType (no registry serves the MoEngage SDK): the kind of an
// in-app action. Only the entry the callers name.
package com.moengage.inapp.model.enums;

public enum ActionType {
    DISMISS, CUSTOM_ACTION
}
