/*
 * Drives the model's clickable diagram through onClickModelAt and the panel's own mouse handling.
 * It also checks that destroying a started applet freezes every figure the model keeps.
 */
package fenviria;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.xj.anylogic.engine.presentation.Panel;
import com.xj.anylogic.libraries.enterprise.Block;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class ClickAndCloseTest {
	@Test
	void clicksInspectFiguresAndBlocksAndADoubleClickBrowsesIntoABlock() {
		Station station = Station.start();
		Main main = station.main;
		Panel panel = station.panel;
		station.runTo(100);
		Station.onEdt(() -> {
			// The first three clicks are expected to hit elements, and the test later finds them
			// as inspect texts in this order: Benefit, Litara1 and conveyor1. The click at (400,
			// 250) is expected to hit nothing.
			assertTrue(main.onClickModelAt(panel, 110, 450, 1, false));
			assertTrue(main.onClickModelAt(panel, 670, 250, 1, false));
			assertTrue(main.onClickModelAt(panel, 172, 22, 1, false));
			assertFalse(main.onClickModelAt(panel, 400, 250, 1, false));
		});
		station.runTo(200);
		// The texts hold the values at time 200, not at time 100 when the clicks were made, so the
		// inspects show current values.
		assertEquals(List.of("Benefit: " + main.Benefit, "Litara1: " + main.Litara1, "conveyor1: " + main.conveyor1.size() + " entities"),
				panel.getInspectTexts());
		Station.onEdt(() -> {
			// A double click (clickCount 2) on the conveyor4 icon is expected to make the panel
			// show that block instead of main.
			assertTrue(main.onClickModelAt(panel, 390, 50, 2, false));
			assertSame(main.conveyor4, panel.getShownObject());
			// A plain click dispatched to the panel itself is expected to bring the view back to
			// main.
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 400, 400, 1, false, MouseEvent.BUTTON1));
			assertSame(main, panel.getShownObject());
		});
		station.close();
	}

	@Test
	void destroyingTheAppletStopsTheRunForGood() {
		Simulation.Applet applet = new Simulation.Applet();
		JFrame frame = new JFrame();
		// One-element array so the lambda can hand the snapshot out of the event thread.
		double[][] before = new double[1][];
		Station.onEdt(() -> {
			frame.add(applet);
			applet.init();
			applet.simulation.button.action();
			applet.simulation.getEngine().runUntil(300);
			before[0] = state((Main) applet.simulation.getEngine().getRoot());
			applet.destroy();
			applet.simulation.getEngine().runUntil(1000);
			frame.dispose();
		});
		assertArrayEquals(before[0], state((Main) applet.simulation.getEngine().getRoot()));
	}

	/**
	 * Every embedded object is cast to Block, so the snapshot assumes main embeds only blocks. The
	 * held entity count is stored together with the counters, tank levels, plot size and first pie
	 * value, so any event that runs after destroy changes some entry.
	 */
	private static double[] state(Main main) {
		int held = 0;
		for (Object block : main.getEmbeddedObjects())
			held += ((Block<?>) block).size();
		return new double[] { main.automobili, main.kamioni, main.Benefit, main.Litara1, main.Litara2, main.Litara3,
				main.prazan, main.pun, main.b.size(), main.odnos.getDataItem(0).getValue(), held };
	}
}
