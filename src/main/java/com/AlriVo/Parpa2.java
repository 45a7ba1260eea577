/*
 * Animates a rectangle that grows out from a randomly picked Rect in Todas and then shrinks back,
 * cycle after cycle, with the current frame held in TheMovingRect. The constructor stores
 * settings, and MakeParpa resets counters and starts a CountDownTimerDropIn whose onTick runs the
 * animation. On each tick whose panel publicState matches publicStateUsed, it can call the panel's
 * GeneralCallBack and then pick an area, step the rectangle by Delta and reverse at the limits. It
 * then calls invalidate on the panel. After 200 finished shrink phases it cancels the timer and
 * calls ReInitializeGeneric(false), and a state change cancels it earlier.
 */
package com.AlriVo;

import android.graphics.Rect;

import java.util.List;
import java.util.Random;

public class Parpa2 
{
    public MainGamePanel MMGP;
    public int Interval;
    public CountDownTimerDropIn ParpaDropIn;
    public int ItemX;
    public int ItemY;
    public int ItemXSize;
    public int ItemYSize;
    public boolean Direction;
    public int LimitDecrease;
    public int LimitIncrease;
    public int Wait;
    public float Delta;
    public boolean CountDownTimerRunning;
    public int publicStateUsed;
    public int Vueltas;
    public Rect TheMovingRect;
    public int AnimationSeconds;
    /**
     * The Double is unboxed when the limits are computed, so a null here fails on the first area
     * pick.
     */
    public Double factor;
    public int ChangeDirectionNumber;
    public List<Rect> Todas;
    public int RandomValue;
    public Random randomGenerator;
    /**
     * Fixed at construction: when true, GeneralCallBack runs on every tick whose state matches.
     */
    public boolean banCallBack;

	public Parpa2(int AnimationSeconds,int Interval, int publicStateUsed, List<Rect> Todas, MainGamePanel MMGP, Double factor, boolean banCallBack)
	{
		this.AnimationSeconds = AnimationSeconds;
		this.Interval = Interval;
		this.publicStateUsed = publicStateUsed;
		this.MMGP = MMGP;
		this.Todas = Todas;
		this.factor = factor;
		this.banCallBack = banCallBack;
		this.randomGenerator = new Random();
	}
	
