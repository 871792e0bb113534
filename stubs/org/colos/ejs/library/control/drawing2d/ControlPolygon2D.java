// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementPolygon;

public class ControlPolygon2D extends ControlElement {
	private final ElementPolygon polygon = new ElementPolygon();

	public Object getObject() {
		return polygon;
	}

	protected void apply(String property, Object value) {
		switch (property) {
		case "xData":
			polygon.xData = array(value);
			break;
		case "yData":
			polygon.yData = array(value);
			break;
		case "closed":
			polygon.closed = bool(value);
			break;
		case "fillColor":
			polygon.fillColor = color(value);
			break;
		default:
			super.apply(property, value);
		}
	}
}
