// Stand-in for the simulation engine: the status bar below the panel; section 0 shows the run
// state and section 1 the model time.
package com.xj.anylogic.engine.presentation;

import com.xj.anylogic.engine.ExperimentSimulation;

import java.awt.FlowLayout;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class StatusBar extends JPanel {
	private static final String[] STATES = { "Idle", "Running", "Finished" };

	private final boolean[] sectionVisible = new boolean[10];
	private final JLabel state = new JLabel();
	private final JLabel time = new JLabel();

	public StatusBar() {
		super(new FlowLayout(FlowLayout.LEFT, 12, 2));
		Arrays.fill(sectionVisible, true);
		add(state);
		add(time);
	}

	public void setSectionVisible(int section, boolean visible) {
		sectionVisible[section] = visible;
		state.setVisible(sectionVisible[0]);
		time.setVisible(sectionVisible[1]);
	}

	void refresh(ExperimentSimulation<?> experiment) {
		state.setText(STATES[experiment.getState()]);
		double now = experiment.getEngine() == null ? 0 : experiment.getEngine().time();
		time.setText(String.format("Time: %.1f", now));
	}
}
