// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/**
 * The base of a view: a table of variables, the elements that show them and the targets their actions call.
 */
public abstract class EjsControl {
	/** One entry of the table of variables. */
	public static class Value {
		private final Object object;

		Value(Object object) {
			this.object = object;
		}

		public Object getObject() {
			return object;
		}
	}

	final Simulation simulation;
	private final Map<String, Value> variables = new HashMap<String, Value>();
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private final java.util.Set<String> listened = new HashSet<String>();
	private boolean updateSimulation = true;

	/**
	 * Only stores the simulation: the view's own fields are not set yet. This stand-in replaces no window by
	 * name; an applet takes the main window with captureWindow.
	 */
	public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
		this.simulation = simulation;
	}

	public abstract void propagateValues();

	public abstract void blockVariable(String name);

	public abstract void read(String name);

	public void initialize() {
	}

	public void setUserCodebase(URL codebase) {
	}

	public void addElementsMenuEntries() {
	}

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	public void addListener(String name) {
		listened.add(name);
	}

	public void setUpdateSimulation(boolean flag) {
		updateSimulation = flag;
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	public ControlElement getConfigurableElement(String name) {
		return getElement(name);
	}

	public void setValue(String name, Object value) {
		variables.put(name, new Value(value));
	}

	public Value getValue(String name) {
		return variables.get(name);
	}

	public double getDouble(String name) {
		return ((Number) getValue(name).getObject()).doubleValue();
	}

	public int getInt(String name) {
		return ((Number) getValue(name).getObject()).intValue();
	}

	public boolean getBoolean(String name) {
		return (Boolean) getValue(name).getObject();
	}

	/** Takes the model's values, shows them in every element and repaints. */
	public void update() {
		propagateValues();
		refreshElements();
		for (ControlElement element : elements.values())
			if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
	}

	public void reset() {
		refreshElements();
	}

	private void refreshElements() {
		for (ControlElement element : elements.values()) element.refresh();
	}

	/**
	 * A change made in the view itself: the variable is blocked and stored and, when the view updates the
	 * simulation and listens to it, read into the model.
	 */
	void variableChanged(String name, Object value) {
		blockVariable(name);
		setValue(name, value);
		if (updateSimulation && listened.contains(name)) read(name);
	}

	/** Calls "target.method()", or "method()" on the simulation, and returns what it returns. */
	Object invoke(String call) {
		String name = call.substring(0, call.indexOf('(')).trim();
		int dot = name.lastIndexOf('.');
		Object target = targets.get(dot < 0 ? "_simulation" : name.substring(0, dot));
		try {
			return target.getClass().getMethod(name.substring(dot + 1)).invoke(target);
		} catch (ReflectiveOperationException exc) {
			throw new IllegalStateException("cannot run " + call, exc);
		}
	}
}
