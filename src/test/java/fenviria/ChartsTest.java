/*
 * Runs the started model in ten-unit steps up to time 300 and checks that the plot dataset b holds
 * exactly one point per step, each {time, Benefit read at that time}. It then steps one unit at a
 * time to check that the pie items keep the car and truck counts read at the last whole time, even
 * after the counts have changed within that unit.
 */
package fenviria;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ChartsTest {
	@Test
	void pieHoldsTheCountsOfTheLastRefreshAndPlotHoldsBenefitEveryTenTimeUnits() {
		Station station = Station.start();
		Main main = station.main;
		double[] benefit = new double[31];
		for (int k = 0; k <= 30; k++) {
			station.runTo(10 * k);
			benefit[k] = main.Benefit;
		}
		assertTrue(benefit[30] > benefit[10]);
		List<double[]> points = main.b.getPoints();
		assertEquals(31, points.size());
		for (int k = 0; k <= 30; k++)
			assertArrayEquals(new double[] { 10 * k, benefit[k] }, points.get(k));
		double cars, trucks;
		int refresh = 300;
		// The first pass reads the counts at 301 and again at 301.99; the loop ends once they
		// differ or refresh reaches 400, and in the second case the assertion below fails.
		do {
			station.runTo(++refresh);
			cars = main.automobili;
			trucks = main.kamioni;
			station.runTo(refresh + 0.99);
		} while (cars + trucks == main.automobili + main.kamioni && refresh < 400);
		assertTrue(cars + trucks < main.automobili + main.kamioni);
		assertEquals(cars, main.odnos.getDataItem(0).getValue());
		assertEquals(trucks, main.odnos.getDataItem(1).getValue());
		station.close();
	}
}
