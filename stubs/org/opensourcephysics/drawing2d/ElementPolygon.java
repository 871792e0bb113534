// Stand-in for Open Source Physics, which no registry serves: only what this project calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * The polygon through the points (xData[i], yData[i]), filled when closed.
 */
public class ElementPolygon extends Element {
	public double[] xData = {}, yData = {};
	public boolean closed;
	public Color fillColor = Color.BLUE;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		Path2D.Double path = new Path2D.Double();
		for (int i = 0; i < Math.min(xData.length, yData.length); i++) {
			if (i == 0) path.moveTo(panel.xPix(xData[i]), panel.yPix(yData[i]));
			else path.lineTo(panel.xPix(xData[i]), panel.yPix(yData[i]));
		}
		if (closed) {
			path.closePath();
			g.setColor(fillColor);
			g.fill(path);
		}
		g.setColor(Color.BLACK);
		g.draw(path);
	}
}
