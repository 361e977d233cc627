package app.relationship.cta2

/**
 * A scene finder whose call-to-action view animates once the scene is shown.
 */
interface AnimationTrigger {
    fun trigger()
}
