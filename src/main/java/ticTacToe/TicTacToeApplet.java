/*
 * An AWT applet that plays the computer engine against a user. Nine buttons form the grid, and
 * their labels double as the displayed board. Clicking a blank button passes its index to
 * userPlay, which records the move, appends the board to the console and, unless the game has
 * ended, calls play for the computer's reply. "Play Again" calls toggle to swap symbols and who
 * moves first, then newTTT starts a fresh engine.
 */
package ticTacToe;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TicTacToeApplet extends Applet implements ActionListener
	{
		//symbols
		final static String CROSS=" X ",NAUGHT=" 0 ",BLANK="    ";
		
		//messages
		final static String strOnError="TicTacToe: An unknown error has occurred.";
		final static String strOnDraw="Game Draw!";
		final static String strOnIWin="Better luck next time!!!";
		final static String strOnUWin="Congratulations!!! You won the game!";
		
		//components
		Label lblUr, lblMine;
		Button btnBoard[], btnAgain;
		TextArea txtConsole;
		
		//TTT instance
		TicTacToe ttt;
		//user/comp plays first
		boolean playFirst=true;
		/**
		 * The computer starts as CROSS and moves first; toggle swaps both choices on every new
		 * game.
		 */
		int mySym=Board.CROSS,oppSym=Board.NAUGHT;
		
		
		public void init()
		{
			Font f1 = new Font("Dialog",Font.BOLD, 60), f2 = new Font("Dialog", Font.BOLD, 20);
		
		btnBoard = new Button[Board.DIM];
		for(int i=0;i<Board.DIM;i++)
		{
			btnBoard[i] = new Button(BLANK);
			add(btnBoard[i]);
			btnBoard[i].setFont(f1);
			btnBoard[i].addActionListener(this);
		}
		lblUr = new Label("You: "+getLabel(oppSym));
		lblMine = new Label("Me: "+getLabel(mySym));
		lblUr.setFont(f2);
		lblMine.setFont(f2);
		add(lblUr);
		add(lblMine);
		txtConsole = new TextArea(20, 40);txtConsole.setEditable(false);
		add(txtConsole); txtConsole.setFont(new Font("Courier", Font.PLAIN, 12));
		btnAgain=new Button("Play Again");
		btnAgain.setFont(f2);
		add(btnAgain); btnAgain.addActionListener(new ActionListener() {
			// toggle must run before newTTT so the new engine receives the swapped symbol and
			// first-move flag.
			public void actionPerformed(ActionEvent ae) { toggle();
				for(int i=0;i<Board.DIM;i++){
					btnBoard[i].setLabel(BLANK);
				}
				flagMsg("New Game");
				newTTT();
			}});
		Button btnClr=new Button("Clear"); btnClr.setFont(f2);
		btnClr.addActionListener(new ActionListener() 
		{public void actionPerformed(ActionEvent ae) { txtConsole.setText(""); }});
		add(btnClr);
		newTTT();
		}
		
		/**
		 * When the computer moves first, its opening move is made at once, before any click.
		 */
		public void newTTT()
		{ttt = new TicTacToe(mySym, playFirst); if(playFirst)play();}
		
		public void actionPerformed(ActionEvent ae)
		{
			Button btnSource = (Button)ae.getSource();
			// An occupied square is recognised by its label differing from BLANK, and the click is
			// ignored.
			if (btnSource.getLabel().compareTo(BLANK)!=0) {return;}
			//find which one it is
			int src = -1;
			for(int i=0;i<Board.DIM;i++)
			{
				if(btnBoard[i].equals(btnSource)){
					src = i;break;
				}
			}
				
			// Clicks count only while the status is DONE, so after a win, draw or error the grid
			// stays frozen until Play Again.
			if(ttt.getStatus()==TicTacToe.DONE) userPlay(src);
			}
		
		void toggle()
		{
			playFirst = !playFirst;
			if(mySym==Board.CROSS)
			{mySym = Board.NAUGHT; oppSym=Board.CROSS;}
			else {mySym=Board.CROSS;oppSym=Board.NAUGHT;}
			lblUr.setText("You: "+getLabel(oppSym));
			lblMine.setText("Me: "+getLabel(mySym));
		}
		
		String getLabel(int sym)
		{
			switch (sym)
			{
				case Board.NAUGHT:return NAUGHT;
				case Board.CROSS:return CROSS;
				default :return BLANK;
			}
		}
		
		void userPlay(int src)
		{
			// userPlays returns the location it was given, so its result indexes the clicked
			// button.
			btnBoard[ttt.userPlays(src)].setLabel(getLabel(oppSym));
			txtConsole.setText(txtConsole.getText()	//append board state
					+"U:\n"+ttt.toString());
			//check status
			switch(ttt.getStatus())
			{
				case TicTacToe.ERROR:flagMsg(strOnError);break;
				case TicTacToe.DRAW:flagMsg(strOnDraw);break;
				case TicTacToe.UWIN:flagMsg(strOnUWin);break;
				// Any other status, normally DONE, means the game goes on, so the computer
				// replies.
				default:play();
			}
		}
		
		void play() 
		{
			btnBoard[ttt.play()].setLabel(getLabel(mySym));
			txtConsole.setText(txtConsole.getText()	//append board state
			+"TTT:\n"+ttt.toString());
			//check status
			switch(ttt.getStatus())
			{
				case TicTacToe.IWIN:flagMsg(strOnIWin); break;
				case TicTacToe.DRAW:flagMsg(strOnDraw); break;
				case TicTacToe.ERROR:flagMsg(strOnError); break;
			}
		}
		
		/**
		 * Each message goes both to the console and to the applet's status line.
		 */
		void flagMsg(String msg)
		{ txtConsole.setText(txtConsole.getText()+msg+"\n\n");showStatus(msg);}
	}
