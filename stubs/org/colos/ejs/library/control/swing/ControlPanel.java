// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	public Object getObject() {
		return panel;
	}

	protected void apply(String property, Object value) {
		switch (property) {
		case "layout":
			panel.setLayout(layout(panel, value));
			break;
		case "borderType":
			panel.setBorder(BorderFactory.createEtchedBorder("LOWERED_ETCHED".equals(value) ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
			break;
		default:
			super.apply(property, value);
		}
	}
}
