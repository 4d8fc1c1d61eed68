package ticTacToe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The game window, started through TicTacToeViewer; needs a display (Xvfb).
 */
public class TicTacToeAppletTest
{
	static final String X = TicTacToeApplet.CROSS, O = TicTacToeApplet.NAUGHT, BLANK = TicTacToeApplet.BLANK;
	TicTacToeViewer viewer;
	TicTacToeApplet applet;

	@Before
	public void start()
	{
		viewer = new TicTacToeViewer();
		applet = viewer.applet;
	}

	@After
	public void close()
	{
		viewer.frame.dispose();
	}

	/**
	 * Presses a button as a user's click does: its own listeners run.
	 */
	static void click(Button button)
	{
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	Button button(String label)
	{
		for (Component c : applet.getComponents())
			if (c instanceof Button && ((Button) c).getLabel().equals(label))
				return (Button) c;
		throw new AssertionError("no button " + label);
	}

	/**
	 * @return what the user sees: the cells, the console and the status line
	 */
	String screen()
	{
		StringBuilder screen = new StringBuilder();
		for (Button cell : applet.btnBoard)
			screen.append(cell.getLabel()).append('|');
		return screen.append(applet.txtConsole.getText()).append(viewer.status.getText()).toString();
	}

	int count(String sym)
	{
		int n = 0;
		for (Button cell : applet.btnBoard)
			if (cell.getLabel().equals(sym))
				n++;
		return n;
	}

	/**
	 * Clicks the blank cells from the last to the first until the game ends.
	 */
	void playToTheEnd()
	{
		for (int i = Board.DIM - 1; i >= 0 && viewer.status.getText().isEmpty(); i--)
			if (applet.btnBoard[i].getLabel().equals(BLANK))
			{
				click(applet.btnBoard[i]);
				assertEquals(O, applet.btnBoard[i].getLabel());
				if (viewer.status.getText().isEmpty())
					assertEquals(count(O) + 1, count(X));
			}
	}

	/**
	 * Clicks the cells named by the digits of moves, in order.
	 */
	void play(String moves)
	{
		for (char cell : moves.toCharArray())
			click(applet.btnBoard[cell - '0']);
	}

	void assertEnding(String msg)
	{
		assertEquals(msg, viewer.status.getText());
		assertTrue(applet.txtConsole.getText().endsWith(msg + "\n\n"));
	}

	/**
	 * Job 1: the computer opens in a corner and answers each click until the game ends.
	 */
	@Test
	public void playAGameComputerFirst()
	{
		assertEquals("You:  0 ", applet.lblUr.getText());
		assertEquals("Me:  X ", applet.lblMine.getText());
		assertEquals(1, count(X));
		assertTrue(Arrays.asList(0, 2, 6, 8).stream().anyMatch(i -> applet.btnBoard[i].getLabel().equals(X)));
		assertTrue(applet.txtConsole.getText().startsWith("TTT:\n"));
		playToTheEnd();
		// Clicked from the last cell back, every corner opening ends in the computer's win.
		assertEnding(TicTacToeApplet.strOnIWin);
		assertTrue(applet.txtConsole.getText().contains("U:\n"));
	}

	/**
	 * Job 2: a click on a marked cell, and any click after the end, change nothing.
	 */
	@Test
	public void harmlessClicksAreIgnored()
	{
		String before = screen();
		for (Button cell : applet.btnBoard)
			if (cell.getLabel().equals(X))
				click(cell);
		assertEquals(before, screen());

		playToTheEnd();
		before = screen();
		for (Button cell : applet.btnBoard)
			click(cell);
		assertEquals(before, screen());
	}

	/**
	 * Job 3: Play Again swaps symbols and who starts, and blanks the board.
	 */
	@Test
	public void playAgainSwapsSymbolsAndWhoStarts()
	{
		click(applet.btnAgain);
		assertEquals(9, count(BLANK));
		assertEquals("You:  X ", applet.lblUr.getText());
		assertEquals("Me:  0 ", applet.lblMine.getText());
		assertEnding("New Game");
		click(applet.btnBoard[0]);
		assertEquals(X, applet.btnBoard[0].getLabel());
		assertEquals(O, applet.btnBoard[Board.CENTER].getLabel());

		click(applet.btnAgain);
		assertEquals("You:  0 ", applet.lblUr.getText());
		assertEquals(1, count(X));
		assertEquals(8, count(BLANK));
	}

	/**
	 * Job 4: Clear empties the console.
	 */
	@Test
	public void clearEmptiesTheConsole()
	{
		click(button("Clear"));
		assertEquals("", applet.txtConsole.getText());
	}

	/**
	 * The user's win, and a draw when the user or the computer fills the board.
	 */
	@Test
	public void eachEndingShowsItsMessage()
	{
		computerOpensInATopCorner();
		play("1438");
		assertEnding(TicTacToeApplet.strOnDraw);
		assertEquals(0, count(BLANK));

		click(applet.btnAgain);
		play("01658");
		assertEnding(TicTacToeApplet.strOnDraw);

		click(applet.btnAgain);
		computerOpensInATopCorner();
		play(applet.btnBoard[0].getLabel().equals(X) ? "2546" : "0684");
		assertEnding(TicTacToeApplet.strOnUWin);
	}

	/**
	 * On a new game where the computer is first, presses Play Again twice until the computer opens
	 * in cell 0 or 2, where the user can draw or win.
	 */
	void computerOpensInATopCorner()
	{
		for (int tries = 0; !applet.btnBoard[0].getLabel().equals(X)
				&& !applet.btnBoard[2].getLabel().equals(X); tries++)
		{
			assertTrue(tries < 50);
			click(applet.btnAgain);
			click(applet.btnAgain);
		}
	}
}
