// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * What a Simulation needs of its view.
 */
public interface View {
	void update();

	void reset();

	ControlElement getElement(String name);
}
