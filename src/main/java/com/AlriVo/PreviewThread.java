/*
 * Reveals the board one block at a time in random order. run() first builds a shuffled list of
 * every block index. Each time the interval passes, it locks the surface over the next block's
 * rectangle, has the panel paint that block, and posts it. running must be set true before
 * start(), since a false field ends the loop at once. The thread stops after rows*columns blocks
 * or when the panel clears runningPreviewThread.
 */
package com.AlriVo;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PreviewThread extends Thread {

	public boolean running;
	
	private SurfaceHolder surfaceHolder;
	private MainGamePanel gamePanel;

	private long NewTime, LastTime;
	List<Integer> myIntArray= new ArrayList<Integer>();
	
	public PreviewThread(SurfaceHolder surfaceHolder, MainGamePanel gamePanel) {
		this.surfaceHolder = surfaceHolder;
		this.gamePanel = gamePanel;
		System.out.println("INICIANDO PREVIEW THREAD");
	}

	@Override
	public void run() {
		System.out.println("INICIANDO RUN de PREVIEW THREAD");
		Canvas canvas;
		boolean DebeSalir = false;
		LastTime=0;
		boolean firstCycle = true;
		int indice = 0;
		// Built once per run, so the order is fixed before any block is painted.
		getRandomNumbers();
		System.out.println(myIntArray);
		while (running) {
			
			NewTime=System.nanoTime();
			// The first pass only records a start time; painting begins on the next pass, where
			// firstCycle skips the wait.
			if (LastTime==0)
				LastTime=System.nanoTime();
			else
			{
				
				// Game type 1 looks up the interval in seconds in PreviewTimeList by level; every
				// other type uses 0.07 s. Below, the interval is scaled to nanoseconds to match
				// System.nanoTime(), so 0.07 s becomes 70,000,000 ns.
				double SegundosParaCallSom;
				if (gamePanel.publicGameType == 1)
                	SegundosParaCallSom = gamePanel.PreviewTimeList.get(gamePanel.publicGameLevel);
				else
					SegundosParaCallSom = 0.07;
				
				// Se pinta un bloque cada SegundosParaCallSom segundos; el primero sin esperar
				if ((NewTime-LastTime) > SegundosParaCallSom * 1000000000 || firstCycle == true )
				{
					System.out.println("Inicia ciclo run PreviewThread");
					LastTime=System.nanoTime() ;
					canvas = null;
					try
					{
						if (!gamePanel.runningPreviewThread)
							{
							DebeSalir = true;
							}
						else
						{
							
							int nNewNumber = myIntArray.get(indice);
							
							Block PlayBlock = gamePanel.MyBlockController.BlocksList.get(nNewNumber);
							Rect rect=PlayBlock.rectBlock;
							// Locking only the block's rectangle limits the redraw to that block
							// and keeps the rest of the surface as drawn.
							canvas = surfaceHolder.lockCanvas(rect); //lockCanvas
							synchronized (surfaceHolder) 
							{
								indice++;
								gamePanel.paintBoardSpecial(canvas, PlayBlock);
							}
						}
					}
					catch (Throwable e)
					{
						// On any error the canvas is still posted, and running is cleared if the
						// board is done or exit was flagged. The error is then rethrown, which
						// ends run().
						if(canvas != null && gamePanel.runningPreviewThread)
							surfaceHolder.unlockCanvasAndPost(canvas);
						if ((indice >= gamePanel.publicNumRows*gamePanel.publicNumColumns) || (DebeSalir))
						{
							System.out.println("Finalizando previewThread");
							running = false;
						}
						throw e;
					}
					if(canvas != null && gamePanel.runningPreviewThread)
						surfaceHolder.unlockCanvasAndPost(canvas);
					if (indice >= gamePanel.publicNumRows*gamePanel.publicNumColumns)
					{
						DebeSalir = true;
					}
					if (DebeSalir)
					{
						System.out.println("Finalizando previewThread");
						running = false;
						
					}
					firstCycle = false;
				}
			}
		}
	}
	/**
	 * Draws random values in 0..rows*columns-1 and redraws any already taken, so the list ends as
	 * a permutation; a 2x2 board gives four distinct values such as 2,0,3,1.
	 */
	public void getRandomNumbers() {
		int nNewNumber;
		Random rand = new Random();
	    for ( int i=0 ; i< gamePanel.publicNumRows*gamePanel.publicNumColumns ; i++)
	    {
	    	do {
	        	nNewNumber = rand.nextInt(gamePanel.publicNumRows*gamePanel.publicNumColumns);
	        } while ( isAlready(nNewNumber) );
	        myIntArray.add(nNewNumber);
	    }
	}
	public boolean isAlready( int nNewNumber )
	{
		int i;
	    for ( i=0 ; i< gamePanel.publicNumRows*gamePanel.publicNumColumns ; i++ )
	    {
	    	// The size check limits the scan to the entries added so far.
	    	if ((myIntArray.size() > i) && myIntArray.get(i) != null  && (myIntArray.get(i) == nNewNumber))
	    		return true;
	    }
	    return( false );
	}	
}
