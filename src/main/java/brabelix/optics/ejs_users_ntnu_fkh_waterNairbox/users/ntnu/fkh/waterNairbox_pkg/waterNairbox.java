package brabelix.optics.ejs_users_ntnu_fkh_waterNairbox.users.ntnu.fkh.waterNairbox_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * The model: an object under water, the rays of light it sends up through the surface, and the image of the
 * object that an eye in the air sees.
 */
public class waterNairbox extends Model {
	public waterNairboxSimulation _simulation;
	public waterNairboxView _view;

	public double t, dt, range, xmin, xmax, ymin, ymax, size, pi, stroke;
	public int npt;
	public double xr, yr, x, y;
	public int n;
	public double dc, cr;
	public double[] c, dxs, dys, xw, yw, dxw, dyw;
	public double ci, sco, co, nw, cir;
	public int np;
	public double[] xp, yp;
	public String[] sp;
	public boolean show;
	public double xe, ye, ix, iy, ix2, iy2, rindex, minimum;
	public int mode;

	/**
	 * The desktop start. It registers the folder that the applet registers, so the eye picture is found here
	 * too.
	 */
	public static void main(String[] _args) {
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("brabelix/optics/ejs_users_ntnu_fkh_waterNairbox/users/ntnu/fkh/");
		new waterNairbox(null, null, null, null, _args, true);
	}

	public waterNairbox(String _replaceName, Frame _replaceOwnerFrame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
		_applet = _anApplet;
		_simulation = new waterNairboxSimulation(this, _replaceName, _replaceOwnerFrame, _codebase, _allowAutoplay);
	}

	public Simulation _getSimulation() {
		return _simulation;
	}

	public View _getView() {
		return _view;
	}

	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	public void _reset() {
		_simulation.reset();
	}

	public void _initialize() {
		_simulation.initialize();
	}

	public void _resetModel() {
		t = 0;
		dt = 0.05;
		// A ray in air is cut at this length, so its tip stays inside the 20 by 10 scene.
		range = 10; // scene half-width, also the longest ray drawn in air
		xmin = -range;
		xmax = range;
		ymin = -range / 2;
		ymax = range / 2;
		size = 0.5; // radius of the object
		pi = Math.PI;
		stroke = 1;
		npt = 24; // points taken around the object's outline
		xr = xmax; // north-east corner of the water; yr is the surface
		yr = 0;
		x = -2; // the object, under water
		y = -3;
		n = 17; // rays from the object
		rindex = 1; // refractive index of air
		nw = 1.33; // refractive index of water
		// With n = 17, dc = pi/18 (10 degrees), so c runs from -80 to 80 degrees. It never reaches
		// ±90, which keeps the tan and cos calls below finite.
		dc = pi / (n + 1); // angle between rays
		// This is asin(1/1.33), about 48.8 degrees. Only the 9 rays from -40 to 40 degrees pass
		// into the air, and the other 8 are reflected.
		cr = Math.asin(rindex / nw); // critical angle
		c = new double[n]; // each ray's angle from the upward vertical
		for (int i = 0; i < n; i++) c[i] = -pi / 2 + (i + 1) * dc;
		dxs = new double[n];
		dys = new double[n];
		xw = new double[n];
		yw = new double[n];
		dxw = new double[n];
		dyw = new double[n];
		ci = 0; // angle of incidence of the ray to the eye
		sco = 0; // sine of its angle of refraction
		cir = 0; // distance the light has gone in water
		co = 4; // speed of light in air
		np = 0;
		xp = new double[npt];
		yp = new double[npt];
		sp = new String[] {"air", "water"}; // sp[mode] names where the eye is
		show = false;
		xe = 4; // the eye
		ye = 3;
		ix = 0; // where the ray from the object's centre to the eye crosses the surface
		iy = 0;
		ix2 = 0; // the image of that centre
		iy2 = 0;
		minimum = 1e-6; // tolerance of the search for that crossing
		mode = 0; // 0: eye in the air, 1: eye under water
	}

	public void _evolution() {
		t += dt;
	}

