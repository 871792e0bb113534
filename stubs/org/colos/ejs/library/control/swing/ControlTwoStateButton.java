// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button that follows a boolean variable: true shows imageOn and a click runs actionOn; false shows imageOff
 * and a click runs actionOff.
 */
public class ControlTwoStateButton extends ControlElement {
	private final JButton button = new JButton();
	private boolean state;
	private Icon imageOn, imageOff;

	public ControlTwoStateButton() {
		button.addActionListener(event -> act(state ? "actionOn" : "actionOff"));
	}

	public Object getObject() {
		return button;
	}

	protected void apply(String property, Object value) {
		switch (property) {
		case "variable":
			state = bool(value);
			break;
		case "imageOn":
			imageOn = icon(value);
			break;
		case "imageOff":
			imageOff = icon(value);
			break;
		default:
			super.apply(property, value);
		}
		button.setIcon(state ? imageOn : imageOff);
	}
}
