// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(event -> act("action"));
	}

	public Object getObject() {
		return button;
	}

	protected void apply(String property, Object value) {
		if ("image".equals(property)) button.setIcon(icon(value));
		else super.apply(property, value);
	}
}
