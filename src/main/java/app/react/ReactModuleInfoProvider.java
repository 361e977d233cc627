/*
 * Exposes a map from string keys to React Native module descriptions.
 */
package app.react;

import com.facebook.react.module.model.ReactModuleInfo;

import java.util.Map;

public interface ReactModuleInfoProvider {

  Map<String, ReactModuleInfo> getModuleInfos();
}
