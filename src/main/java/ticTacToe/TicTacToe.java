package ticTacToe;

import java.util.ArrayList;
import java.util.Random;

public class TicTacToe
{
	public final static int[] CORNERS = new int[] {0, 2, 6, 8};
	Board board=new Board();
	int mySym, oppSym, status;
	/**
	 * @param sym - the computer's symbol
	 * @param compFirst - whether the computer plays first
	 */
	public TicTacToe(int sym, boolean compFirst)
	{
		mySym = sym;
		oppSym = Board.getOther(mySym);
		// Starting at DONE is what lets the first user click through.
		status=DONE;
	}
	/**
	 * TicTacToe game states
	 * Draw	- Draw	(game score)
	 * IWIN	- win(computer)
	 * DONE - comp. played (move done)
	 * UWIN - user has won (player)
	 */
	public static final int DRAW=0, IWIN=1, DONE=2, UWIN=3, ERROR=-1;
	
	/**
	 * Computes next move 
	 * @return the computed move
	 */
	public int play()
	{
		// Checks run in priority order: complete own line, block the opponent, opening moves,
		// avoid forks, make a fork, center, first free cell. Each accepted move stays on the
		// board.
		int[] winPos = board.winningPos(mySym);
		if (winPos.length != 0) //occupy winning pos
		{
			board.setSymbol(mySym, winPos[0]);
			setStatus(IWIN);
			return winPos[0];
		}
		winPos = board.winningPos(oppSym);  //block opp. winning pos
		if (winPos.length > 0)
		{
			board.setSymbol(mySym, winPos[0]);
			setStatus(DONE);
			return winPos[0];
		}
		// Eight blanks with the center not held by the opponent means they opened elsewhere, so
		// take the center.
		if (board.count(Board.BLANK) == 8 && board.getSymbol(Board.CENTER) != oppSym) //if first play and center blank, occupy center
		{
			board.setSymbol(mySym, Board.CENTER);
			setStatus(DONE);
			return Board.CENTER;
		}
		if (board.count(Board.BLANK) == Board.DIM) //choose corner
		{
			// On an empty board the computer opens in a random corner.
			int retval = CORNERS[new Random().nextInt(CORNERS.length)];
			board.setSymbol(mySym, retval);
			setStatus(DONE);
			return retval;
		}
		
		// Trial placements are reset to BLANK before the next cell is tried; a branch that returns
		// keeps its mark as the move.
		if (board.count(mySym) == 1 && board.count(oppSym) == 1) //one move each so far
		{ //take the first spot that does not create a winning position
			for (int i = 0; i < Board.DIM; i++)
			if (board.getSymbol(i) == Board.BLANK)
			{
				board.setSymbol(mySym, i);
				if(board.winningPos(mySym).length == 0)
				{
					setStatus(DONE);
					return i;
				} board.setSymbol(Board.BLANK,i);
			}
		}
		 
		/**
		 * a dangerous move is defined as a potential loss in the next move
		 * basically moves that create a double winning position in the opposite and blank board
		 */
		ArrayList<Integer> exList = new ArrayList<Integer>();
		// exList collects cells where an opponent move would give it two or more winning entries.
		for (int i = 0; i < Board.DIM; i++)
		if (board.getSymbol(i) == Board.BLANK)
		{
			board.setSymbol(oppSym, i);
			if (board.winningPos(oppSym).length > 1)
				exList.add(i);
			board.setSymbol(Board.BLANK, i);
		}
		// Accept cell i if it creates a winning position outside exList, so the forced block does
		// not land on an opponent fork cell.
		for (int i =0; i < Board.DIM; i++) //play a move whose winning pos is not a danger spot
		if (board.getSymbol(i) == Board.BLANK)
		{
			board.setSymbol(mySym,i);
			winPos = board.winningPos(mySym);
			for (int j = 0; j < winPos.length; j++)
			if (!exList.contains(winPos[j]))
			{
				setStatus(DONE);
				return i; //not a danger spot
			}
			board.setSymbol(Board.BLANK, i);
		}
		//preparation for a killer move
		ArrayList<Integer> oneWinList = new ArrayList<Integer>();
		for(int i = 0; i<Board.DIM; i++)
		if(board.getSymbol(i)==Board.BLANK) //check all empty boards for winning pos
		{
			board.setSymbol(mySym, i);
			if(board.winningPos(mySym).length>1){ //if a move causes two winning pos then occupy
				setStatus(DONE);
				return i;
			}
			// Every blank cell that does not make a fork is recorded here, in cell order.
			oneWinList.add(i);
			board.setSymbol(Board.BLANK,i);
		}
		//no killer moves - then play centre if blank
		if(oneWinList.contains(Board.CENTER))
		{
			board.setSymbol(mySym, Board.CENTER);
			setStatus(DONE);
			return Board.CENTER;
		}
		
		//neither possible then play the first possible spot in the oneWin list
		if(oneWinList.size()>0)
		{
			board.setSymbol(mySym, oneWinList.get(0));
			setStatus(DONE);
			return oneWinList.get(0);
		}
		
		/**
		 * if neither possible then play the first available spot
		 */
		for (int i = 0; i < Board.DIM; i++)
		if(board.getSymbol(i) == Board.BLANK)
		{
			board.setSymbol(mySym, i);
			setStatus(DONE);
			return i;
		}
		//could not compute move
		setStatus(ERROR);
		// Reached only when no cell is blank.
		return -1;
	}
	/**
	 * User plays
	 * @param loc - where the user wants to play
     * @return loc
	 */
	public int userPlays(int loc)
	{
		// loc is not checked here; the cell is overwritten whatever it holds.
		board.setSymbol(oppSym, loc);
		//if the user has won then UWIN, else if the board is full then DRAW
		if(board.hasWon(oppSym)) setStatus(UWIN);
		else if(board.count(Board.BLANK)==0) setStatus(DRAW);
		return loc;
	}
	
	private void setStatus(int status)
	{
		// A normal move that fills the board becomes DRAW; IWIN and other statuses are kept as
		// given.
		if( status!=DONE || (board.count(Board.BLANK)>0))
			this.status=status;
		else this.status=DRAW;
	}
	public int getStatus(){return status;}
	
	public String toString()
	{return board.toString();}
}