	/** The fixed relations: the rays as far as the light has gone, and the image the eye sees. */
	public void _constraints() {
		// Light in water moves at co/nw, so this is how far it has gone by time t.
		cir = co * t / nw;
		for (int i = 0; i < n; i++) {
			xw[i] = x + (yr - y) * Math.tan(c[i]);
			yw[i] = yr;
			// lw is the whole path from the object to the surface, and l cuts it to what the light
			// has covered so far. This relies on y < yr, which the drag action keeps.
			double lw = (yr - y) / Math.cos(c[i]), l = Math.min(cir, lw);
			dxs[i] = l * Math.sin(c[i]);
			dys[i] = l * Math.cos(c[i]);
			boolean refracted = Math.abs(c[i]) < cr;
			// Once past the surface, the leftover travel time covers nw/rindex times the water
			// distance in air. A reflected ray stays in water at the same speed. Either way it is
			// capped at range.
			double la = cir > lw ? Math.min(range, (cir - lw) * (refracted ? nw / rindex : 1)) : 0;
			if (refracted) { // into the air
				// Here |c[i]| < cr, so the asin argument stays below 1.
				double a = Math.asin(nw * Math.sin(c[i]) / rindex);
				dxw[i] = la * Math.sin(a);
				dyw[i] = la * Math.cos(a);
			} else { // totally reflected back into the water
				dxw[i] = la * Math.sin(c[i]);
				// Reflection flips only the vertical part, so the ray goes back down.
				dyw[i] = -la * Math.cos(c[i]);
			}
		}
		// xp and yp keep their old values. np = 0 is what hides them.
		if (mode != 0) { // under water the eye sees the object directly
			show = false;
			np = 0;
			return;
		}
		for (int k = 0; k < npt; k++) {
			// With npt = 24, the outline points are 15 degrees apart.
			double px = x + size * Math.cos(2 * pi * k / npt), py = y + size * Math.sin(2 * pi * k / npt);
			xp[k] = px;
			yp[k] = _imageDepth(px, py, _crossing(px, py));
		}
		np = npt;
		show = true;
		ix = _crossing(x, y);
		iy = yr;
		ci = Math.asin((ix - x) / Math.hypot(ix - x, yr - y));
		sco = (xe - ix) / Math.hypot(xe - ix, ye - yr);
		ix2 = x;
		iy2 = _imageDepth(x, y, ix);
	}

	/** Snell's law for light from (px, py) through (s, yr) to the eye: zero where nw sin(w) = rindex sin(a). */
	private double _snell(double s, double px, double py) {
		// At s = px the first term is zero, and at s = xe the second is. The two ends therefore
		// have opposite signs whenever xe differs from px.
		return nw * (s - px) / Math.hypot(s - px, yr - py) - rindex * (xe - s) / Math.hypot(xe - s, ye - yr);
	}

	/** The point (s, yr) of the surface where light from (px, py) refracts towards the eye, by bisection. */
	private double _crossing(double px, double py) {
		double a = px, b = xe, fa = _snell(a, px, py);
		// The interval halves each pass. A width of 6 takes about 23 passes to get under 1e-6. If
		// xe == px, the loop does not run and px is returned.
		while (Math.abs(b - a) > minimum) {
			double m = (a + b) / 2, fm = _snell(m, px, py);
			// The half whose ends differ in sign is kept, so the root stays between a and b.
			if (fm * fa > 0) {
				a = m;
				fa = fm;
			} else b = m;
		}
		return (a + b) / 2;
	}

	/** Where the ray in air, extended back from (s, yr), meets the vertical through (px, py). */
	private double _imageDepth(double px, double py, double s) {
		double cosW = (yr - py) / Math.hypot(s - px, yr - py), cosA = (ye - yr) / Math.hypot(xe - s, ye - yr);
		// The image depth is the real depth times tan(w)/tan(a), which Snell's law turns into
		// (rindex/nw)·cosA/cosW. Straight above the object, both cosines are 1, so y = -3 appears
		// at about -2.26.
		return yr - (yr - py) * (rindex / nw) * cosA / cosW;
	}

	public double _method_for_water_sizeX() {
		return xr - xmin;
	}

	public double _method_for_water_sizeY() {
		return yr - ymin;
	}

	public double _method_for_shape2_sizeX() {
		return 2 * size;
	}

	public double _method_for_shape2_sizeY() {
		return 2 * size;
	}

	/** Keeps the object under water. */
	public void _method_for_shape2_dragAction() {
		// The top of the object stays at or below the surface, so yr - y is never less than size.
		if (y > yr - size) y = yr - size;
	}

	public void _method_for_image_dragAction() {
		// An eye exactly at the surface counts as under water.
		mode = ye > yr ? 0 : 1;
	}

	public void _method_for_playPauseButton_actionOn() {
		_simulation.play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_simulation.pause();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}
}
