package ticTacToe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class TicTacToeTest
{
	static final int X = Board.CROSS, O = Board.NAUGHT;

	/**
	 * @return a game where the computer is X, its own marks at mine and the user's at yours
	 */
	static TicTacToe game(int[] mine, int... yours)
	{
		TicTacToe ttt = new TicTacToe(X, true);
		for (int loc : mine)
			ttt.board.setSymbol(X, loc);
		for (int loc : yours)
			ttt.userPlays(loc);
		return ttt;
	}

	/**
	 * Job 6: the computer opponent for a caller, the user first.
	 */
	@Test
	public void opponentAnswersTheUsersMove()
	{
		TicTacToe ttt = new TicTacToe(O, false);
		assertEquals(0, ttt.userPlays(0));
		assertEquals(TicTacToe.DONE, ttt.getStatus());
		assertEquals(Board.CENTER, ttt.play());
		assertEquals(TicTacToe.DONE, ttt.getStatus());
		assertEquals(" X |   |  \n---+---+---\n   | O |  \n---+---+---\n   |   |  \n\n", ttt.toString());
	}

	/**
	 * play() takes its own line before a block, blocks, and opens in a corner or the center.
	 */
	@Test
	public void playRulesInOrder()
	{
		TicTacToe ttt = game(new int[] {0, 1}, 3, 4);
		assertEquals(2, ttt.play());
		assertEquals(TicTacToe.IWIN, ttt.getStatus());

		ttt = game(new int[] {0, 7}, 3, 4);
		assertEquals(5, ttt.play());
		assertEquals(TicTacToe.DONE, ttt.getStatus());

		assertTrue(Arrays.asList(0, 2, 6, 8).contains(game(new int[0]).play()));
		// The user's first move in the center leaves the center rule out.
		assertEquals(0, game(new int[0], 4).play());
	}

	/**
	 * Cell 2 would make X's winning cell 4, where O would get two winning cells; cell 4 is taken.
	 */
	@Test
	public void playMakesItsWinningCellOutsideTheUsersDangerCells()
	{
		assertEquals(4, game(new int[] {1, 6}, 0, 3).play());
	}

	/**
	 * UWIN, DRAW when either move fills the board, then ERROR with -1.
	 */
	@Test
	public void statusesAtTheEnd()
	{
		assertEquals(TicTacToe.UWIN, game(new int[] {0, 1}, 3, 4, 5).getStatus());

		int[] mine = {0, 2, 3, 7};
		TicTacToe ttt = game(mine, 1, 4, 5, 6);
		assertEquals(8, ttt.play());
		assertEquals(TicTacToe.DRAW, ttt.getStatus());
		assertEquals(-1, ttt.play());
		assertEquals(TicTacToe.ERROR, ttt.getStatus());

		assertEquals(TicTacToe.DRAW, game(mine, 1, 4, 5, 6, 8).getStatus());
	}
}
