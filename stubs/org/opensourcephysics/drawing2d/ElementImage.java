// Stand-in for Open Source Physics, which no registry serves: only what this project calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

/**
 * An image drawn at its own pixel size, centred at (x, y).
 */
public class ElementImage extends Element {
	public Image image;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (image != null) g.drawImage(image, (int) Math.round(panel.xPix(x) - image.getWidth(null) / 2.0), (int) Math.round(panel.yPix(y) - image.getHeight(null) / 2.0), null);
	}

	public boolean contains(DrawingPanel2D panel, int px, int py) {
		return image != null && Math.abs(px - panel.xPix(x)) <= image.getWidth(null) / 2.0 && Math.abs(py - panel.yPix(y)) <= image.getHeight(null) / 2.0;
	}
}
