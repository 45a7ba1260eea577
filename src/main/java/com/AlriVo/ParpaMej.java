/*
 * Animates a rectangle that grows out from, and shrinks back toward, a randomly chosen Coordenada
 * area in Todas, with each frame written into TheMovingRect. Settings are stored by the
 * constructor, and MakeParpa resets counters and starts a CountDownTimerDropIn that drives
 * everything from onTick. While the panel's publicState equals publicStateUsed, each tick can
 * first call the panel's GeneralCallBack. It then picks an area when needed, steps the rectangle
 * by Delta, turns at the limits and calls invalidate on the panel. A state change cancels the
 * timer. So do 200 finished cycles, which also call ReInitializeGeneric(false).
 */
package com.AlriVo;

import android.graphics.Rect;

import java.util.List;
import java.util.Random;

public class ParpaMej 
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
     * It is unboxed in the limit arithmetic, so it cannot be null when an area is picked.
     */
    public Double factor;
    public int ChangeDirectionNumber;
    public List<Coordenada> Todas;
    public int RandomValue;
    public Random randomGenerator;
    /**
     * Set once by the constructor. When true, GeneralCallBack runs on each tick while the state
     * matches.
     */
    public boolean banCallBack;

	public ParpaMej(int AnimationSeconds,int Interval, int publicStateUsed, List<Coordenada> Todas, MainGamePanel MMGP, Double factor, boolean banCallBack)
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
		 	// Steps only happen with Wait >= 1, so this high start lets the first ticks move the
		 	// rectangle.
		 	Wait = 99999;
		 	ChangeDirectionNumber = 0;
		 	Vueltas = 0;
		 	// Each MakeParpa call makes a new Rect, so drawing code must read the field anew
		 	// rather than hold an old one.
		 	TheMovingRect = new Rect();
	        // The total run is AnimationSeconds * 1000 (10 seconds gives 10000), with a tick every
	        // Interval. Running out first only reaches onFinish, not ReInitializeGeneric.
	        ParpaDropIn = new CountDownTimerDropIn(AnimationSeconds * 1000, Interval) 
	        {
	            @Override
	            public void onTick(long millisUntilFinished) 
	            {
	            	// When the panel has left this state the timer cancels itself with no step,
	            	// callback or invalidate.
	            	if (MMGP.publicState!= publicStateUsed)
	            	{
	            		CountDownTimerRunning = false;
	            		ParpaDropIn.cancel();
	            	}
	            	else
	            	{
			    		if (banCallBack)
			    		{
			    			// This comes before the step. A state change made inside the callback
			    			// takes effect on the next tick, not this one.
			    			MMGP.GeneralCallBack();
			    		}	                	
	                    //Entra si es la primera vez o si ya hizo 2 ciclos
		            	if ((!CountDownTimerRunning) || (((ChangeDirectionNumber % 2 == 0) && ChangeDirectionNumber != 0)))	                	
		            	{
		            		// Re-picks when nothing is chosen yet (not running) or after two direction
		            		// changes, one full grow-and-shrink.
		            		System.out.println("Tamanio de Todas: "+Todas.size());
		            		// Without this check nextInt would get a zero bound on an empty list.
		            		// Instead the previous position and size stay in use.
		            		if (Todas.size() > 0)
		            		{
		            			RandomValue = randomGenerator.nextInt(Todas.size());	
		            			ItemX = Todas.get(RandomValue).X;
		            			ItemY = Todas.get(RandomValue).Y;
		            			// The far corner minus the near corner gives the size: X 20 and XX
		            			// 80 give ItemXSize 60.
		            			ItemXSize = Todas.get(RandomValue).XX - ItemX;
		            			ItemYSize = Todas.get(RandomValue).YY - ItemY;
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
		                        	// The step follows the shorter screen side: 640/320 is 2
		                        	// pixels per tick, and sides under 80 use 1.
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
		            		// Sides from 80 to 319 give less than 1, so the step is raised to 1.
		            		if (Delta < 1)
		            		{
		            			Delta = 1;
		            		}		            		
		            		// Only ItemX is tested. With X 20, size 60 and factor 0.5, growing
		            		// ends below -10 and shrinking ends above 50.
		            		LimitDecrease = (int) (ItemX -(ItemXSize * factor));
		            		
		            		LimitIncrease = (int) (ItemX+(ItemXSize * factor));
		            	}	                	
	            	
		            	if (CountDownTimerRunning)
		            	{
		            		if (Wait >= 1)
		            		{
			            		if (Direction)
			            		{
			            			// Left and top move out while the size grows by the same
			            			// Delta, so the right and bottom edges stay fixed. The shrink
			            			// branch reverses this.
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
			            			// This first turn sets the counter to 1. Finishing the shrink
			            			// raises it to 2, which forces a new pick on the next tick.
			            			ChangeDirectionNumber++;
			            		}
			            	}
			            	else
			            	{
			            		if (ItemX > LimitIncrease)
			            		{
			            			Direction = true;
			            			Vueltas++;
			            			ChangeDirectionNumber++;
			            		}	            		
			            	}	            	            				
	                    	Wait++;
	                    	
	                    	// Vueltas is reset only by MakeParpa, so this counts inward turns
	                    	// since the animation started.
	                    	if (Vueltas >= 200)
	                    	{
	                        	// The timer stops itself here and hands control back through
	                        	// ReInitializeGeneric(false).
	                        	CountDownTimerRunning = false;
	                            ParpaDropIn.cancel();
	                            MMGP.ReInitializeGeneric(false);
	                    	}
		            	} //if (CountDownTimerRunning)
		            		 // This runs on every matching-state tick, including the one that just
		            		 // stopped the animation.
		            		 MMGP.invalidate();		  		            	
	            	} //if (MMGP.publicState!= publicStateUsed)
	            }
	
	            @Override
	            public void onFinish() 
	            {             
	            	// Clears just the flag. The last frame stays in TheMovingRect.
	            	CountDownTimerRunning = false;
	            }
	        }.start();
	 }
}
