// Stand-in for the simulation engine: lays out the tool bar, the panel and the status bar for an
// experiment, and paces the run with the wall clock on a Swing timer.
package com.xj.anylogic.engine.presentation;

import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.ExperimentSimulation;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class Presentation {
	private final ExperimentSimulation<?> experiment;
	private final int mode;
	private final JApplet applet;
	private final Panel panel;
	private final ToolBar toolBar = new ToolBar();
	private final StatusBar statusBar = new StatusBar();
	private final Timer timer = new Timer(40, e -> tick());
	private long wallAnchor;
	private double modelAnchor;

	/** Mode 1 shows the experiment in the applet, mode 0 in a new window. */
	public Presentation(ExperimentSimulation<?> experiment, int mode, JApplet applet) {
		this.experiment = experiment;
		this.mode = mode;
		this.applet = applet;
		this.panel = new Panel(experiment);
		experiment.setPresentation(this);
	}

	public void start() {
		JFrame frame = mode == 1 ? null : new JFrame();
		Container pane = frame == null ? applet.getContentPane() : frame.getContentPane();
		panel.setPreferredSize(new Dimension(experiment.getWindowWidth(), experiment.getWindowHeight()));
		pane.add(toolBar, BorderLayout.NORTH);
		pane.add(panel, BorderLayout.CENTER);
		pane.add(statusBar, BorderLayout.SOUTH);
		statusBar.refresh(experiment);
		Window window = frame != null ? frame : SwingUtilities.getWindowAncestor(applet);
		if (window instanceof Frame)
			((Frame) window).setTitle(experiment.getName());
		if (frame != null) {
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					experiment.close();
				}
			});
			frame.pack();
			frame.setVisible(true);
		}
	}

	public Panel getPanel() {
		return panel;
	}

	public ToolBar getToolBar() {
		return toolBar;
	}

	public StatusBar getStatusBar() {
		return statusBar;
	}

	/** Shows another object on the panel. */
	public void setPresentable(Object presentable) {
		panel.show(presentable);
	}

	public void startPacing() {
		wallAnchor = System.nanoTime();
		modelAnchor = experiment.getEngine().time();
		timer.start();
	}

	public void stopPacing() {
		timer.stop();
		statusBar.refresh(experiment);
	}

	private void tick() {
		Engine engine = experiment.getEngine();
		engine.runUntil(modelAnchor + (System.nanoTime() - wallAnchor) * 1e-9 * engine.getRealTimeScale());
		statusBar.refresh(experiment);
		panel.repaint();
	}
}
