/*
 * Starts the applet the way a page would, through an AppletStub that answers parameters from a map
 * and gives the built classes as codebase, then checks what init made of those parameters. With a
 * username among them a Moodle connection is expected, together with the Spanish locale; without
 * one none is built, and stop is expected to pause a clock that was playing.
 */
package brabelix.optics.ejs_users_ntnu_fkh_waterNairbox.users.ntnu.fkh.waterNairbox_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

@SuppressWarnings("removal")
class waterNairboxAppletTest {
	/** Starts the applet as a page would, with these parameters. */
	private static waterNairboxApplet start(String... nameValues) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		// Arguments come as name, value pairs, so an odd count would read past the end of the
		// array and throw.
		for (int i = 0; i < nameValues.length; i += 2) parameters.put(nameValues[i], nameValues[i + 1]);
		URL codebase = new File("target/classes/").toURI().toURL();
		waterNairboxApplet applet = new waterNairboxApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codebase; }
			public URL getCodeBase() { return codebase; }
			public String getParameter(String name) { return parameters.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		// Only init runs, never start, so the clock stays still until a test calls play.
		applet.init();
		return applet;
	}

	@Test
	void pageWithMoodleParametersAndLocale() throws Exception {
		waterNairboxApplet applet = start("moodle_upload_file", "upload.php", "ejsapp_id", "1", "user_id", "2", "context_id", "3",
				"language", "en", "username", "guest", "locale", "es");
		waterNairboxView view = (waterNairboxView) applet._view;
		assertSame(applet._model._getSimulation(), applet._simulation);
		// The main window's drawing panel is expected inside the applet, while its own frame stays
		// hidden.
		assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel, applet));
		assertFalse(view.drawingFrame.isVisible());
		assertNotNull(applet._simulation.moodle);
		assertSame(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
		applet.stop();
	}

	@Test
	void pageWithoutUsernameRunsWithoutMoodleAndStopPauses() throws Exception {
		waterNairboxApplet applet = start("moodle_upload_file", "upload.php", "ejsapp_id", "1", "user_id", "2", "context_id", "3",
				"language", "en");
		assertNull(applet._simulation.moodle);
		applet._simulation.play();
		// The wait lets the 50 ms Swing timer fire a few steps, each adding dt = 0.05 to t.
		Thread.sleep(200);
		assertTrue(((waterNairbox) applet._model).t > 0);
		applet.stop();
		assertTrue(applet._simulation.isPaused());
	}
}
