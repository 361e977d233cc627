/*
 * Marker interface extending AddOn2 without adding members of its own.
 */
package app.dashboard.banner

import app.addons.layout.AddOn2

interface DrAddOnSource : AddOn2