	 public void MakeParpa() 
	 {
		 	CountDownTimerRunning = false;
		 	// The step code needs Wait >= 1, so starting this high makes the first ticks move the
		 	// rectangle.
		 	Wait = 99999;
		 	ChangeDirectionNumber = 0;
		 	Vueltas = 0;
		 	// A fresh Rect is made on each MakeParpa call, so readers should fetch TheMovingRect
		 	// each frame.
		 	TheMovingRect = new Rect();
	        // The timer runs AnimationSeconds * 1000 in total (5 seconds gives 5000), with ticks
	        // every Interval. If it expires first, onFinish only clears the running flag.
	        ParpaDropIn = new CountDownTimerDropIn(AnimationSeconds * 1000, Interval) 
	        {
	            @Override
	            public void onTick(long millisUntilFinished) 
	            {
	            	// A changed panel state cancels the timer here without stepping, calling back
	            	// or invalidating.
	            	if (MMGP.publicState!= publicStateUsed)
	            	{
	            		CountDownTimerRunning = false;
	            		ParpaDropIn.cancel();
	            	}
	            	else
	            	{
			    		if (banCallBack)
			    		{
			    			// The callback runs before this tick's step. If it changes
			    			// publicState, the step still happens now and the timer stops on the
			    			// next tick.
			    			MMGP.GeneralCallBack();
			    		}	                	
	                    //Entra si es la primera vez o si ya hizo 2 ciclos
		            	if ((!CountDownTimerRunning) || (((ChangeDirectionNumber % 2 == 0) && ChangeDirectionNumber != 0)))	                	
		            	{
		            		System.out.println("Tamanio de Todas: "+Todas.size());
		            		// An empty list skips the pick and keeps the previous position and
		            		// size. The check also keeps nextInt from receiving 0.
		            		if (Todas.size() > 0)
		            		{
		            			RandomValue = randomGenerator.nextInt(Todas.size());	
		            			ItemX = Todas.get(RandomValue).left;
		            			ItemY = Todas.get(RandomValue).top;
		            			// Width and height come from right minus left and bottom minus
		            			// top: left 50 and right 90 give ItemXSize 40.
		            			ItemXSize = Todas.get(RandomValue).right - ItemX;
		            			ItemYSize = Todas.get(RandomValue).bottom - ItemY;
		            		}
		            		
		            		CountDownTimerRunning = true;
		            		Direction = true;
		            		ChangeDirectionNumber = 0;
		            		/*Direction: True: Hacia el lado opuesto en diagonal*/
		            		if (MMGP.heightScreen > MMGP.widthScreen)
		            		{
		            			if(MMGP.widthScreen < 80)
		                        {
		                        	Delta = 1;
		                        }
		                        else
		                        {
		                        	// The shorter screen side sets the step: 960/320 gives 3
		                        	// pixels per tick, and sides under 80 get 1.
		                        	Delta = (MMGP.widthScreen/320);
		                        }                        	
		            		}
		            		else
		            		{
		            			if(MMGP.heightScreen < 80)
		                        {
		                        	Delta = 1;
		                        }
		                        else
		                        {
		                        	Delta = (MMGP.heightScreen/320);
		                        }                        		            			
		            		}
		            		// A side between 80 and 319 divides to less than 1, and this clamp
		            		// lifts it to 1.
		            		if (Delta < 1)
		            		{
		            			Delta = 1;
		            		}		            		
		            		// Turn points test ItemX alone. With left 50, width 40 and factor
		            		// 0.25, growing ends when ItemX falls below 40 and shrinking ends when
		            		// it rises above 60.
		            		LimitDecrease = (int) (ItemX -(ItemXSize * factor));
		            		
		            		LimitIncrease = (int) (ItemX+(ItemXSize * factor));
		            	}	                	
	            	
		            	if (CountDownTimerRunning)
		            	{
		            		if (Wait >= 1)
		            		{
			            		if (Direction)
			            		{
			            			// The left and top edges move out while the size grows by the
			            			// same Delta, which keeps the right and bottom edges in place.
			            			// The other branch undoes this.
			            			ItemX = (int) (ItemX - (Delta));
			            			ItemY = (int) (ItemY - (Delta));
			            			ItemXSize = (int) (ItemXSize + ((Delta)*1)); 
			            			ItemYSize = (int) (ItemYSize + ((Delta)*1)); 
			            		}
			            		else
			            		{
			            			ItemX = (int) (ItemX + (Delta));
			            			ItemY = (int) (ItemY + (Delta));
			            			ItemXSize = (int) (ItemXSize - ((Delta)*1)); 
			            			ItemYSize = (int) (ItemYSize - ((Delta)*1)); 
			            		}
			            		
		            		}//if (Wait >= 1)
		            		TheMovingRect.left = ItemX;
	                        TheMovingRect.right = ItemX+ ItemXSize;
	                        TheMovingRect.top = ItemY;
	                        TheMovingRect.bottom = ItemY + ItemYSize;
			            	if(Direction)
			            	{
			            		if (ItemX < LimitDecrease)
			            		{
			            			Direction = false;
			            			Wait = 0;
			            			// This is the first of two turns. The second, when shrinking
			            			// ends, brings ChangeDirectionNumber to 2 and triggers a new
			            			// pick on the next tick.
			            			ChangeDirectionNumber++;
			            		}
			            	}
			            	else
			            	{
			            		if (ItemX > LimitIncrease)
			            		{
			            			Direction = true;
			            			// Counts each finished shrink phase. MakeParpa alone resets
			            			// it.
			            			Vueltas++;
			            			ChangeDirectionNumber++;
			            		}	            		
			            	}	            	            				
	                    	Wait++;
	                    	
	                    	// After 200 cycles the animation stops itself and passes control back
	                    	// through ReInitializeGeneric(false).
	                    	if (Vueltas >= 200)
	                    	{
	                        	CountDownTimerRunning = false;
	                            ParpaDropIn.cancel();
	                            MMGP.ReInitializeGeneric(false);
	                    	}
		            	} //if (CountDownTimerRunning)
		            		 // This happens on every matching-state tick, even right after the
		            		 // 200-cycle stop above.
		            		 MMGP.invalidate();		  		            	
	            	} //if (MMGP.publicState!= publicStateUsed)
	            }
	
	            @Override
	            public void onFinish() 
	            {             
	            	// Just the flag is cleared. TheMovingRect keeps its last frame.
	            	CountDownTimerRunning = false;
	            }
	        }.start();
	 }
}
