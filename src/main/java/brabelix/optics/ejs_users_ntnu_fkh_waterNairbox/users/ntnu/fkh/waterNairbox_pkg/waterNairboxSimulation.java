/*
 * Builds the simulation around a waterNairbox model. The constructor links the codebase, the model
 * and a new view to each other, captures drawingFrame when running as an applet, sets 20 frames
 * per second, resets and applies a locale. setViewLocale puts translated title, size, image file
 * and button images onto named view elements before the superclass pass. initMoodle creates a
 * MoodleConnection only when the applet exists and all six required parameters are present.
 */
package brabelix.optics.ejs_users_ntnu_fkh_waterNairbox.users.ntnu.fkh.waterNairbox_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The simulation containing the drawing.
 */
class waterNairboxSimulation extends Simulation {
	
	private waterNairboxView mMainView;

  public waterNairboxSimulation(waterNairbox _model,String _view,Frame _frame,URL _codeBase,boolean autoplayFirst){
		
		videoUtil = new VideoUtilClass();

		try { 
			// A missing osp_ejs property counts as not under EJS, and any exception from the
			// lookup also falls back to false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); 
			}
		catch (Exception exc) {setUnderEjs(false);}
		
		setCodebase(_codeBase);
		setModel(_model);
		// The model receives this simulation and the new view here, before setView and
		// captureWindow are called with it.
		_model._simulation = this;
    mMainView = _model._view = new waterNairboxView(this,_view,_frame);
		setView(_model._view);
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // Both branches reset and turn autoplay off and differ only in order, so with
        // autoplayFirst the flag is already false when reset runs.
        if (autoplayFirst) {
            setAutoplay(false);
            reset();
        } else {
            reset();
            setAutoplay(false);
        } 
        recreateDescriptionPanel();
        // Without an applet or a locale parameter, the current locale item is applied again;
        // otherwise the parameter value picks the locale.
        if (_model._getApplet()==null || _model._getApplet().getParameter("locale")==null)
                  setLocaleItem(getLocaleItem(),false); 
        else setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
	} // end of constructor
	
  public java.util.List<String> getWindowsList(){ // Returns list with names of the windowFrames
		java.util.List<String> winList = new java.util.ArrayList<String>();
		winList.add("drawingFrame");
		return winList;
  }
    
  public String getMainWindow() {
      return "drawingFrame";
  }
  
	protected void setViewLocale() {

		// Each value comes from translateString with a View. key and a default; the title and size
		// defaults carry their own quote marks.
		mMainView.getConfigurableElement("drawingFrame")
										.setProperty("title",translateString("View.drawingFrame.title","\"Frame\""))
										.setProperty("size",translateString("View.drawingFrame.size","\"616,369\""));
		// These calls only fetch the element and set no property.
		mMainView.getConfigurableElement("drawingPanel");
		mMainView.getConfigurableElement("water");
		mMainView.getConfigurableElement("shape2");
		mMainView.getConfigurableElement("rayair");
		mMainView.getConfigurableElement("rays");
		mMainView.getConfigurableElement("polygon");
		mMainView.getConfigurableElement("image")
										.setProperty("imageFile",translateString("View.image.imageFile","\"./_data/eyescan.gif\""));
		mMainView.getConfigurableElement("panel");
		mMainView.getConfigurableElement("buttonsPanel");
		mMainView.getConfigurableElement("playPauseButton")
										.setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
									.setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		mMainView.getConfigurableElement("resetButton")
										.setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
		mMainView.getConfigurableElement("panel2");
    super.setViewLocale();
	} // end of setViewLocale()
    
    
    public LauncherApplet initMoodle() {
        LauncherApplet myApplet = super.initMoodle(); 
        if (myApplet!=null &&
            myApplet.getParameter("moodle_upload_file")!=null &&
            myApplet.getParameter("ejsapp_id")!=null &&
            myApplet.getParameter("user_id")!=null &&
            myApplet.getParameter("context_id")!=null &&
            myApplet.getParameter("language")!=null &&
            myApplet.getParameter("username")!=null) {
        this.moodle = new MoodleConnection(myApplet, this);
        }        
        return myApplet;
    }

} // end of waterNairboxSimulation class
