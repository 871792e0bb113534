// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

public class ControlSegmentSet2D extends ControlElement {
	private final Set set = new Set();

	public Object getObject() {
		return set;
	}

	/** A double[], or a number that every segment shares. */
	private static Object numbers(Object value) {
		return value instanceof double[] || value instanceof Number ? value : Double.valueOf((String) value);
	}

	protected void apply(String property, Object value) {
		switch (property) {
		case "numberOfElements":
			set.numberOfElements = (int) dbl(value);
			break;
		case "x":
			set.x0 = numbers(value);
			break;
		case "y":
			set.y0 = numbers(value);
			break;
		case "sizeX":
			set.dx = numbers(value);
			break;
		case "sizeY":
			set.dy = numbers(value);
			break;
		case "lineColor":
			set.lineColor = color(value);
			break;
		default:
			super.apply(property, value);
		}
	}
}
