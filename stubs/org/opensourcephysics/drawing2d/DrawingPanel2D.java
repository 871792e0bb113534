// Stand-in for Open Source Physics, which no registry serves: only what this project calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Maps world coordinates xmin..xmax by ymin..ymax onto its pixels, the same scale on both axes when square,
 * paints its elements in the order they were added, and lets the mouse drag those that allow it.
 */
public class DrawingPanel2D extends JPanel {
	public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
	public boolean square;
	private final List<Element> elements = new ArrayList<Element>();
	private Element dragged;

	public DrawingPanel2D() {
		setBackground(Color.WHITE);
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				dragged = null;
				for (Element element : elements) // the last one found is painted on top
					if (element.visible && element.enabledPosition && element.contains(DrawingPanel2D.this, event.getX(), event.getY())) dragged = element;
			}

			public void mouseDragged(MouseEvent event) {
				if (dragged == null) return;
				dragged.x = toX(event.getX());
				dragged.y = toY(event.getY());
				dragged.onMove.run();
				repaint();
			}

			public void mouseReleased(MouseEvent event) {
				dragged = null;
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(Element element) {
		elements.add(element);
	}

	/** Pixels a world unit, across or upwards. */
	private double scale(boolean across) {
		double sx = getWidth() / (xmax - xmin), sy = getHeight() / (ymax - ymin);
		return square ? Math.min(sx, sy) : across ? sx : sy;
	}

	public double xPix(double x) {
		return getWidth() / 2.0 + (x - (xmin + xmax) / 2) * scale(true);
	}

	public double yPix(double y) {
		return getHeight() / 2.0 - (y - (ymin + ymax) / 2) * scale(false);
	}

	private double toX(int px) {
		return (xmin + xmax) / 2 + (px - getWidth() / 2.0) / scale(true);
	}

	private double toY(int py) {
		return (ymin + ymax) / 2 - (py - getHeight() / 2.0) / scale(false);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) if (element.visible) element.draw(this, g2);
	}
}
