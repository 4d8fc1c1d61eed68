package ticTacToe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Test;

public class BoardTest
{
	static final int X = Board.CROSS, O = Board.NAUGHT, B = Board.BLANK;

	/**
	 * @return a board holding the nine cells given
	 */
	static Board board(int... cells)
	{
		Board b = new Board();
		for (int i = 0; i < Board.DIM; i++)
			b.setSymbol(cells[i], i);
		return b;
	}

	/**
	 * Job 5: the sample program prints the winning cells of X, one a line.
	 */
	@Test
	public void sampleProgramPrintsWinningCellsOfCross()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try
		{
			ticTacToe.Test.main(new String[0]);
		}
		finally
		{
			System.setOut(stdout);
		}
		String nl = System.lineSeparator();
		assertEquals("0" + nl + "5" + nl + "7" + nl, out.toString());
	}

	/**
	 * Job 7: the board for a caller.
	 */
	@Test
	public void boardForACaller()
	{
		Board b = board(X, X, B,
						O, B, B,
						B, B, O);
		assertArrayEquals(new int[] {2}, b.winningPos(X));
		assertFalse(b.hasWon(X));
		assertEquals(2, b.count(O));
		assertEquals(5, b.count(B));
		ArrayList<Board> next = b.getSuccessors(X);
		assertEquals(5, next.size());
		assertTrue(next.get(0).hasWon(X));
		assertEquals(X, next.get(4).getSymbol(7));
		assertEquals(5, b.count(B));
		assertEquals(O, Board.getOther(X));
		assertEquals(X, Board.getOther(O));
		assertEquals(" X | X |  \n---+---+---\n O |   |  \n---+---+---\n   |   | O\n\n", b.toString());
	}

	/**
	 * winningPos gives the blank cell of a row, a column and each diagonal.
	 */
	@Test
	public void winningPosGivesTheBlankCellOfEachLine()
	{
		assertArrayEquals(new int[] {7}, board(B, B, B, B, B, B, O, B, O).winningPos(O));
		assertArrayEquals(new int[] {2}, board(B, B, B, B, B, O, B, B, O).winningPos(O));
		assertArrayEquals(new int[] {0}, board(B, B, B, B, O, B, B, B, O).winningPos(O));
		assertArrayEquals(new int[] {6}, board(B, B, O, B, O, B, B, B, B).winningPos(O));
		assertArrayEquals(new int[0], board(B, B, O, B, X, B, B, B, B).winningPos(O));
	}

	/**
	 * hasWon needs all three cells of a line.
	 */
	@Test
	public void hasWonOnAFullLineOnly()
	{
		assertTrue(board(B, B, X, B, X, B, X, B, B).hasWon(X));
		assertFalse(board(B, B, X, B, X, B, X, B, B).hasWon(O));
		assertFalse(board(X, B, X, B, B, B, B, B, B).hasWon(X));
	}
}
