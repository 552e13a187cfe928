// Stand-in for the simulation engine: what the charts share, a box with a chart area and a
// legend to the right of it.
package com.xj.anylogic.engine.analysis;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.presentation.Shape;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

abstract class Chart extends Shape {
	final ActiveObject owner;
	final double width, height, chartX, chartY, chartWidth, chartHeight;
	final Color backgroundColor, borderColor, chartBackgroundColor, chartBorderColor, textColor;
	final List<String> titles;

	Chart(ActiveObject owner, double x, double y, double width, double height, Color backgroundColor, Color borderColor,
			double chartX, double chartY, double chartWidth, double chartHeight, Color chartBackgroundColor,
			Color chartBorderColor, Color textColor, List<String> titles) {
		super(x, y, 0);
		this.owner = owner;
		this.width = width;
		this.height = height;
		this.backgroundColor = backgroundColor;
		this.borderColor = borderColor;
		this.chartX = chartX;
		this.chartY = chartY;
		this.chartWidth = chartWidth;
		this.chartHeight = chartHeight;
		this.chartBackgroundColor = chartBackgroundColor;
		this.chartBorderColor = chartBorderColor;
		this.textColor = textColor;
		this.titles = titles;
	}

	/** Refreshes the chart's data from the model. */
	public abstract void updateData();

	abstract void paintChart(Graphics2D g);

	abstract Color legendColor(int index);

	String legendText(int index) {
		return titles.get(index);
	}

	protected void paint(Graphics2D g) {
		paintOutline(g, new Rectangle2D.Double(0, 0, width, height), backgroundColor, borderColor, 1);
		paintOutline(g, new Rectangle2D.Double(chartX, chartY, chartWidth, chartHeight), chartBackgroundColor, chartBorderColor, 1);
		paintChart(g);
		int legendX = (int) (chartX + chartWidth + 10), legendY = (int) chartY;
		for (int i = 0; i < titles.size(); i++) {
			g.setColor(legendColor(i));
			g.fillRect(legendX, legendY + 16 * i, 10, 10);
			g.setColor(textColor);
			g.drawString(legendText(i), legendX + 14, legendY + 16 * i + 10);
		}
	}
}
