/*
 * Builds the Swing window of a two-dimensional optics simulation and keeps the named view
 * variables and the model's public fields in step in both directions. The constructor links view
 * and model, resets the model, builds every element on the event dispatch thread and then
 * registers a listener for each shared variable name. propagateValues pushes model fields into the
 * view, skipping any name that blockVariable has marked. read(String) copies one changed view
 * value back into the model and clears that mark. The per-variable flags are the state these three
 * methods share, and reset restores both the fixed element properties and every flag.
 */
package brabelix.optics.ejs_users_ntnu_fkh_waterNairbox.users.ntnu.fkh.waterNairbox_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * View bound to a single waterNairboxSimulation; every variable name used by read, propagateValues
 * and blockVariable is also registered with addListener in the constructor, so adding a variable
 * means touching all four places plus the flag list and reset.
 */
class waterNairboxView extends EjsControl implements View {
	/**
	 * Kept to query play and pause state in propagateValues and to translate text and file
	 * properties when elements are created or reset.
	 */
	private waterNairboxSimulation _simulation;
	/**
	 * Model whose public fields are read and written directly by name; obtained by casting the
	 * simulation's model, so a model of another type fails at construction with a
	 * ClassCastException.
	 */
	private waterNairbox _model;

	/**
	 * Handles to the underlying components, each assigned once in createControl from the element
	 * of the same name; they stay null until createControl has run.
	 */
	public Component drawingFrame;
	public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
	public org.opensourcephysics.drawing2d.ElementShape water;
	public org.opensourcephysics.drawing2d.ElementShape shape2;
	public org.opensourcephysics.drawing2d.Set rayair;
	public org.opensourcephysics.drawing2d.Set rays;
	public org.opensourcephysics.drawing2d.ElementPolygon polygon;
	public org.opensourcephysics.drawing2d.ElementImage image;
	public JPanel panel;
	public JPanel buttonsPanel;
	public JButton playPauseButton;
	public JButton resetButton;
	public JPanel panel2;

	/**
	 * One flag per shared variable, all starting true; false means propagateValues leaves that
	 * view value alone. blockVariable sets a flag false, and read(String) for the same name or
	 * reset sets it back to true.
	 */
	private boolean __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __range_canBeChanged__ = true, __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true, __ymax_canBeChanged__ = true,
			__size_canBeChanged__ = true, __pi_canBeChanged__ = true, __stroke_canBeChanged__ = true, __npt_canBeChanged__ = true, __xr_canBeChanged__ = true, __yr_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true,
			__n_canBeChanged__ = true, __dc_canBeChanged__ = true, __cr_canBeChanged__ = true, __c_canBeChanged__ = true, __dxs_canBeChanged__ = true, __dys_canBeChanged__ = true, __xw_canBeChanged__ = true, __yw_canBeChanged__ = true,
			__dxw_canBeChanged__ = true, __dyw_canBeChanged__ = true, __ci_canBeChanged__ = true, __sco_canBeChanged__ = true, __co_canBeChanged__ = true, __nw_canBeChanged__ = true, __cir_canBeChanged__ = true,
			__np_canBeChanged__ = true, __xp_canBeChanged__ = true, __yp_canBeChanged__ = true, __sp_canBeChanged__ = true, __show_canBeChanged__ = true, __xe_canBeChanged__ = true, __ye_canBeChanged__ = true,
			__ix_canBeChanged__ = true, __iy_canBeChanged__ = true, __ix2_canBeChanged__ = true, __iy2_canBeChanged__ = true, __rindex_canBeChanged__ = true, __minimum_canBeChanged__ = true, __mode_canBeChanged__ = true;

