package app.numberverification.screen

// Returns the text after the first '(' with leading and trailing characters up to ')' trimmed.
fun extractCountryCode(countryCode: String): String {
	// Throws IndexOutOfBoundsException when there is no '('. "India (+91)" gives "+91", because
	// '+' sorts after ')' and is kept.
	return countryCode.split("\\(".toRegex()).dropLastWhile {
		it.isEmpty()
	}.toTypedArray()[1].dropWhile {
		it <= ')'
	}.dropLastWhile {
		it <= ')'
	}.toString()
}

// Returns the text before the first '(' with surrounding whitespace trimmed.
fun extractCountryName(country: String): String {
	return country.split("\\(".toRegex()).dropLastWhile {
		it.isEmpty()
	}.toTypedArray()[0].dropWhile {
		it <= ' '
	}.dropLastWhile {
		it <= ' '
	}.toString()
}
