/*
 * Marker type that puts DR add-ons under AddOn2 and adds no members.
 */
package app.di.emailverification

import app.addons.layout.AddOn2

interface DrAddOn: AddOn2 {
}
