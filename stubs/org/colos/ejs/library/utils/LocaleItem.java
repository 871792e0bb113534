// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * A locale the simulation can be shown in. The same name always gives the same item.
 */
public class LocaleItem {
	private static final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();

	/** The item of a locale name such as "es" or "es_ES". */
	public static synchronized LocaleItem getLocaleItem(String name) {
		return items.computeIfAbsent(name, key -> new LocaleItem());
	}
}
