package ticTacToe;

public class Test
{
	public static void main(String[] args)
	{
	    int NAUGHT=1;
	    int CROSS=14;
	    int BLANK=0;
		Board b = new Board();
		b.board = new int[] {
					BLANK, CROSS, CROSS,
					CROSS, CROSS, BLANK,
					NAUGHT, BLANK, BLANK};
		// For this board it prints 0, 5 and 7: row 0, row 1 and column 1.
		for (int i : b.winningPos(CROSS))
			System.out.println(i);
	}
}
