// Stand-in for Open Source Physics, which no registry serves: only what this project calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * numberOfElements segments, segment i from (x0[i], y0[i]) to (x0[i] + dx[i], y0[i] + dy[i]). Each of the four
 * is a double[] or one number that all segments share.
 */
public class Set extends Element {
	public int numberOfElements;
	public Object x0 = 0.0, y0 = 0.0, dx = 0.0, dy = 0.0;
	public Color lineColor = Color.BLACK;

	private static double at(Object values, int i) {
		return values instanceof double[] ? ((double[]) values)[i] : ((Number) values).doubleValue();
	}

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		g.setColor(lineColor);
		for (int i = 0; i < numberOfElements; i++) {
			double x = at(x0, i), y = at(y0, i);
			g.draw(new Line2D.Double(panel.xPix(x), panel.yPix(y), panel.xPix(x + at(dx, i)), panel.yPix(y + at(dy, i))));
		}
	}
}
