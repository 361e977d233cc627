/*
 * Satisfies the React Native UIManager and LifecycleEventListener interfaces without doing any
 * work. Methods returning int give 0, methods returning an object give null, and void methods
 * return at once. No state is kept, so the order of calls makes no difference.
 */
package reactnative.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.bridge.UIManagerListener;
import com.facebook.react.bridge.WritableMap;

import java.util.List;
import java.util.Map;

/**
 * No-op UIManager that ignores every call.
 */
@SuppressLint("MissingNativeLoadLibrary")
public class UiManagerStub implements UIManager, LifecycleEventListener {
  /**
   * Returns 0 for every root view and ignores rootView and its props, so all callers receive the
   * same tag.
   */
  @Override
  public <T extends View> int addRootView(T rootView, WritableMap initialProps, String initialUITemplate) {
    return 0;
  }

  /**
   * The surface id is always 0, and stopSurface accepts any id since no surface is ever recorded.
   */
  @Override
  public <T extends View> int startSurface(T rootView, String moduleName, WritableMap initialProps,
      int widthMeasureSpec, int heightMeasureSpec) {
    return 0;
  }

  @Override
  public void stopSurface(int surfaceId) {
  }

  @Override
  public void updateRootLayoutSpecs(int rootTag, int widthMeasureSpec, int heightMeasureSpec, int offsetX, int offsetY) {

  }

  @Override
  public void dispatchCommand(int reactTag, int commandId, ReadableArray commandArgs) {

  }

  @Override
  public void dispatchCommand(int reactTag, String commandId, ReadableArray commandArgs) {

  }

  /**
   * Returns null whatever T the caller expects, so callers must handle null instead of a
   * dispatcher.
   */
  @Override
  public <T> T getEventDispatcher() {
    return null;
  }

  @Override
  public void synchronouslyUpdateViewOnUIThread(int reactTag, ReadableMap props) {

  }

  @Override
  public void sendAccessibilityEvent(int reactTag, int eventType) {

  }

  /**
   * Listeners are not stored, so none is ever notified, and removing one needs no prior add.
   */
  @Override
  public void addUIManagerEventListener(UIManagerListener listener) {

  }

  @Override
  public void removeUIManagerEventListener(UIManagerListener listener) {

  }

  /**
   * Returns null for every tag, including the 0 handed out by addRootView and startSurface.
   */
  @Override
  public View resolveView(int reactTag) {
    return null;
  }

  @Override
  public void receiveEvent(int reactTag, String eventName, WritableMap event) {

  }

  @Override
  public void receiveEvent(int surfaceId, int reactTag, String eventName, WritableMap event) {

  }

  @Override
  public String resolveCustomDirectEventName(String eventName) {
    return null;
  }

  @Override
  public void preInitializeViewManagers(List<String> viewManagerNames) {

  }

  /**
   * Returns null rather than an empty map, so callers must check for null before reading counters.
   */
  @Override
  public Map<String, Long> getPerformanceCounters() {
    return null;
  }

  @Override
  public void onHostResume() {

  }

  @Override
  public void onHostPause() {

  }

  @Override
  public void onHostDestroy() {

  }

  @Override
  public void onCatalystInstanceDestroy() {

  }

  @Override
  public void initialize() {

  }

}
