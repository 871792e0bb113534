// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * The applet that a web page's host runs, holding a model and showing its main window inside the page.
 */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	/** The Frame that holds the applet, or null. */
	public Frame getParentFrame() {
		Container container = getParent();
		while (container != null && !(container instanceof Frame)) container = container.getParent();
		return (Frame) container;
	}

	/** The window of that name in the model's view gives its content to the applet and stays hidden. */
	public void captureWindow(Model model, String name) {
		((ControlFrame) model._getView().getElement(name)).capture(this);
		validate();
	}
}
