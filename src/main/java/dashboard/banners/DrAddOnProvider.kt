/*
 * Marker interface grouping banner add-ons under AddOn2, adding no members.
 */
package dashboard.banners

import app.addons.layout.AddOn2

interface DrAddOnProvider : AddOn2
