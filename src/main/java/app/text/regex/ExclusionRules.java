/*
 * Static checks of calling codes and region codes against the region code "001".
 */
package app.text.regex;

import java.util.List;

import phonemeta.RegionCodeMap;

public final class ExclusionRules {
  public static boolean isAllowed(int countryCode) {
    // True only when the code maps to a region list lacking "001"; an unmapped code gives a null
    // list and so false.
    List<String> regionCodes = (List) RegionCodeMap.getRegionCodesByCountryCode().get(countryCode);
    return regionCodes != null && !regionCodes.contains("001");
  }

  /**
   * A null regionCode throws NullPointerException here.
   */
  public static boolean isNotDefault(String regionCode) {
    return !regionCode.equals("001");
  }
}
