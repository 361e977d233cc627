package component;

import app.di4.AppContextHolder;
import app.di4.NetworkConfig;
import app.network.interceptors.ApiFailureTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerProfileTrackerGroup {
  private DaggerProfileTrackerGroup() {
  }

  public static ProfileTrackerGroup.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ProfileTrackerGroup.Builder {
    private AppContextHolder appContext;

    private NetworkConfig networkConfig;

    @Override
    public Builder appContext(AppContextHolder appContextHolder) {
      this.appContext = Preconditions.checkNotNull(appContextHolder);
      return this;
    }

    @Override
    public Builder networkConfig(NetworkConfig networkConfig) {
      this.networkConfig = Preconditions.checkNotNull(networkConfig);
      return this;
    }

    @Override
    public ProfileTrackerGroup build() {
      Preconditions.checkBuilderRequirement(appContext, AppContextHolder.class);
      Preconditions.checkBuilderRequirement(networkConfig, NetworkConfig.class);
      return new ProfileTrackerGroupImpl(appContext, networkConfig);
    }
  }

  private static final class ProfileTrackerGroupImpl implements ProfileTrackerGroup {
    private final AppContextHolder appContext;

    private final NetworkConfig networkConfig;

    private final ProfileTrackerGroupImpl profileTrackerGroupImpl = this;

    private ProfileTrackerGroupImpl(AppContextHolder appContextParam,
        NetworkConfig networkConfigParam) {
      this.appContext = appContextParam;
      this.networkConfig = networkConfigParam;

    }

    @Override
    public ApiFailureTracker apiFailureTracker() {
      return new ApiFailureTracker();
    }
  }
}
