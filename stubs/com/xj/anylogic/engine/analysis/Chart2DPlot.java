// Stand-in for the simulation engine: the base of plots of data sets, with the appearance of each line.
package com.xj.anylogic.engine.analysis;

import com.xj.anylogic.engine.ActiveObject;

import java.awt.Color;
import java.util.List;

public abstract class Chart2DPlot extends Chart {
	/** How a data set's line is drawn. */
	public static class Appearance {
		final Color color;
		final float lineWidth;

		public Appearance(Color color, boolean interpolate, int pointStyle, float lineWidth, int lineStyle) {
			this.color = color;
			this.lineWidth = lineWidth;
		}
	}

	final List<Appearance> appearances;

	Chart2DPlot(ActiveObject owner, double x, double y, double width, double height, Color backgroundColor, Color borderColor,
			double chartX, double chartY, double chartWidth, double chartHeight, Color chartBackgroundColor,
			Color chartBorderColor, Color textColor, List<String> titles, List<Appearance> appearances) {
		super(owner, x, y, width, height, backgroundColor, borderColor, chartX, chartY, chartWidth, chartHeight,
				chartBackgroundColor, chartBorderColor, textColor, titles);
		this.appearances = appearances;
	}

	Color legendColor(int index) {
		return appearances.get(index).color;
	}
}
