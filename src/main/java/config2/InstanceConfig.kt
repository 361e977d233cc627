/*
 * Holds per-instance tracking switches and turns the optional opt-out activity classes into a set
 * of class names at construction, merged with the fixed default names. Callers read opt-outs by
 * name through getOptedOutActivities. The secondary constructor and createDefault fill in the
 * default screen-name tracking settings.
 */
package config2

import kotlinx.serialization.Serializable
import serializers.InstanceConfigSerializer

/**
 * Serialized through a custom serializer.
 */
@Serializable(with = InstanceConfigSerializer::class)
internal class InstanceConfig(
    val isCarrierTrackingEnabled: Boolean,
    val isDeviceAttributeTrackingEnabled: Boolean,
    val optOutActivities: Set<Class<*>>?,
    val screenNameTrackingConfig: ScreenNameTrackingConfig,
) {

    /**
     * Filled only in init. Being a set, a class name passed in optOutActivities that is also a
     * default name appears just once.
     */
    private val optedOutActivityNames: MutableSet<String> = mutableSetOf()

    init {
        // A null optOutActivities adds nothing here, so the set then holds only the default names.
        optOutActivities?.forEach {
            optedOutActivityNames.add(it.name)
        }
        optedOutActivityNames.addAll(defaultOptOutActivities)
    }

    constructor(
        isCarrierTrackingEnabled: Boolean,
        isDeviceAttributeTrackingEnabled: Boolean,
        optOutActivities: Set<Class<*>>?
    ) : this(
        isCarrierTrackingEnabled,
        isDeviceAttributeTrackingEnabled,
        optOutActivities,
        ScreenNameTrackingConfig.createDefault()
    )

    fun getOptedOutActivities(): Set<String> {
        return optedOutActivityNames
    }

    companion object {
        @JvmStatic
        fun createDefault() = InstanceConfig(
            isCarrierTrackingEnabled = true,
            isDeviceAttributeTrackingEnabled = true,
            optOutActivities = defaultOptOutActivityClasses,
            screenNameTrackingConfig = ScreenNameTrackingConfig.createDefault()
        )
    }

    override fun toString(): String {
        return "(isCarrierTrackingEnabled=$isCarrierTrackingEnabled, " +
            "isDeviceAttributeTrackingEnabled=$isDeviceAttributeTrackingEnabled, " +
            "optedOutActivityNames=$optedOutActivityNames,screenNameTrackingConfig=$screenNameTrackingConfig)"
    }
}
