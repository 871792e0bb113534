// Stand-in for Open Source Physics, which no registry serves: only what this project calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * A rectangle or an ellipse of sizeX by sizeY, centred at (x, y), or with its north-east corner there.
 */
public class ElementShape extends Element {
	public double sizeX = 1, sizeY = 1;
	public boolean rectangle, northEast;
	public Color fillColor = Color.BLUE;

	private Rectangle2D box(DrawingPanel2D panel) {
		double width = Math.abs(panel.xPix(sizeX) - panel.xPix(0)), height = Math.abs(panel.yPix(sizeY) - panel.yPix(0));
		double left = panel.xPix(x) - (northEast ? width : width / 2), top = panel.yPix(y) - (northEast ? 0 : height / 2);
		return new Rectangle2D.Double(left, top, width, height);
	}

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		Rectangle2D box = box(panel);
		Shape shape = rectangle ? box : new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
		g.setColor(fillColor);
		g.fill(shape);
		g.setColor(Color.BLACK);
		g.draw(shape);
	}

	public boolean contains(DrawingPanel2D panel, int px, int py) {
		return box(panel).contains(px, py);
	}
}
