// Stand-in for Open Source Physics, which no registry serves: only what this project calls.
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Finds images by name: as given, then under each search path. A path may be a class-path path starting with
 * "/", a URL, or a path relative to the class path or to the working folder.
 */
public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static synchronized void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	public static void addAppletSearchPath(String path) {
		addSearchPath(path);
	}

	/** The image of that name, or null when no place holds it. */
	public static synchronized Image getImage(String name) {
		if (name.startsWith("./")) name = name.substring(2);
		List<String> places = new ArrayList<String>();
		places.add(name);
		for (String path : searchPaths) places.add(path + name);
		for (String place : places) {
			URL url = find(place);
			if (url != null) return new ImageIcon(url).getImage();
		}
		return null;
	}

	private static URL find(String place) {
		try {
			if (place.contains(":/")) {
				URL url = new URL(place);
				url.openStream().close();
				return url;
			}
			URL url = ResourceLoader.class.getResource(place.startsWith("/") ? place : "/" + place);
			if (url != null) return url;
			File file = new File(place);
			return file.isFile() ? file.toURI().toURL() : null;
		} catch (IOException notThere) {
			return null;
		}
	}
}
