// Stand-in for the simulation engine: a line of each data set over the last time window, the
// vertical scale fitted to the points shown.
package com.xj.anylogic.engine.analysis;

import com.xj.anylogic.engine.ActiveObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class TimePlot extends Chart2DPlot {
	private final double timeWindow;
	private final List<DataSet> items;

	/**
	 * verticalLabel, scaleType, min, max, the grid counts and the legend settings are ignored in
	 * this stub, which always fits the scale to the points shown; AnyLogic can draw grids and a
	 * legend, and can use a fixed vertical scale.
	 */
	public TimePlot(ActiveObject owner, boolean ispublic, double x, double y, double width, double height,
			Color backgroundColor, Color borderColor, double chartX, double chartY, double chartWidth, double chartHeight,
			Color chartBackgroundColor, Color chartBorderColor, Color textColor, double legendSize, int legendPosition,
			double timeWindow, String verticalLabel, int scaleType, double min, double max, int horizontalGrid,
			int verticalGrid, Color gridColor, Color labelsColor, List<DataSet> items, List<String> titles,
			List<Appearance> appearances) {
		super(owner, x, y, width, height, backgroundColor, borderColor, chartX, chartY, chartWidth, chartHeight,
				chartBackgroundColor, chartBorderColor, textColor, titles, appearances);
		this.timeWindow = timeWindow;
		this.items = items;
	}

	public void updateData() {
		for (DataSet item : items)
			item.update();
	}

	void paintChart(Graphics2D g) {
		double from = Math.max(owner.getEngine().getStartTime(), owner.time() - timeWindow), to = from + timeWindow;
		List<List<double[]>> shown = new ArrayList<List<double[]>>();
		double low = Double.POSITIVE_INFINITY, high = Double.NEGATIVE_INFINITY;
		for (DataSet item : items) {
			List<double[]> points = new ArrayList<double[]>();
			for (double[] point : item.getPoints())
				if (point[0] >= from && point[0] <= to) {
					points.add(point);
					low = Math.min(low, point[1]);
					high = Math.max(high, point[1]);
				}
			shown.add(points);
		}
		if (low > high)
			return;
		if (low == high) {
			low -= 1;
			high += 1;
		}
		for (int i = 0; i < shown.size(); i++) {
			Path2D.Double line = new Path2D.Double();
			for (double[] point : shown.get(i)) {
				double px = chartX + (point[0] - from) / timeWindow * chartWidth;
				double py = chartY + chartHeight - (point[1] - low) / (high - low) * chartHeight;
				if (line.getCurrentPoint() == null)
					line.moveTo(px, py);
				else
					line.lineTo(px, py);
			}
			g.setColor(appearances.get(i).color);
			g.setStroke(new BasicStroke(appearances.get(i).lineWidth));
			g.draw(line);
		}
		g.setColor(textColor);
		g.drawString(String.format("%.0f", high), (float) 2, (float) chartY + 10);
		g.drawString(String.format("%.0f", low), (float) 2, (float) (chartY + chartHeight));
		g.drawString(String.format("%.0f", from), (float) chartX, (float) (chartY + chartHeight + 14));
		g.drawString(String.format("%.0f", to), (float) (chartX + chartWidth - 20), (float) (chartY + chartHeight + 14));
	}
}
