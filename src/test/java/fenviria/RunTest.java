/*
 * Starts a fresh station for each test and checks the model's bookkeeping against what the
 * recording root saw its blocks pass. The checks cover car and truck counts, fuel balance,
 * Benefit, pump choice, tanker refills and penalties, the one-at-a-time refill delay, and seeded
 * repeatability. Some tests call the model's hooks directly with a null entity and no run, which
 * relies on the figures starting at zero.
 */
package fenviria;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.xj.anylogic.libraries.enterprise.Entity;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RunTest {
	private Station station;

	@AfterEach
	void close() {
		station.close();
	}

	/**
	 * Matches by identity (==), so an entity counts only if it carries that exact shape object.
	 */
	private static long count(Iterable<Entity> entities, Object shape) {
		long n = 0;
		for (Entity entity : entities)
			if (entity.getShape() == shape)
				n++;
		return n;
	}

	@Test
	void buttonStartsARunWhoseFiguresMatchWhatTheBlocksPassed() {
		station = Station.start();
		Station.RecordingMain main = station.main;
		// A state other than 0 means the button's action has started the run.
		assertNotEquals(0, station.simulation.getState());
		station.runTo(600);
		assertFalse(main.pump1.isEmpty() || main.pump2.isEmpty() || main.truckPump.isEmpty() || main.tankerExits.isEmpty());
		long carsSunk = count(main.sunk, main.kola), tankersSunk = count(main.sunk, main.kamion_cisterna);
		assertTrue(tankersSunk > 0);
		assertEquals(carsSunk, main.automobili);
		assertEquals(main.sunk.size() - carsSunk, main.kamioni);
		// Fuel balance: 30000 minus 40 per car served at either car pump, minus 100 per truck at
		// the truck pump, plus 10000 per prazan refill. For example, 10 cars, 2 trucks and 1
		// refill give 30000 - 400 - 200 + 10000 = 39400 across the three tanks.
		assertEquals(30000 - 40 * (main.pump1.size() + main.pump2.size()) - 100 * main.truckPump.size() + 10000 * main.prazan,
				main.Litara1 + main.Litara2 + main.Litara3);
		long carsPaid = count(main.paid, main.kola);
		// Earnings are 40 per paid car and 70 per other paid entity, less 1000 for each penalty
		// that RecordingMain counted at conveyor10.
		assertEquals(40 * carsPaid + 70 * (main.paid.size() - carsPaid) - 1000 * main.penalties, main.Benefit);
		assertEquals(main.tankerExits.size(), main.prazan + main.pun);
	}

	@Test
	void pumpChoiceFollowsRezultat() {
		station = Station.start();
		Station.RecordingMain main = station.main;
		station.runTo(300);
		assertFalse(main.pump1.isEmpty() || main.pump2.isEmpty());
		for (Entity car : main.pump1)
			assertTrue(main.chosen.get(car));
		for (Entity car : main.pump2)
			assertFalse(main.chosen.get(car));
		// With Litara1 just below Litara2, twenty calls in a row must all set rezultat to false.
		// This shows the choice follows the tank levels rather than a random draw. The null entity
		// also goes into the chosen map, which HashMap accepts.
		main.Litara1 = 280;
		main.Litara2 = 281;
		for (int i = 0; i < 20; i++) {
			main._selectOutput1_onEnter_xjal(null);
			assertFalse(main.rezultat);
		}
	}

	@Test
	void carsGoToTheCarPumpsAndTrucksToTheTruckPump() {
		station = Station.start();
		Station.RecordingMain main = station.main;
		station.runTo(300);
		assertEquals(main.pump1.size(), count(main.pump1, main.kola));
		assertEquals(main.pump2.size(), count(main.pump2, main.kola));
		assertEquals(0, count(main.truckPump, main.kola));
		for (Entity truck : main.truckPump)
			assertNotSame(main.kamion_cisterna, truck.getShape());
	}

	@Test
	void tankerRefillsTheFirstTankAtOrBelow4000() {
		station = Station.start();
		Station.RecordingMain main = station.main;
		// The check runs 1, 2, 3 in turn. First call: Litara1 = 4001 is above 4000, so Litara2 =
		// 4000 gets +10000 and prazan becomes 1. Second call: Litara3 = 100 is the first at or
		// below 4000, so it becomes 10100. Third call: no tank qualifies, so pun becomes 1.
		main.Litara1 = 4001;
		main.Litara2 = 4000;
		main.Litara3 = 100;
		main._delay1_onExit_xjal(null);
		assertArrayEquals(new double[] { 4001, 14000, 100, 1, 0 }, new double[] { main.Litara1, main.Litara2, main.Litara3, main.prazan, main.pun });
		main._delay1_onExit_xjal(null);
		main._delay1_onExit_xjal(null);
		assertArrayEquals(new double[] { 4001, 14000, 10100, 2, 1 }, new double[] { main.Litara1, main.Litara2, main.Litara3, main.prazan, main.pun });
	}

	@Test
	void tankerTakesOneThousandOffBenefitOnceWhenATankIsAtOrBelow2000() {
		station = Station.start();
		Station.RecordingMain main = station.main;
		// Two tanks are below 2000, yet only one 1000 is taken off.
		main.Litara1 = 1500;
		main.Litara2 = 1800;
		main._conveyor10_onExit_xjal(null);
		assertEquals(-1000, main.Benefit);
		main.Litara1 = 2001;
		main.Litara2 = 2001;
		// Exactly 2000 still counts, so the boundary is inclusive.
		main.Litara3 = 2000;
		main._conveyor10_onExit_xjal(null);
		assertEquals(-2000, main.Benefit);
		main.Litara3 = 2001;
		main._conveyor10_onExit_xjal(null);
		assertEquals(-2000, main.Benefit);
	}

	@Test
	void tankerWaitsWhileTheRefillDelayIsFullAndGoesInAsSoonAsItFrees() {
		station = Station.start();
		Station.RecordingMain main = station.main;
		station.runTo(3000);
		boolean waited = false;
		// Entry times are taken when the delay time is computed and exit times on exit. Each
		// tanker enters no earlier than the previous one left, and at least one enters at the very
		// same model time, so the delay holds one tanker at a time.
		for (int i = 1; i < main.tankerEntries.size(); i++) {
			assertTrue(main.tankerEntries.get(i) >= main.tankerExits.get(i - 1));
			waited |= main.tankerEntries.get(i).equals(main.tankerExits.get(i - 1));
		}
		assertTrue(waited);
	}

	@Test
	void theSameSeedGivesTheSameRun() {
		station = Station.start();
		// Both stations are driven on the same event thread in turn. Identical figures at 400 show
		// that each run's random draws are repeatable rather than depending on the clock.
		Station other = Station.start();
		station.runTo(400);
		other.runTo(400);
		other.close();
		assertArrayEquals(figures(station.main), figures(other.main));
	}

	private static double[] figures(Main main) {
		return new double[] { main.automobili, main.kamioni, main.Benefit, main.Litara1, main.Litara2, main.Litara3, main.prazan, main.pun };
	}
}
