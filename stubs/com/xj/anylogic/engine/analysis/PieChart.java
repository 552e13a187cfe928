// Stand-in for the simulation engine: a pie of its items' values, each slice in its colour.
package com.xj.anylogic.engine.analysis;

import com.xj.anylogic.engine.ActiveObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.util.List;

public class PieChart extends Chart {
	private final List<DataItem> items;
	private final List<Color> colors;

	/**
	 * This stub ignores ispublic, legendSize and legendPosition and always draws the legend to the
	 * right of the chart area, whereas AnyLogic places the legend according to these arguments.
	 */
	public PieChart(ActiveObject owner, boolean ispublic, double x, double y, double width, double height,
			Color backgroundColor, Color borderColor, double chartX, double chartY, double chartWidth, double chartHeight,
			Color chartBackgroundColor, Color chartBorderColor, Color textColor, double legendSize, int legendPosition,
			List<DataItem> items, List<String> titles, List<Color> colors) {
		super(owner, x, y, width, height, backgroundColor, borderColor, chartX, chartY, chartWidth, chartHeight,
				chartBackgroundColor, chartBorderColor, textColor, titles);
		this.items = items;
		this.colors = colors;
	}

	public void updateData() {
		for (DataItem item : items)
			item.update();
	}

	public DataItem getDataItem(int index) {
		return items.get(index);
	}

	Color legendColor(int index) {
		return colors.get(index);
	}

	String legendText(int index) {
		return titles.get(index) + ": " + items.get(index).getValue();
	}

	void paintChart(Graphics2D g) {
		double total = 0;
		for (DataItem item : items)
			total += item.getValue();
		double diameter = Math.min(chartWidth, chartHeight);
		double left = chartX + (chartWidth - diameter) / 2, top = chartY + (chartHeight - diameter) / 2;
		double start = 90;
		for (int i = 0; i < items.size() && total > 0; i++) {
			double extent = 360 * items.get(i).getValue() / total;
			g.setColor(colors.get(i));
			g.fill(new Arc2D.Double(left, top, diameter, diameter, start, extent, Arc2D.PIE));
			start += extent;
		}
		g.setColor(textColor);
		g.draw(new Arc2D.Double(left, top, diameter, diameter, 0, 360, Arc2D.OPEN));
	}
}
