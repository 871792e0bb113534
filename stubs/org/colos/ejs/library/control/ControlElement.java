// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * One element of a view, set up by properties. A value in double quotes is a constant string, one in % signs
 * calls a target's method on every update, a property whose name holds "action" names a method to run, and a
 * value that is a constant of the property's kind is that constant; any other value names a variable of the
 * view, which the property follows on every update.
 */
public abstract class ControlElement {
	EjsControl control;
	private final Map<String, String> bound = new HashMap<String, String>();
	private final Map<String, String> expressions = new HashMap<String, String>();
	private final Map<String, String> actions = new HashMap<String, String>();
	private String position;

	/** The Swing component or the drawable. */
	public abstract Object getObject();

	public ControlElement setProperty(String property, String value) {
		bound.remove(property);
		expressions.remove(property);
		if (property.toLowerCase().contains("action")) actions.put(property, value);
		else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
			expressions.put(property, value.substring(1, value.length() - 1));
			apply(property, control.invoke(expressions.get(property)));
		} else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
			apply(property, value.substring(1, value.length() - 1));
		} else try {
			apply(property, value);
		} catch (IllegalArgumentException notAConstant) {
			bound.put(property, value);
			EjsControl.Value variable = control.getValue(value);
			if (variable != null) apply(property, variable.getObject());
		}
		return this;
	}

	/** Sets a property from a constant string or a variable's value; throws when a string is not a constant. */
	protected void apply(String property, Object value) {
		switch (property) {
		case "parent":
			addTo(control.getElement((String) value).getObject());
			break;
		case "position":
			String name = (String) value;
			if (!name.matches("center|north|south|east|west")) throw new IllegalArgumentException(name);
			position = Character.toUpperCase(name.charAt(0)) + name.substring(1);
			break;
		case "x":
			((Element) getObject()).x = dbl(value);
			break;
		case "y":
			((Element) getObject()).y = dbl(value);
			break;
		case "visible":
			((Element) getObject()).visible = bool(value);
			break;
		case "enabledPosition":
			Element element = (Element) getObject();
			element.enabledPosition = "ENABLED_ANY".equals(value);
			element.onMove = () -> dragged(element.x, element.y);
			break;
		default: // a property this stand-in has no use for, such as waitForReset
		}
	}

	void refresh() {
		for (Map.Entry<String, String> entry : bound.entrySet()) {
			EjsControl.Value variable = control.getValue(entry.getValue());
			if (variable != null) apply(entry.getKey(), variable.getObject());
		}
		for (Map.Entry<String, String> entry : expressions.entrySet())
			apply(entry.getKey(), control.invoke(entry.getValue()));
	}

	/** Runs the action of that property, then the second action. */
	protected void act(String property) {
		if (actions.containsKey(property)) control.invoke(actions.get(property));
		if (actions.containsKey("_ejs_SecondAction_")) control.invoke(actions.get("_ejs_SecondAction_"));
	}

	/** The mouse has moved the element: its bound variables take the new x and y, then its drag action runs. */
	private void dragged(double x, double y) {
		if (bound.containsKey("x")) control.variableChanged(bound.get("x"), x);
		if (bound.containsKey("y")) control.variableChanged(bound.get("y"), y);
		act("dragAction");
	}

	protected Simulation simulation() {
		return control.simulation;
	}

	private void addTo(Object parent) {
		if (parent instanceof DrawingPanel2D) {
			((DrawingPanel2D) parent).addElement((Element) getObject());
			return;
		}
		Container container = parent instanceof RootPaneContainer ? ((RootPaneContainer) parent).getContentPane() : (Container) parent;
		container.add((Component) getObject(), position);
		container.validate();
	}

	protected static double dbl(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
	}

	protected static boolean bool(Object value) {
		if (value instanceof Boolean) return (Boolean) value;
		if (!"true".equals(value) && !"false".equals(value)) throw new IllegalArgumentException(value + " is no boolean");
		return Boolean.parseBoolean((String) value);
	}

	protected static double[] array(Object value) {
		if (!(value instanceof double[])) throw new IllegalArgumentException(value + " is no array");
		return (double[]) value;
	}

	/** A colour name such as LIGHTGRAY or green, or "r,g,b[,a]". */
	protected static Color color(Object value) {
		String name = (String) value;
		if (name.contains(",")) {
			String[] parts = name.split(",");
			int[] rgba = {0, 0, 0, 255};
			for (int i = 0; i < parts.length; i++) rgba[i] = Integer.parseInt(parts[i].trim());
			return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
		}
		try {
			for (Field field : Color.class.getFields())
				if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(name)) return (Color) field.get(null);
		} catch (IllegalAccessException exc) {
			throw new IllegalStateException(exc);
		}
		throw new IllegalArgumentException(name + " is no colour");
	}

	protected static LayoutManager layout(Container target, Object value) {
		if ("border".equals(value)) return new BorderLayout();
		if ("HBOX".equals(value)) return new BoxLayout(target, BoxLayout.X_AXIS);
		throw new IllegalArgumentException(value + " is no layout");
	}

	/** The image at a resource path, or null when there is none. */
	protected static Icon icon(Object path) {
		Image image = ResourceLoader.getImage((String) path);
		return image == null ? null : new ImageIcon(image);
	}
}
