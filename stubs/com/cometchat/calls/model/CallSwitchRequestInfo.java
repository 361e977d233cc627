// Stand-in for the CometChat calls SDK's CallSwitchRequestInfo (not served), used as a type.
package com.cometchat.calls.model;

public class CallSwitchRequestInfo {
}
