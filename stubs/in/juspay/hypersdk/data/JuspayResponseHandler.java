// Stand-in for the Juspay HyperSDK's response handler (no registry serves the SDK): the handle the SDK
// hands to each event callback. The app only passes it on, so it has no members here.
package in.juspay.hypersdk.data;

public interface JuspayResponseHandler {
}
