/*
 * Holds one tile's screen position, size and grid data, tests whether a touch point lands on it,
 * and builds its full Rect plus three narrower Rects at 75%, 50% and 25% of its width, each
 * centred horizontally and keeping the full height. calculatePercents must run before
 * calculateRects, because calculateRects reads the narrowed widths and offsets it fills in;
 * without it the narrow Rects use zeros or stale values.
 */
package com.AlriVo;

import android.graphics.Rect;

public class Block {

	public int xPosition, yPosition,xsize,ysize, columnNumber, rowNumber,
	imageNumber,turningNumber,xPosition75,xPosition50,xPosition25,xsize75,
    xsize50, xsize25;
	
	public Rect rectBlock, rectBlock75,rectBlock50,rectBlock25;
	public boolean isTurned,isPaired,Visualizado;
	
	public Block(){
        Visualizado=false;
	}
	
	/**
	 * Both edges are inclusive, so a point exactly on the right or bottom edge still counts as a
	 * touch.
	 */
	public boolean isTouched(int x, int y){
		if ((x>=this.xPosition)&& (x<=this.xPosition+this.xsize))
		{
			if ((y>=this.yPosition)&& (y<=this.yPosition+this.ysize))
			{
				return true;
			}
		}
		return false;
	}
	
	public void calculatePercents(){

        
		xsize75=(int) (xsize*0.75);
		xsize50=(int) (xsize*0.5);
		xsize25=(int) (xsize*0.25);
		// Each offset centres the narrowed width, for example xPosition 100 and xsize 80 give
		// xsize75 60 and xPosition75 110, so the 75% Rect spans 110 to 170.
		xPosition75=(int) (xPosition+((xsize-(xsize*0.75))/2));
		xPosition50=(int) (xPosition+((xsize-(xsize*0.5))/2));
		xPosition25=(int) (xPosition+((xsize-(xsize*0.25))/2));
		
	}
	
	public void calculateRects(){
		rectBlock = new Rect();
		rectBlock.left = xPosition;
	    rectBlock.top = yPosition;
	    rectBlock.right =xPosition+xsize;
	    rectBlock.bottom =yPosition+ysize;
	    
	    
	    rectBlock75 = new Rect();
	    rectBlock75.left = xPosition75;
	    rectBlock75.top = yPosition;
	    rectBlock75.right =xPosition75+xsize75;
	    rectBlock75.bottom =yPosition+ysize;
	    
	    rectBlock50 = new Rect();
	    rectBlock50.left = xPosition50;
	    rectBlock50.top = yPosition;
	    rectBlock50.right =xPosition50+xsize50;
	    rectBlock50.bottom =yPosition+ysize;
	    
	    rectBlock25 = new Rect();
	    rectBlock25.left = xPosition25;
	    rectBlock25.top = yPosition;
	    rectBlock25.right =xPosition25+xsize25;
	    rectBlock25.bottom =yPosition+ysize;
	    
	}

}
