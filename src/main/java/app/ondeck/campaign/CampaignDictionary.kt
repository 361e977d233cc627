/*
 * Holds the one pending in-app campaign: replaceCampaign clears the stack before pushing, so it
 * never has more than one entry, and peek or pop on an empty stack return null instead of
 * throwing.
 */
package app.ondeck.campaign

import java.util.Stack
import campaign.Campaign

class CampaignDictionary {
    private val campaignStack : Stack<Campaign> = Stack<Campaign>()

    fun peekCampaign() : Campaign? {
        if(campaignStack.isEmpty()) {
            return null
        }
        return campaignStack.peek()
    }

    fun popCampaign(): Campaign? {
        if(campaignStack.isEmpty()) {
            return null
        }
        return campaignStack.pop()
    }

    fun replaceCampaign(
        inAppCampaign : Campaign
    ) {
        if(campaignStack.isNotEmpty()) {
            campaignStack.clear()
        }
        campaignStack.push(inAppCampaign)
    }
}
