/*
 * Maps a RequestDTO to BenefitsData; implementations may return null.
 */
package app.premium.benefits

import app.payment.ordersummary.BenefitsData

interface BenefitsMapper {
    fun map(requestDTO: RequestDTO): BenefitsData?
}
