// Stand-in for MoEngage core's DataCenter (no registry serves the MoEngage SDK): the data centre a
// MoEngage app id belongs to. Only the entry the callers name.
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_2
}
