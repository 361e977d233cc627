/*
 * Returns a freshly built list of the same seven section key strings on every call.
 */
package app.alnelix

class ProfileSectionKeys {

    public fun getSectionKeys() : List<String> {
        return listOf("aboutYourselfv2", "aboutYourselfv3","imageTextv2","imageTextv3","profileRequestsv3","profileRequestsv2","basicDetailsv3")
    }
}
