package ticTacToe;

import java.util.ArrayList;

public class Board
{
    // public literals
	public static final int BLANK=0;
    public static final int NAUGHT=1;
    /**
     * CROSS is the 4-bit complement of NAUGHT (~1 & 0xf = 14). This lets getOther map each one to
     * the other, and both fit in one nibble.
     */
    public static final int CROSS=14;
    public static final int DIM = 9;
    public static final int CENTER=4;
    /**
     * Side length of the square board: round(sqrt(9)) = 3.
     */
    public static final int SIDE = (int) Math.round(Math.sqrt(DIM)); // sqrt of DIM
    
    /**
     * The empty board
     */
	int[] board = new int[DIM];

	/**
	 * Initialize with empty board
	 */
	public Board(){ for(int i=0; i<DIM; i++)board[i]=BLANK;}
	
	/**
	 * Deep copy
	 * @param b - the other board
	 */
	public Board(Board b)
	{for(int i=0; i<DIM; i++)this.board[i]=b.board[i];}
	/**
	 * 
	 * @param sym - the current symbol who is to play
	 * @return  all the possible successor boards of the current board
	 */
	public ArrayList<Board> getSuccessors(int sym)
	{
		// One copy per blank cell, in cell order 0..8, with sym placed there. A full board yields
		// an empty list.
		ArrayList<Board> retval = new ArrayList<Board>();
		for(int i=0; i<DIM; i++)if(board[i]==BLANK){
			Board pushval=new Board(this);
			pushval.setSymbol(sym, i);
			retval.add(pushval);
		}
		return retval;
	}

	/**
	 * @param loc - a 0 to 8 value specifying the location
	 * @return the symbol present at 'loc'
	 */
	public int getSymbol(final int loc){return board[loc];}
	/**
	 * set location to be occupied by specified symbol (X or 0)
	 * @param sym - 'X' or 0
	 * @param loc - the location where sym needs to be set
	 */
	public void setSymbol (int sym, int loc) { board[loc] = sym; }

	/**
	 * @param sym : NAUGHT or CROSS
	 * @return all the winning positions for the symbol sym.
	 * if none then an empty array
	 */
	public int[] winningPos(int sym)
	{
		ArrayList<Integer> retval = new ArrayList<Integer>();
		// each cell takes 4 bits; every pattern has one blank cell
		int ptrn[]= {(sym<<8)|(sym<<4),
					(sym<<8)|sym,
					(sym<<4)|sym};
		// Each line packs its three cells into nibbles, first cell lowest. Nibbles never overlap
		// because every symbol is below 16. For example, cells 0..2 = BLANK, CROSS, CROSS give
		// 0xEE0, which equals ptrn[0] for CROSS.
		int rows[]= {(board[2]<<8)|(board[1]<<4)|board[0],
					(board[5]<<8)|(board[4]<<4)|board[3],
					(board[8]<<8)|(board[7]<<4)|board[6]};
		int cols[]= {(board[6]<<8)|(board[3]<<4)|board[0],
					(board[7]<<8)|(board[4]<<4)|board[1],
					(board[8]<<8)|(board[5]<<4)|board[2]};
		int diagL = (board[8]<<8)|(board[4]<<4)|board[0];
		int diagR = (board[6]<<8)|(board[4]<<4)|board[2];
		int i, j;
		// Pattern i has its blank at position i of the line. So the blank cell is i+3j in row j,
		// 3i+j in column j, 4i on the diagonal 0,4,8 and 2+2i on the diagonal 2,4,6. Results are
		// grouped by i, and a cell that completes two lines appears twice.
		for (i = 0; i < ptrn.length; i++)
		{
			for(j = 0; j < rows.length; j++)
				if (rows[j] == ptrn[i])
					retval.add(i+j*SIDE);
			for(j = 0; j < cols.length; j++)
				if (cols[j] == ptrn[i])
					retval.add(i*SIDE+j);
			if (diagL == ptrn[i])
				retval.add(4*i);
			if (diagR == ptrn[i])
				retval.add(2+2*i);
		}
		int[] temp = new int[retval.size()];
		for (int k = 0; k < retval.size(); k++)
			temp[k] = retval.get(k);
		return temp;
	}
	
	/**
	 * @param sym : NAUGHT or CROSS
	 * @return true if this configuration is a win for 'sym'
	 */
	public boolean hasWon(int sym)
	{
		// All three nibbles must equal sym, so a blank line never matches NAUGHT or CROSS.
		int ptrn = (sym<<8)|(sym<<4)|sym;
		int all[] = {(board[2]<<8)|(board[1]<<4)|board[0],
					(board[5]<<8)|(board[4]<<4)|board[3],
					(board[8]<<8)|(board[7]<<4)|board[6],
					(board[6]<<8)|(board[3]<<4)|board[0],
					(board[7]<<8)|(board[4]<<4)|board[1],
					(board[8]<<8)|(board[5]<<4)|board[2],
					(board[8]<<8)|(board[4]<<4)|board[0],
					(board[6]<<8)|(board[4]<<4)|board[2]};
				
		for (int i = 0; i < all.length; i++)
		{
			if (all[i] == ptrn)
				return true;
		}
		return false;
	}
	
	/**
	 * @param sym : NAUGHT or CROSS
	 * @return count of this symbol in this board object
	 */
	public int count(int sym)
	{
		int retval = 0;
		// count(BLANK) gives the number of free cells.
		for (int i : board)
		if (i == sym)
			retval++;
		return retval;
	}
	
	/**
	 * @param sym : NAUGHT or CROSS or BLANK
	 * @return the character display of sym
	 */
	char getLabel(int sym)
	{
		switch(sym)
		{ case CROSS: return 'X'; case NAUGHT: return 'O'; default: return ' ';}
	}

	/**
	 * @return - a char representation of the board
	 * 			(utility for GUIs)
	 */
	public String toString()
	{
			return new StringBuilder(" ").append(getLabel(board[0])).append(" | ")
									.append(getLabel(board[1])).append(" | ")
									.append(getLabel(board[2])).append("\n---+---+---\n")
									.append(" ").append(getLabel(board[3])).append(" | ")
									.append(getLabel(board[4])).append(" | ")
									.append(getLabel(board[5])).append("\n---+---+---\n")
									.append(" ").append(getLabel(board[6])).append(" | ")
									.append(getLabel(board[7])).append(" | ")
									.append(getLabel(board[8])).append("\n\n").toString();
	}
	
	public static int getOther(final int sym)
	{
		// Only NAUGHT and CROSS swap; BLANK maps to 15, which is not a symbol.
		return (~sym&0xf);
	}
}
