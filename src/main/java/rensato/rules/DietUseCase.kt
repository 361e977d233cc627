package rensato.rules

/**
 * Normalizes the diet option's selected values and its "showMiscField" and "includeEggiterian" flags.
 *
 * - Removes "Eggetarian" from selectedValues and records it in "includeEggiterian" instead.
 * - Shows the misc field when "Veg" or Eggetarian is selected.
 */
internal interface DietUseCase : OptionNormalizer
