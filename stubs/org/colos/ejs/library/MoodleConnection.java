// Stand-in for the EJS runtime (org.colos.ejs.library), which no registry serves. No Moodle server is reached
// from here: the connection only keeps the six applet parameters it was made from and its simulation.
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class MoodleConnection {
	private final Map<String, String> parameters = new LinkedHashMap<String, String>();
	private final Simulation simulation;

	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
		for (String name : new String[] {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"})
			parameters.put(name, applet.getParameter(name));
		this.simulation = simulation;
	}
}
