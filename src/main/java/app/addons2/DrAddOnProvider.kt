/*
 * Marks add-on providers with one interface that adds nothing to AddOn2.
 */
package app.addons2

import app.addons.layout.AddOn2

interface DrAddOnProvider : AddOn2
