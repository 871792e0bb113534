// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A DrawingPanel2D. It never autoscales, so autoscaleX and autoscaleY are only accepted.
 */
public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();

	public Object getObject() {
		return panel;
	}

	protected void apply(String property, Object value) {
		switch (property) {
		case "minimumX":
			panel.xmin = dbl(value);
			break;
		case "maximumX":
			panel.xmax = dbl(value);
			break;
		case "minimumY":
			panel.ymin = dbl(value);
			break;
		case "maximumY":
			panel.ymax = dbl(value);
			break;
		case "square":
			panel.square = bool(value);
			break;
		default:
			super.apply(property, value);
		}
	}
}
