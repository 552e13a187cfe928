// Stand-in for the simulation engine: the tool bar above the panel; it keeps which numbered
// sections are shown.
package com.xj.anylogic.engine.presentation;

import java.util.Arrays;

import javax.swing.JToolBar;

public class ToolBar extends JToolBar {
	private final boolean[] sectionVisible = new boolean[10];

	public ToolBar() {
		setFloatable(false);
		Arrays.fill(sectionVisible, true);
	}

	public void setSectionVisible(int section, boolean visible) {
		sectionVisible[section] = visible;
	}
}
