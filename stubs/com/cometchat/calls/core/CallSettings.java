// Stand-in for the CometChat calls SDK's CallSettings (not served), used as a type.
package com.cometchat.calls.core;

public class CallSettings {
}
