// Stand-in for woozzu's StringMatcher (not served by Maven Central):
// match(value, keyword) is true where value holds keyword, case aside.
package com.woozzu.android.util;

public class StringMatcher {

	public static boolean match(String value, String keyword) {
		return value.toLowerCase().contains(keyword.toLowerCase());
	}
}
