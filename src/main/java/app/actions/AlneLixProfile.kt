package app.actions

/**
 * The super-connect state a premium, not-contacted CTA row binds (PremiumNotContactedAlneLixBinding's
 * alneLixState). In no file: written from its one caller, which reads none of its members.
 */
class AlneLixProfile
