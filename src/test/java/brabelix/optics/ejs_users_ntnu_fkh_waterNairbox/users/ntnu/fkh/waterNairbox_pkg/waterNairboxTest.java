/*
 * Each test builds a desktop model with no applet, and onExit closes its windows afterwards.
 * Button clicks run on the Swing event thread through invokeAndWait. The drag helper follows the
 * view's path for a mouse move: block and store the variable, read it into the model, run the drag
 * action, then the constraints and the view update. The tests check the clock, reset, the ray
 * geometry, the image placed by Snell's law, the clamp below the surface and how read copies
 * arrays.
 */
package brabelix.optics.ejs_users_ntnu_fkh_waterNairbox.users.ntnu.fkh.waterNairbox_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class waterNairboxTest {
	private final waterNairbox model = new waterNairbox(null, null, null, null, null, true);
	private final waterNairboxView view = model._view;

	@AfterEach
	void close() {
		// onExit pauses the timer and disposes each listed window, so frames do not pile up from
		// test to test.
		model._simulation.onExit();
	}

	private static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	@Test
	void mainShowsTheFrameWithTheScene() throws Exception {
		waterNairbox.main(new String[0]);
		JFrame frame = null;
		// Picks the frame that main opened: showing, titled "Frame", and not the frame of this
		// test's own model.
		for (Frame each : Frame.getFrames()) if (each.isShowing() && "Frame".equals(each.getTitle()) && each != view.drawingFrame) frame = (JFrame) each;
		assertNotNull(frame);
		DrawingPanel2D panel = (DrawingPanel2D) ((java.awt.BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(java.awt.BorderLayout.CENTER);
		// _resetModel sets range = 10, so x spans ±10 and y spans ±range/2 = ±5.
		assertArrayEquals(new double[] {-10, 10, -5, 5}, new double[] {panel.xmin, panel.xmax, panel.ymin, panel.ymax});
		frame.dispose();
	}

	@Test
	void playAdvancesTheClockAndPauseStopsIt() throws Exception {
		onEdt(view.playPauseButton::doClick);
		Thread.sleep(300);
		assertTrue(model.t > 0);
		onEdt(() -> assertFalse(view.getBoolean("_isPaused")));
		onEdt(view.playPauseButton::doClick);
		double stopped = model.t;
		Thread.sleep(200);
		// Once paused, no timer step runs, so t must stay exactly equal.
		assertEquals(stopped, model.t);
		assertTrue(view.getBoolean("_isPaused"));
	}

	@Test
	void resetBringsBackTheStart() throws Exception {
		onEdt(view.playPauseButton::doClick);
		Thread.sleep(200);
		model.x = 3;
		model.y = -1;
		onEdt(view.resetButton::doClick);
		assertEquals(0, model.t);
		assertEquals(-2, model.x);
		assertEquals(-3, model.y);
		assertTrue(model._simulation.isPaused());
	}

	/** Sets a variable as the view does when the mouse moves an element, then runs the element's actions. */
	private void drag(String variable, double value, Runnable dragAction) {
		view.blockVariable(variable);
		view.setValue(variable, value);
		view.read(variable);
		dragAction.run();
		model._simulation.updateAfterModelAction();
	}

	@Test
	void draggedObjectSendsRefractedAndReflectedRays() {
		// cir = 4 * 100 / 1.33 ≈ 301, longer than every path in water, so each ray in air is cut
		// to range = 10.
		model.t = 100; // every ray complete
		drag("x", 1.0, model::_method_for_shape2_dragAction);
		drag("y", -4.0, model::_method_for_shape2_dragAction);
		int refracted = 0;
		for (int i = 0; i < model.n; i++) {
			// With x = 1 and y = -4 the surface lies 4 above the object, so each ray meets it at 1
			// + 4 tan(c).
			assertEquals(1.0 + 4 * Math.tan(model.c[i]), model.xw[i], 1e-9);
			if (Math.abs(model.c[i]) < model.cr) {
				refracted++;
				double length = Math.hypot(model.dxw[i], model.dyw[i]);
				assertEquals(model.range, length, 1e-9);
				// dxw / length is the sine of the angle in air, so this checks nw sin(c) = rindex
				// sin(a).
				assertEquals(model.nw * Math.sin(model.c[i]), model.rindex * model.dxw[i] / length, 1e-9);
			} else assertTrue(model.dyw[i] < 0, "ray " + i + " goes back down");
		}
		// Rays lie 10° apart from -80° to 80°, and cr = asin(1 / 1.33) ≈ 48.8°, so the 9 rays from
		// -40° to 40° refract and the other 8 reflect.
		assertTrue(refracted > 0 && refracted < model.n);
		drag("y", 2.0, model::_method_for_shape2_dragAction);
		// y = 2 is above the surface, so the drag action clamps it to yr - size = -0.5, and the
		// update carries that value back into the view.
		assertEquals(model.yr - model.size, model.y);
		assertEquals(model.yr - model.size, view.getDouble("y"));
	}

	@Test
	void draggedEyeSeesTheImageWhereSnellsLawPutsIt() {
		// Seen from straight above, the depth shrinks by rindex / nw: 3 / 1.33 ≈ 2.26, which puts
		// the image at about -2.26.
		double straightAbove = model.yr - (model.yr - model.y) * model.rindex / model.nw;
		drag("xe", model.x, model::_method_for_image_dragAction);
		assertTrue(model.show);
		assertEquals(model.x, model.ix2, 1e-9);
		assertEquals(straightAbove, model.iy2, 1e-9);
		drag("xe", 6.0, model::_method_for_image_dragAction);
		// For xe = 6 the ray leaves at a steeper angle in air than in water, so cosA / cosW drops
		// below one and the image rises.
		assertTrue(model.iy2 > straightAbove + 0.1, "shallower seen from the side");
		// The looser tolerance allows for bisection stopping at a width of 1e-6.
		assertEquals(model.nw * Math.sin(model.ci), model.rindex * model.sco, 1e-5);
		// ye = -1 is below the surface, so mode becomes 1 and _constraints returns early with show
		// false.
		drag("ye", -1.0, model::_method_for_image_dragAction);
		assertEquals("water", model.sp[model.mode]);
		assertFalse(model.show);
		assertFalse(view.getBoolean("show"));
	}

	@Test
	void readCopiesOnlyWhatBothArraysHold() {
		double[] longer = new double[30];
		java.util.Arrays.fill(longer, 7);
		view.setValue("c", longer);
		view.read("c");
		// The test expects read to keep the model's length of 17 and fill all of it from the
		// longer array.
		assertEquals(17, model.c.length);
		assertEquals(7, model.c[16]);
		view.setValue("c", new double[] {1, 2});
		view.read("c");
		// Only the first two elements are overwritten; index 2 keeps the 7 left by the earlier
		// read.
		assertArrayEquals(new double[] {1, 2, 7}, java.util.Arrays.copyOf(model.c, 3));
	}
}
