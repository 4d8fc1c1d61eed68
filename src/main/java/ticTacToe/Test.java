/*
 * Builds a fixed board with several open crosses and prints each cell winningPos reports for
 * CROSS.
 */
package ticTacToe;

public class Test
{
	public static void main(String[] args)
	{
		Board b = new Board();
		b.board = new int[] {
					Board.BLANK, Board.CROSS, Board.CROSS,
					Board.CROSS, Board.CROSS, Board.BLANK,
					Board.NAUGHT, Board.BLANK, Board.BLANK};
		for (int i : b.winningPos(Board.CROSS))
			System.out.println(i);
	}
}
