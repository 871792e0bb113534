// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An image found through ResourceLoader's search paths. It is always drawn at its own pixel size, so trueSize
 * is only accepted.
 */
public class ControlImage2D extends ControlElement {
	private final ElementImage image = new ElementImage();

	public Object getObject() {
		return image;
	}

	protected void apply(String property, Object value) {
		if ("imageFile".equals(property)) image.image = ResourceLoader.getImage((String) value);
		else super.apply(property, value);
	}
}
