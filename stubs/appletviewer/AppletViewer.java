// Stand-in for the applet viewer that hosts the model's applet: it frames the applet named on
// the command line, calls init() and start(), and stop() and destroy() when the window closes.
package appletviewer;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class AppletViewer {
	public static void main(String[] args) throws Exception {
		Class<?> appletClass = Class.forName(args[0]);
		SwingUtilities.invokeAndWait(() -> {
			JApplet applet;
			try {
				applet = (JApplet) appletClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("cannot create " + args[0], e);
			}
			JFrame frame = new JFrame(args[0]);
			frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			frame.add(applet);
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					applet.stop();
					applet.destroy();
				}
			});
			applet.init();
			applet.start();
			frame.pack();
			frame.setVisible(true);
		});
	}
}
