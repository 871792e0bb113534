// Stand-in for the EJS runtime, which no registry serves: only what this project calls.
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Drives a model with a Swing timer and keeps its view up to date.
 */
public abstract class Simulation {
	public MoodleConnection moodle;
	public VideoUtilClass videoUtil;

	private Model model;
	private View view;
	private int stepsPerDisplay = 1;
	private boolean autoplay;
	private LocaleItem localeItem;
	private final Timer timer = new Timer(50, event -> step());

	public abstract List<String> getWindowsList();

	public void setModel(Model model) {
		this.model = model;
	}

	public Model getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
	}

	/** Nothing in this stand-in reads the codebase. */
	public void setCodebase(URL codebase) {
	}

	/** This stand-in behaves the same under EJS and outside it. */
	public void setUnderEjs(boolean underEjs) {
	}

	public void setFPS(int framesPerSecond) {
		timer.setDelay(1000 / framesPerSecond);
	}

	public void setStepsPerDisplay(int steps) {
		stepsPerDisplay = steps;
	}

	public void setAutoplay(boolean autoplay) {
		this.autoplay = autoplay;
	}

	public void play() {
		timer.start();
	}

	public void pause() {
		timer.stop();
	}

	public boolean isPlaying() {
		return timer.isRunning();
	}

	public boolean isPaused() {
		return !timer.isRunning();
	}

	private void step() {
		for (int i = 0; i < stepsPerDisplay; i++) {
			model._evolution();
			model._constraints();
		}
		view.update();
	}

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		initialize();
		if (autoplay) play();
	}

	/** The model has no initialisation of its own beyond its fixed relations. */
	public void initialize() {
		updateAfterModelAction();
	}

	public void updateAfterModelAction() {
		model._constraints();
		view.update();
	}

	/** No translation files ship, so every text is its default. */
	public String translateString(String key, String defaultValue) {
		return defaultValue;
	}

	public LocaleItem getLocaleItem() {
		return localeItem;
	}

	public void setLocaleItem(LocaleItem item, boolean flag) {
		localeItem = item;
		setViewLocale();
	}

	protected void setViewLocale() {
	}

	/** No description pages ship. */
	public void recreateDescriptionPanel() {
	}

	public LauncherApplet initMoodle() {
		return model._getApplet();
	}

	public void onExit() {
		pause();
		for (String name : getWindowsList()) {
			Object window = view.getElement(name).getObject();
			if (window instanceof Window) ((Window) window).dispose();
		}
	}
}
