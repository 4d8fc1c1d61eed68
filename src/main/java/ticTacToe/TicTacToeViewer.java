package ticTacToe;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Stands in for the applet host (a browser plug-in or an applet viewer; none runs on JDK 17):
 * it creates TicTacToeApplet in a Frame, hands it this stub and context, calls init() and
 * start(), and shows showStatus messages on a status line under the applet.
 */
public class TicTacToeViewer implements AppletStub, AppletContext
{
	Frame frame = new Frame("Tic-Tac-Toe");
	TicTacToeApplet applet = new TicTacToeApplet();
	Label status = new Label();

	/**
	 * Sized as an applet tag would size it: 320 wide stands the nine cells as a 3x3 board.
	 */
	TicTacToeViewer()
	{
		applet.setStub(this);
		applet.setPreferredSize(new Dimension(320, 700));
		frame.add(applet, BorderLayout.CENTER);
		frame.add(status, BorderLayout.SOUTH);
		frame.addWindowListener(new WindowAdapter()
		{public void windowClosing(WindowEvent we) { System.exit(0); }});
		applet.init();
		applet.start();
		frame.pack();
		frame.setVisible(true);
	}

	public static void main(String[] args) { new TicTacToeViewer(); }

	public void showStatus(String msg) { status.setText(msg); }
	public AppletContext getAppletContext() { return this; }

	// The host's other members do nothing.
	public boolean isActive() { return false; }
	public URL getDocumentBase() { return null; }
	public URL getCodeBase() { return null; }
	public String getParameter(String name) { return null; }
	public void appletResize(int width, int height) {}
	public AudioClip getAudioClip(URL url) { return null; }
	public Image getImage(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	public void showDocument(URL url) {}
	public void showDocument(URL url, String target) {}
	public void setStream(String key, InputStream stream) {}
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
