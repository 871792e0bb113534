// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window. With exit set, closing it ends the simulation and the program.
 */
public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();
	private boolean exit, captured;

	public ControlFrame() {
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				if (!exit) return;
				simulation().onExit();
				System.exit(0);
			}
		});
	}

	public Object getObject() {
		return frame;
	}

	/** Gives the window's content to an applet; the window stays hidden from then on. */
	public void capture(RootPaneContainer applet) {
		captured = true;
		frame.setVisible(false);
		applet.setContentPane(frame.getContentPane());
	}

	protected void apply(String property, Object value) {
		Container content = frame.getContentPane();
		switch (property) {
		case "title":
			frame.setTitle((String) value);
			break;
		case "size":
			String[] size = ((String) value).split(",");
			frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
			break;
		case "layout":
			content.setLayout(layout(content, value));
			break;
		case "visible":
			frame.setVisible(bool(value) && !captured);
			break;
		case "background":
			content.setBackground(color(value));
			break;
		case "exit":
			exit = bool(value);
			break;
		default:
			super.apply(property, value);
		}
	}
}
