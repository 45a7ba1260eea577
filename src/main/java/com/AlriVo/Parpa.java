/*
 * Animates a rectangle that grows out from a randomly chosen area in the Todas list of Coordenada
 * entries and then shrinks back, over and over, and keeps the current frame in TheMovingRect. The
 * constructor only stores settings. MakeParpa resets the counters and starts a
 * CountDownTimerDropIn, whose onTick does all the work. Each tick first checks that the panel's
 * publicState still equals publicStateUsed. It then picks a new area when one is needed, moves the
 * rectangle by Delta, turns around at the limits and calls invalidate on the panel. After 200
 * completed shrink phases the timer cancels itself and calls the panel's
 * ReInitializeGeneric(false).
 */
package com.AlriVo;

import android.graphics.Rect;

import java.util.List;
import java.util.Random;

public class Parpa 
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
     * factor is unboxed in the limit arithmetic, so it must be non-null by the time the first area
     * is picked.
     */
    public Double factor;
    public int ChangeDirectionNumber;
    public List<Coordenada> Todas;
    public int RandomValue;
    public Random randomGenerator;

	public Parpa(int AnimationSeconds,int Interval, int publicStateUsed, List<Coordenada> Todas, MainGamePanel MMGP, Double factor)
	{
		this.AnimationSeconds = AnimationSeconds;
		this.Interval = Interval;
		this.publicStateUsed = publicStateUsed;
		this.MMGP = MMGP;
		this.Todas = Todas;
		this.factor = factor;
		this.randomGenerator = new Random();
	}
	
	 public void MakeParpa() 
	 {
		 	CountDownTimerRunning = false;
		 	// Movement needs Wait >= 1, so this large starting value lets the rectangle move from
		 	// the very first tick.
		 	Wait = 99999;
		 	ChangeDirectionNumber = 0;
		 	Vueltas = 0;
		 	// Each call swaps in a new Rect, so drawing code should read TheMovingRect every frame
		 	// and not keep an older reference.
		 	TheMovingRect = new Rect();
	        // The total length is AnimationSeconds * 1000 (30 seconds gives 30000), and a tick
	        // comes every Interval. If that time runs out before 200 cycles, only onFinish runs
	        // and ReInitializeGeneric is not called.
	        ParpaDropIn = new CountDownTimerDropIn(AnimationSeconds * 1000, Interval) 
	        {
	            @Override
	            public void onTick(long millisUntilFinished) 
	            {
	            	// Once the panel changes state, the timer cancels itself on its next tick
	            	// without moving or invalidating anything.
	            	if (MMGP.publicState!= publicStateUsed)
	            	{
	            		CountDownTimerRunning = false;
	            		ParpaDropIn.cancel();
	            	}
	            	else
	            	{
	                    //Entra si es la primera vez o si ya hizo 2 ciclos
		            	if ((!CountDownTimerRunning) || (((ChangeDirectionNumber % 2 == 0) && ChangeDirectionNumber != 0)))	                	
		            	{
		            		// A stopped flag means no area chosen yet; two direction changes mean one
		            		// grow-and-shrink cycle is done.
		            		System.out.println("Tamanio de Todas: "+Todas.size());
		            		if (Todas.size() > 0)
		            		{
		            			// The size check above keeps nextInt from getting a zero bound.
		            			// With an empty list the previous position and size are reused.
		            			RandomValue = randomGenerator.nextInt(Todas.size());	
		            			ItemX = Todas.get(RandomValue).X;
		            			ItemY = Todas.get(RandomValue).Y;
		            			// Size is the far corner minus the near one: X 100 and XX 140 give
		            			// ItemXSize 40.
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
		                        	// Delta follows the shorter screen side: 640/320 gives 2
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
		            		// Sides from 80 up to under 320 give a quotient below 1, which this
		            		// clamp raises to 1 so every step changes the position.
		            		if (Delta < 1)
		            		{
		            			Delta = 1;
		            		}		            		
		            		// Only ItemX decides the turn-around. With ItemX 100, ItemXSize 40 and
		            		// factor 0.5, growing stops once ItemX drops below 80, and shrinking
		            		// stops once ItemX passes 120.
		            		LimitDecrease = (int) (ItemX -(ItemXSize * factor));
		            		
		            		LimitIncrease = (int) (ItemX+(ItemXSize * factor));
		            	}	                	
	            	
		            	if (CountDownTimerRunning)
		            	{
		            		if (Wait >= 1)
		            		{
			            		if (Direction)
			            		{
			            			// Growing moves the left and top edges out by Delta and widens
			            			// by the same amount, so the right and bottom edges stay
			            			// fixed. Shrinking reverses this.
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
			            			// The first turn makes ChangeDirectionNumber 1. The turn at
			            			// the end of shrinking makes it 2, so the next tick picks a
			            			// new area.
			            			ChangeDirectionNumber++;
			            		}
			            	}
			            	else
			            	{
			            		if (ItemX > LimitIncrease)
			            		{
			            			Direction = true;
			            			// Vueltas counts completed shrink phases, and only MakeParpa
			            			// resets it.
			            			Vueltas++;
			            			ChangeDirectionNumber++;
			            		}	            		
			            	}	            	            				
	                    	Wait++;
	                    	
	                    	// After 200 cycles the animation stops itself and hands control back
	                    	// through ReInitializeGeneric(false).
	                    	if (Vueltas >= 200)
	                    	{
	                        	CountDownTimerRunning = false;
	                            ParpaDropIn.cancel();
	                            MMGP.ReInitializeGeneric(false);
	                    	}
		            	} //if (CountDownTimerRunning)
		            		 // This runs on every tick while the state matches, including the tick
		            		 // on which the 200-cycle stop fired.
		            		 MMGP.invalidate();		  		            	
	            	} //if (MMGP.publicState!= publicStateUsed)
	            }
	
	            @Override
	            public void onFinish() 
	            {             
	            	// Only the flag is cleared here. The rectangle keeps its last frame in
	            	// TheMovingRect.
	            	CountDownTimerRunning = false;
	            }
	        }.start();
	 }
}
