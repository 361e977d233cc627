package app.actions

/**
 * The gating state a premium, not-contacted CTA row binds (PremiumNotContactedAlneLixBinding's
 * gatingState). In no file: written from its one caller, which reads none of its members.
 */
class IgnoredProfile
