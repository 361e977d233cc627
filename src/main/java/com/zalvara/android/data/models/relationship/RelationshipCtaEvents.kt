package com.zalvara.android.data.models.relationship

/**
 * The relationship CTA actions that are tracked under "action" of the relation_cta event (in no file: written from
 * RelationshipCtaRepository, which tracks view_contact; the name is the value sent).
 */
enum class RelationshipCtaEvents {
    view_contact,
}
