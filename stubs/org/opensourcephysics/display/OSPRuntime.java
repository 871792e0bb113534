// Stand-in for Open Source Physics (org.opensourcephysics), which no registry serves: this stand-in loads none
// of these tools, so the flags only record what the program asks for.
package org.opensourcephysics.display;

public class OSPRuntime {
	public static boolean loadTranslatorTool = true;
	public static boolean loadDataTool = true;
	public static boolean loadExportTool = true;
}
