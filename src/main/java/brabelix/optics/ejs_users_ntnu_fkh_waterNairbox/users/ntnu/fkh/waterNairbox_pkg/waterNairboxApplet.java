/*
 * Launches the waterNairbox model as an applet. A static block switches off the OSP translator,
 * data and export tools before any instance exists. init adds resource search paths, builds the
 * model and takes its simulation and view, then starts the Moodle hookup. reset, initialize and
 * stop are passed on to the model or its simulation.
 */
package brabelix.optics.ejs_users_ntnu_fkh_waterNairbox.users.ntnu.fkh.waterNairbox_pkg;

import org.colos.ejs.library.LauncherApplet;

public class waterNairboxApplet extends LauncherApplet {

    static {
        org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
        org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
        org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
    }


    public void init() {

        super.init();
        
  // Add the application directory to ResourceLoader search path
        org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/brabelix/optics/ejs_users_ntnu_fkh_waterNairbox/users/ntnu/fkh/");
        org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"brabelix/optics/ejs_users_ntnu_fkh_waterNairbox/users/ntnu/fkh/");
        org.opensourcephysics.tools.ResourceLoader.addSearchPath("brabelix/optics/ejs_users_ntnu_fkh_waterNairbox/users/ntnu/fkh/");


// With a parent frame, the model gets the window name drawingFrame and that frame; otherwise both
// are null.
if (getParentFrame()!=null) {
_model = new waterNairbox("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
_simulation = _model._getSimulation ();
_view = _model._getView();
} else {
_model = new waterNairbox(null,null,getCodeBase(),this,null,true);
_simulation = _model._getSimulation();
_view = _model._getView();
}
        _simulation.initMoodle();
    }


    public void _reset() {  ((waterNairbox) _model)._reset(); }
    public void _initialize() {  ((waterNairbox) _model)._initialize(); }
    
  public void stop(){
     _model.getSimulation().onExit();
 }
    
}
