// Stand-in for Open Source Physics, which no registry serves: only what this project calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Something a DrawingPanel2D paints, placed at (x, y) in world coordinates.
 */
public abstract class Element {
	public double x, y;
	public boolean visible = true;
	/** Whether the mouse may drag the element; onMove then runs after each move. */
	public boolean enabledPosition;
	public Runnable onMove;

	public abstract void draw(DrawingPanel2D panel, Graphics2D g);

	/** Whether the pixel (px, py) lies on the element; only elements that can be dragged need say so. */
	public boolean contains(DrawingPanel2D panel, int px, int py) {
		return false;
	}
}
