// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library;

/**
 * The base of a simulation's model class, with the callbacks its Simulation runs.
 */
public abstract class Model {
	/** The applet that holds the model, or null for a desktop program. */
	protected LauncherApplet _applet;

	public abstract Simulation _getSimulation();

	public Simulation getSimulation() {
		return _getSimulation();
	}

	public abstract View _getView();

	public abstract int _getPreferredStepsPerDisplay();

	public boolean _isApplet() {
		return _applet != null;
	}

	public LauncherApplet _getApplet() {
		return _applet;
	}

	/** Sets every variable back to its initial value. */
	public abstract void _resetModel();

	/** One step of evolution. */
	public abstract void _evolution();

	/** The fixed relations, run after every change of the model. */
	public abstract void _constraints();
}
