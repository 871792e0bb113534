// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Non-RECTANGLE styles draw ellipses and non-NORTH_EAST positions centre, unlike EJS, which offers
 * more.
 */
public class ControlShape2D extends ControlElement {
	private final ElementShape shape = new ElementShape();

	public Object getObject() {
		return shape;
	}

	protected void apply(String property, Object value) {
		switch (property) {
		case "sizeX":
			shape.sizeX = dbl(value);
			break;
		case "sizeY":
			shape.sizeY = dbl(value);
			break;
		case "style":
			shape.rectangle = "RECTANGLE".equals(value);
			break;
		case "elementposition":
			shape.northEast = "NORTH_EAST".equals(value);
			break;
		case "fillColor":
			shape.fillColor = color(value);
			break;
		default:
			super.apply(property, value);
		}
	}
}