	/**
	 * Order matters here: the model must know its view and be reset before initialize and the
	 * first update, and the elements must exist before listeners are added and simulation updates
	 * are switched back on.
	 */
	public waterNairboxView(waterNairboxSimulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// The cast assumes the simulation was created with a waterNairbox model.
		this._model = (waterNairbox) _simulation.getModel();
		_model._view = this; // Communicate to the model the existence of the view
		// Registers the simulation and model under the names that the action strings in
		// createControl refer to, such as _model._method_for_resetButton_action().
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Runs before any element exists, so the model's fields already hold their starting values
		// when update first copies them into the view.
		_model._resetModel(); // allows model to initialize stuff before creating the view
		initialize();
		// Turned off while the view is built and first filled, and turned on again at the end of
		// the constructor.
		setUpdateSimulation(false);
		try { // Try to inherit the codebase from the simulation
			// When the jnlp.codebase property is unset or not a valid URL the exception is
			// swallowed and the codebase stays as the superclass set it.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {
		}
		// This first update runs before any element exists.
		update();
		// Swing components must be built on the event dispatch thread, so the call runs directly
		// when already there and otherwise blocks in invokeAndWait until the elements are built.
		if(SwingUtilities.isEventDispatchThread()) createControl();
		else try {
			// invokeAndWait returns only after run has finished, so the fields set by
			// createControl are assigned before the constructor moves on.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {waterNairboxView.this.createControl();}
			});
		} catch(InvocationTargetException exc) {exc.printStackTrace();
		} catch(InterruptedException exc) {exc.printStackTrace(); }
		// Called after createControl, once all elements exist.
		addElementsMenuEntries();
		// Second update, now that the elements exist, so their properties receive the model values
		// before listeners are added.
		update();
		setUpdateSimulation(true);
		// Each name registered here has a matching branch in read(String), propagateValues and
		// blockVariable and a flag of its own.
		addListener("t");
		addListener("dt");
		addListener("range");
		addListener("xmin");
		addListener("xmax");
		addListener("ymin");
		addListener("ymax");
		addListener("size");
		addListener("pi");
		addListener("stroke");
		addListener("npt");
		addListener("xr");
		addListener("yr");
		addListener("x");
		addListener("y");
		addListener("n");
		addListener("dc");
		addListener("cr");
		addListener("c");
		addListener("dxs");
		addListener("dys");
		addListener("xw");
		addListener("yw");
		addListener("dxw");
		addListener("dyw");
		addListener("ci");
		addListener("sco");
		addListener("co");
		addListener("nw");
		addListener("cir");
		addListener("np");
		addListener("xp");
		addListener("yp");
		addListener("sp");
		addListener("show");
		addListener("xe");
		addListener("ye");
		addListener("ix");
		addListener("iy");
		addListener("ix2");
		addListener("iy2");
		addListener("rindex");
		addListener("minimum");
		addListener("mode");
	}

	/**
	 * Does nothing; copying is done one variable at a time by read(String).
	 */
	public void read() {
	}

	/**
	 * Tests the name against every variable in turn with separate if statements; a name matches at
	 * most one branch, and an unknown or null name changes nothing. After copying, the variable's
	 * flag is set true so the next propagateValues sends the model's value back to the view again.
	 */
	public void read(String _vname) { // Read the value of the variable _vname from the view into the model
		if("t".equals(_vname)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if("dt".equals(_vname)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if("range".equals(_vname)) {
			_model.range = getDouble("range");
			__range_canBeChanged__ = true;
		}
		if("xmin".equals(_vname)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if("xmax".equals(_vname)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if("ymin".equals(_vname)) {
			_model.ymin = getDouble("ymin");
			__ymin_canBeChanged__ = true;
		}
		if("ymax".equals(_vname)) {
			_model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true;
		}
		if("size".equals(_vname)) {
			_model.size = getDouble("size");
			__size_canBeChanged__ = true;
		}
		if("pi".equals(_vname)) {
			_model.pi = getDouble("pi");
			__pi_canBeChanged__ = true;
		}
		if("stroke".equals(_vname)) {
			_model.stroke = getDouble("stroke");
			__stroke_canBeChanged__ = true;
		}
		if("npt".equals(_vname)) {
			// npt, n, np and mode are read as ints; the other scalars are read as doubles and show
			// as a boolean.
			_model.npt = getInt("npt");
			__npt_canBeChanged__ = true;
		}
		if("xr".equals(_vname)) {
			_model.xr = getDouble("xr");
			__xr_canBeChanged__ = true;
		}
		if("yr".equals(_vname)) {
			_model.yr = getDouble("yr");
			__yr_canBeChanged__ = true;
		}
		if("x".equals(_vname)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if("y".equals(_vname)) {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if("n".equals(_vname)) {
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if("dc".equals(_vname)) {
			_model.dc = getDouble("dc");
			__dc_canBeChanged__ = true;
		}
		if("cr".equals(_vname)) {
			_model.cr = getDouble("cr");
			__cr_canBeChanged__ = true;
		}
		if("c".equals(_vname)) {
			// Arrays are copied element by element into the model's existing array, not swapped
			// for the view's array, so the model keeps its own reference. The count is the shorter
			// of the two lengths: a 5-element view array into a 3-element model array copies 3 and
			// drops 2, while a 2-element view array into a 3-element model array leaves the
			// model's last entry unchanged.
			double[] _array = (double[]) getValue("c").getObject();
			int _len0 = _array.length;
			if(_len0> _model.c.length) _len0 = _model.c.length;
			for(int _i0=0; _i0 < _len0; _i0++) _model.c[_i0] = _array[_i0];
			__c_canBeChanged__ = true;
		}
		if("dxs".equals(_vname)) {
			// Same element-wise copy, bounded by the shorter length, as for c.
			double[] _array = (double[]) getValue("dxs").getObject();
			int _len0 = _array.length;
			if(_len0> _model.dxs.length) _len0 = _model.dxs.length;
			for(int _i0=0; _i0 < _len0; _i0++) _model.dxs[_i0] = _array[_i0];
			__dxs_canBeChanged__ = true;
		}
		if("dys".equals(_vname)) {
			double[] _array = (double[]) getValue("dys").getObject();
			int _len0 = _array.length;
			if(_len0> _model.dys.length) _len0 = _model.dys.length;
			for(int _i0=0; _i0 < _len0; _i0++) _model.dys[_i0] = _array[_i0];
			__dys_canBeChanged__ = true;
		}
		if("xw".equals(_vname)) {
			double[] _array = (double[]) getValue("xw").getObject();
			int _len0 = _array.length;
			if(_len0> _model.xw.length) _len0 = _model.xw.length;
			for(int _i0=0; _i0 < _len0; _i0++) _model.xw[_i0] = _array[_i0];
			__xw_canBeChanged__ = true;
		}
		if("yw".equals(_vname)) {
			double[] _array = (double[]) getValue("yw").getObject();
			int _len0 = _array.length;
			if(_len0> _model.yw.length) _len0 = _model.yw.length;
			for(int _i0=0; _i0 < _len0; _i0++) _model.yw[_i0] = _array[_i0];
			__yw_canBeChanged__ = true;
		}
		if("dxw".equals(_vname)) {
			double[] _array = (double[]) getValue("dxw").getObject();
			int _len0 = _array.length;
			if(_len0> _model.dxw.length) _len0 = _model.dxw.length;
			for(int _i0=0; _i0 < _len0; _i0++) _model.dxw[_i0] = _array[_i0];
			__dxw_canBeChanged__ = true;
		}
		if("dyw".equals(_vname)) {
			double[] _array = (double[]) getValue("dyw").getObject();
			int _len0 = _array.length;
			if(_len0> _model.dyw.length) _len0 = _model.dyw.length;
			for(int _i0=0; _i0 < _len0; _i0++) _model.dyw[_i0] = _array[_i0];
			__dyw_canBeChanged__ = true;
		}
		if("ci".equals(_vname)) {
			_model.ci = getDouble("ci");
			__ci_canBeChanged__ = true;
		}
		if("sco".equals(_vname)) {
			_model.sco = getDouble("sco");
			__sco_canBeChanged__ = true;
		}
		if("co".equals(_vname)) {
			_model.co = getDouble("co");
			__co_canBeChanged__ = true;
		}
		if("nw".equals(_vname)) {
			_model.nw = getDouble("nw");
			__nw_canBeChanged__ = true;
		}
		if("cir".equals(_vname)) {
			_model.cir = getDouble("cir");
			__cir_canBeChanged__ = true;
		}
		if("np".equals(_vname)) {
			_model.np = getInt("np");
			__np_canBeChanged__ = true;
		}
		if("xp".equals(_vname)) {
			// xp and yp feed the polygon's vertex coordinates, so each should keep the other's
			// length for the shape to stay consistent.
			double[] _array = (double[]) getValue("xp").getObject();
			int _len0 = _array.length;
			if(_len0> _model.xp.length) _len0 = _model.xp.length;
			for(int _i0=0; _i0 < _len0; _i0++) _model.xp[_i0] = _array[_i0];
			__xp_canBeChanged__ = true;
		}
		if("yp".equals(_vname)) {
			double[] _array = (double[]) getValue("yp").getObject();
			int _len0 = _array.length;
			if(_len0> _model.yp.length) _len0 = _model.yp.length;
			for(int _i0=0; _i0 < _len0; _i0++) _model.yp[_i0] = _array[_i0];
			__yp_canBeChanged__ = true;
		}
		if("sp".equals(_vname)) {
			// String arrays are copied the same way, reference by reference, up to the shorter
			// length.
			String[] _array = (String[]) getValue("sp").getObject();
			int _len0 = _array.length;
			if(_len0> _model.sp.length) _len0 = _model.sp.length;
			for(int _i0=0; _i0 < _len0; _i0++) _model.sp[_i0] = _array[_i0];
			__sp_canBeChanged__ = true;
		}
		if("show".equals(_vname)) {
			// show is bound to the polygon's visible property, so this value hides or shows it.
			_model.show = getBoolean("show");
			__show_canBeChanged__ = true;
		}
		if("xe".equals(_vname)) {
			_model.xe = getDouble("xe");
			__xe_canBeChanged__ = true;
		}
		if("ye".equals(_vname)) {
			_model.ye = getDouble("ye");
			__ye_canBeChanged__ = true;
		}
		if("ix".equals(_vname)) {
			_model.ix = getDouble("ix");
			__ix_canBeChanged__ = true;
		}
		if("iy".equals(_vname)) {
			_model.iy = getDouble("iy");
			__iy_canBeChanged__ = true;
		}
		if("ix2".equals(_vname)) {
			_model.ix2 = getDouble("ix2");
			__ix2_canBeChanged__ = true;
		}
		if("iy2".equals(_vname)) {
			_model.iy2 = getDouble("iy2");
			__iy2_canBeChanged__ = true;
		}
		if("rindex".equals(_vname)) {
			_model.rindex = getDouble("rindex");
			__rindex_canBeChanged__ = true;
		}
		if("minimum".equals(_vname)) {
			_model.minimum = getDouble("minimum");
			__minimum_canBeChanged__ = true;
		}
		if("mode".equals(_vname)) {
			_model.mode = getInt("mode");
			__mode_canBeChanged__ = true;
		}
	}

	/**
	 * The two play-state values are always sent, whatever the flags; every other variable is sent
	 * only while its flag is true, so a value the user has just changed is not overwritten before
	 * read(String) stores it in the model.
	 */
	public void propagateValues() { // Update all the variables in the view that can be modified with the current value from the model
		// _isPaused drives the state of playPauseButton, which names it as its variable.
		setValue("_isPlaying", _simulation.isPlaying()); // To check whether simulation is playing or not
		setValue("_isPaused", _simulation.isPaused()); // To check whether simulation is paused or not
		if(__t_canBeChanged__) setValue("t", _model.t);
		if(__dt_canBeChanged__) setValue("dt", _model.dt);
		if(__range_canBeChanged__) setValue("range", _model.range);
		if(__xmin_canBeChanged__) setValue("xmin", _model.xmin);
		if(__xmax_canBeChanged__) setValue("xmax", _model.xmax);
		if(__ymin_canBeChanged__) setValue("ymin", _model.ymin);
		if(__ymax_canBeChanged__) setValue("ymax", _model.ymax);
		if(__size_canBeChanged__) setValue("size", _model.size);
		if(__pi_canBeChanged__) setValue("pi", _model.pi);
		if(__stroke_canBeChanged__) setValue("stroke", _model.stroke);
		if(__npt_canBeChanged__) setValue("npt", _model.npt);
		if(__xr_canBeChanged__) setValue("xr", _model.xr);
		if(__yr_canBeChanged__) setValue("yr", _model.yr);
		if(__x_canBeChanged__) setValue("x", _model.x);
		if(__y_canBeChanged__) setValue("y", _model.y);
		if(__n_canBeChanged__) setValue("n", _model.n);
		if(__dc_canBeChanged__) setValue("dc", _model.dc);
		if(__cr_canBeChanged__) setValue("cr", _model.cr);
		// The model's arrays themselves are passed, not copies made here.
		if(__c_canBeChanged__) setValue("c", _model.c);
		if(__dxs_canBeChanged__) setValue("dxs", _model.dxs);
		if(__dys_canBeChanged__) setValue("dys", _model.dys);
		if(__xw_canBeChanged__) setValue("xw", _model.xw);
		if(__yw_canBeChanged__) setValue("yw", _model.yw);
		if(__dxw_canBeChanged__) setValue("dxw", _model.dxw);
		if(__dyw_canBeChanged__) setValue("dyw", _model.dyw);
		if(__ci_canBeChanged__) setValue("ci", _model.ci);
		if(__sco_canBeChanged__) setValue("sco", _model.sco);
		if(__co_canBeChanged__) setValue("co", _model.co);
		if(__nw_canBeChanged__) setValue("nw", _model.nw);
		if(__cir_canBeChanged__) setValue("cir", _model.cir);
		if(__np_canBeChanged__) setValue("np", _model.np);
		if(__xp_canBeChanged__) setValue("xp", _model.xp);
		if(__yp_canBeChanged__) setValue("yp", _model.yp);
		if(__sp_canBeChanged__) setValue("sp", _model.sp);
		if(__show_canBeChanged__) setValue("show", _model.show);
		if(__xe_canBeChanged__) setValue("xe", _model.xe);
		if(__ye_canBeChanged__) setValue("ye", _model.ye);
		if(__ix_canBeChanged__) setValue("ix", _model.ix);
		if(__iy_canBeChanged__) setValue("iy", _model.iy);
		if(__ix2_canBeChanged__) setValue("ix2", _model.ix2);
		if(__iy2_canBeChanged__) setValue("iy2", _model.iy2);
		if(__rindex_canBeChanged__) setValue("rindex", _model.rindex);
		if(__minimum_canBeChanged__) setValue("minimum", _model.minimum);
		if(__mode_canBeChanged__) setValue("mode", _model.mode);
	}

	/**
	 * Unknown names are ignored; a blocked variable stays blocked until read(String) for that name
	 * or reset runs, not only for a single cycle.
	 */
	public void blockVariable(String _vname) { // Make the variable _vname to not update in this cycle.
		if("t".equals(_vname)) __t_canBeChanged__ = false;
		if("dt".equals(_vname)) __dt_canBeChanged__ = false;
		if("range".equals(_vname)) __range_canBeChanged__ = false;
		if("xmin".equals(_vname)) __xmin_canBeChanged__ = false;
		if("xmax".equals(_vname)) __xmax_canBeChanged__ = false;
		if("ymin".equals(_vname)) __ymin_canBeChanged__ = false;
		if("ymax".equals(_vname)) __ymax_canBeChanged__ = false;
		if("size".equals(_vname)) __size_canBeChanged__ = false;
		if("pi".equals(_vname)) __pi_canBeChanged__ = false;
		if("stroke".equals(_vname)) __stroke_canBeChanged__ = false;
		if("npt".equals(_vname)) __npt_canBeChanged__ = false;
		if("xr".equals(_vname)) __xr_canBeChanged__ = false;
		if("yr".equals(_vname)) __yr_canBeChanged__ = false;
		if("x".equals(_vname)) __x_canBeChanged__ = false;
		if("y".equals(_vname)) __y_canBeChanged__ = false;
		if("n".equals(_vname)) __n_canBeChanged__ = false;
		if("dc".equals(_vname)) __dc_canBeChanged__ = false;
		if("cr".equals(_vname)) __cr_canBeChanged__ = false;
		if("c".equals(_vname)) __c_canBeChanged__ = false;
		if("dxs".equals(_vname)) __dxs_canBeChanged__ = false;
		if("dys".equals(_vname)) __dys_canBeChanged__ = false;
		if("xw".equals(_vname)) __xw_canBeChanged__ = false;
		if("yw".equals(_vname)) __yw_canBeChanged__ = false;
		if("dxw".equals(_vname)) __dxw_canBeChanged__ = false;
		if("dyw".equals(_vname)) __dyw_canBeChanged__ = false;
		if("ci".equals(_vname)) __ci_canBeChanged__ = false;
		if("sco".equals(_vname)) __sco_canBeChanged__ = false;
		if("co".equals(_vname)) __co_canBeChanged__ = false;
		if("nw".equals(_vname)) __nw_canBeChanged__ = false;
		if("cir".equals(_vname)) __cir_canBeChanged__ = false;
		if("np".equals(_vname)) __np_canBeChanged__ = false;
		if("xp".equals(_vname)) __xp_canBeChanged__ = false;
		if("yp".equals(_vname)) __yp_canBeChanged__ = false;
		if("sp".equals(_vname)) __sp_canBeChanged__ = false;
		if("show".equals(_vname)) __show_canBeChanged__ = false;
		if("xe".equals(_vname)) __xe_canBeChanged__ = false;
		if("ye".equals(_vname)) __ye_canBeChanged__ = false;
		if("ix".equals(_vname)) __ix_canBeChanged__ = false;
		if("iy".equals(_vname)) __iy_canBeChanged__ = false;
		if("ix2".equals(_vname)) __ix2_canBeChanged__ = false;
		if("iy2".equals(_vname)) __iy2_canBeChanged__ = false;
		if("rindex".equals(_vname)) __rindex_canBeChanged__ = false;
		if("minimum".equals(_vname)) __minimum_canBeChanged__ = false;
		if("mode".equals(_vname)) __mode_canBeChanged__ = false;
	}

	/**
	 * Adds each element by name with chained properties, then takes the component through
	 * getObject and casts it to the field's type. A parent is always added before the elements
	 * that name it as parent. Several property values, such as xmin, n or show, are names
	 * registered with addListener in the constructor, which ties those properties to model fields.
	 */
	private void createControl() {

		// Set up the basic "_TOP_SECRET_" element. The simulation might need to disable/enable some objects
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Closing this frame exits the application; its title and size are passed through
		// translateString with the quoted text as the second argument.
		drawingFrame = (Component)addElement(new ControlFrame(),"drawingFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"616,369\""))
				.getObject();
		// Autoscaling is off in both directions, so the visible area is exactly xmin to xmax by
		// ymin to ymax, and square keeps one unit the same length on both axes.
		drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D)addElement(new ControlDrawingPanel(),"drawingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","drawingFrame")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","xmin")
				.setProperty("maximumX","xmax")
				.setProperty("minimumY","ymin")
				.setProperty("maximumY","ymax")
				.setProperty("square","true")
				.getObject();
		// Anchored at xr, yr with its north-east position setting; its width and height come from
		// the model methods named in the percent-wrapped strings.
		water = (org.opensourcephysics.drawing2d.ElementShape)addElement(new ControlShape2D(),"water")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","xr")
				.setProperty("y","yr")
				.setProperty("sizeX","%_model._method_for_water_sizeX()%")
				.setProperty("sizeY","%_model._method_for_water_sizeY()%")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","NORTH_EAST")
				.setProperty("fillColor","200,220,208")
				.getObject();
		// Drawn at the same x, y as the start of the rays, and draggable in any direction; after a
		// drag the model's drag method runs.
		shape2 = (org.opensourcephysics.drawing2d.ElementShape)addElement(new ControlShape2D(),"shape2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("sizeX","%_model._method_for_shape2_sizeX()%")
				.setProperty("sizeY","%_model._method_for_shape2_sizeY()%")
				.setProperty("enabledPosition","ENABLED_ANY")
				.setProperty("dragAction","_model._method_for_shape2_dragAction()")
				.getObject();
		// Both segment sets take their element count from n, so the arrays they read must hold at
		// least n entries.
		rayair = (org.opensourcephysics.drawing2d.Set)addElement(new ControlSegmentSet2D(),"rayair")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("numberOfElements","n")
				.setProperty("x","xw")
				.setProperty("y","yw")
				.setProperty("sizeX","dxw")
				.setProperty("sizeY","dyw")
				.setProperty("lineColor","LIGHTGRAY")
				.getObject();
		// x and y are scalars, so all n segments start at the same point and only the dxs and dys
		// arrays make them differ; for example n = 3 gives three segments from x, y, the first
		// ending at x + dxs[0], y + dys[0].
		rays = (org.opensourcephysics.drawing2d.Set)addElement(new ControlSegmentSet2D(),"rays")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("numberOfElements","n")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("sizeX","dxs")
				.setProperty("sizeY","dys")
				.setProperty("lineColor","LIGHTGRAY")
				.getObject();
		// Closed polygon over xp, yp, shown only while show is true; the fill's fourth value of
		// 128 makes it about half transparent.
		polygon = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlPolygon2D(),"polygon")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("xData","xp")
				.setProperty("yData","yp")
				.setProperty("visible","show")
				.setProperty("closed","true")
				.setProperty("fillColor","255,255,255,128")
				.getObject();
		// Drawn at its own pixel size at xe, ye and draggable; its drag method runs in the model,
		// and its file path is passed through translateString.
		image = (org.opensourcephysics.drawing2d.ElementImage)addElement(new ControlImage2D(),"image")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","xe")
				.setProperty("y","ye")
				.setProperty("trueSize","true")
				.setProperty("enabledPosition","ENABLED_ANY")
				.setProperty("dragAction","_model._method_for_image_dragAction()")
				.setProperty("imageFile",_simulation.translateString("View.image.imageFile","\"./_data/eyescan.gif\""))
				.getObject();
		// Bottom strip of the frame; it holds the buttons at its east side and panel2 in its
		// centre.
		panel = (JPanel)addElement(new ControlPanel(),"panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","drawingFrame")
				.setProperty("layout","border")
				.getObject();
		// Lays the two buttons out in a horizontal row inside an etched border.
		buttonsPanel = (JPanel)addElement(new ControlPanel(),"buttonsPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","panel")
				.setProperty("layout","HBOX")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		// Two-state button bound to _isPaused, which propagateValues refreshes from the
		// simulation; each of its two actions calls its own model method, and each state has its
		// own image.
		playPauseButton = (JButton)addElement(new ControlTwoStateButton(),"playPauseButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("variable","_isPaused")
				.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
				.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
				.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
				.getObject();
		// Reset action runs a model method; the second action named in each element then calls
		// updateAfterModelAction().
		resetButton = (JButton)addElement(new ControlButton(),"resetButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
				.setProperty("action","_model._method_for_resetButton_action()")
				.getObject();
		// Fills the centre of the bottom strip and has no children added here.
		panel2 = (JPanel)addElement(new ControlPanel(),"panel2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","panel")
				.setProperty("layout","HBOX")
				.getObject();
	}

	/**
	 * Puts back only properties set to constant values in createControl; properties bound to
	 * variables, such as positions and sizes, are left for the next update to refill from the
	 * model.
	 */
	public void reset() {

		// Reset all the elements in the view
		getElement("drawingFrame") // Default values for the properties
				.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
				.setProperty("visible","true");

		getElement("drawingPanel") // Default values for the properties
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("square","true");

		getElement("water") // Default values for the properties
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","NORTH_EAST")
				.setProperty("fillColor","200,220,208");

		getElement("shape2") // Default values for the properties
				.setProperty("enabledPosition","ENABLED_ANY");

		getElement("rayair") // Default values for the properties
				.setProperty("lineColor","LIGHTGRAY");

		getElement("rays") // Default values for the properties
				.setProperty("lineColor","LIGHTGRAY");

		getElement("polygon") // Default values for the properties
				.setProperty("closed","true")
				.setProperty("fillColor","255,255,255,128");

		getElement("image") // Default values for the properties
				.setProperty("trueSize","true")
				.setProperty("enabledPosition","ENABLED_ANY")
				.setProperty("imageFile",_simulation.translateString("View.image.imageFile","\"./_data/eyescan.gif\""));

		getElement("panel");

		getElement("buttonsPanel") // Default values for the properties
				.setProperty("borderType","LOWERED_ETCHED");

		getElement("playPauseButton") // Default values for the properties
				.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));

		getElement("resetButton") // Default values for the properties
				.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));

		getElement("panel2");


		// Clears every block so that after a reset the view again shows all model values.
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__npt_canBeChanged__ = true;
		__xr_canBeChanged__ = true;
		__yr_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__dc_canBeChanged__ = true;
		__cr_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__dxs_canBeChanged__ = true;
		__dys_canBeChanged__ = true;
		__xw_canBeChanged__ = true;
		__yw_canBeChanged__ = true;
		__dxw_canBeChanged__ = true;
		__dyw_canBeChanged__ = true;
		__ci_canBeChanged__ = true;
		__sco_canBeChanged__ = true;
		__co_canBeChanged__ = true;
		__nw_canBeChanged__ = true;
		__cir_canBeChanged__ = true;
		__np_canBeChanged__ = true;
		__xp_canBeChanged__ = true;
		__yp_canBeChanged__ = true;
		__sp_canBeChanged__ = true;
		__show_canBeChanged__ = true;
		__xe_canBeChanged__ = true;
		__ye_canBeChanged__ = true;
		__ix_canBeChanged__ = true;
		__iy_canBeChanged__ = true;
		__ix2_canBeChanged__ = true;
		__iy2_canBeChanged__ = true;
		__rindex_canBeChanged__ = true;
		__minimum_canBeChanged__ = true;
		__mode_canBeChanged__ = true;

		// Called last, after the fixed properties and flags above have been restored.
		super.reset(); // Reset all the elements managed by the super view
	}

}
