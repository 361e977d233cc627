package app.di.providers7;

import app.belnomex.BelnoMexRule;

/**
 * Supplies BelnoMexRule from the module alone. It has no other dependency, so a
 * MemberPhotoModule is all it needs.
 */
public final class ConfigFactory implements dagger.internal.Factory<BelnoMexRule> {

    private final MemberPhotoModule module;

    public ConfigFactory(MemberPhotoModule module) {
        this.module = module;
    }

    public static  ConfigFactory create(MemberPhotoModule module) {
        return new  ConfigFactory(module);
    }

    public static BelnoMexRule provideInstance(MemberPhotoModule module) {

        return dagger.internal.Preconditions.checkNotNull(module.provideMemberPhotoConfig());
    }

    @Override
    public BelnoMexRule get() {
        return provideInstance(module);
    }
}
