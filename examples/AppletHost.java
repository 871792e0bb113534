// The host's part of the applet start, since no applet host exists here: a frame holds a waterNairboxApplet
// and an AppletStub gives it the folder of the built classes as codebase and the name=value arguments as
// parameters. Run with the source launcher: java -cp target/classes examples/AppletHost.java locale=es ...
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import brabelix.optics.ejs_users_ntnu_fkh_waterNairbox.users.ntnu.fkh.waterNairbox_pkg.waterNairboxApplet;

@SuppressWarnings("removal")
public class AppletHost {
	public static void main(String[] args) throws MalformedURLException {
		Map<String, String> parameters = new HashMap<String, String>();
		// Each argument must hold an '='. The name ends at the first one, so "a=b=c" gives name a
		// and value b=c. An argument without '=' makes substring throw.
		for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
		// This path is relative to the working directory, so the launcher must run from the
		// project root for the codebase to find the classes.
		URL codebase = new File("target/classes/").toURI().toURL();
		JFrame frame = new JFrame("Applet host");
		waterNairboxApplet applet = new waterNairboxApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			// The document base is the codebase too.
			public URL getDocumentBase() { return codebase; }
			public URL getCodeBase() { return codebase; }
			public String getParameter(String name) { return parameters.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		frame.add(applet);
		frame.setSize(616, 369);
		// init runs after setStub, because the applet reads its parameters and codebase through
		// the stub.
		applet.init();
		applet.start();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				applet.stop();
				applet.destroy();
				// The applet is stopped and destroyed before the JVM exits.
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}
}
