package com.AlriVo;

import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

public class Lucita
{

	public boolean CountDownTimerRunning;
	Double factor;
	int x,y;
	public int ValorAlpha;
	int Size;
	Random ValorRandom = new Random();
	boolean banOtravez;
	
	public Paint LucitaPaint;
	public MainGamePanel MMGP;
	public Rect LucitaRect;

	int publicStateUsed;
	
	// DropIn related variables
    public CountDownTimerDropIn LucitaDropIn;

	/**
	 * The light runs only while MMGP.publicState equals myPublicState.
	 */
	public Lucita(int myPublicState,MainGamePanel tempGP)
	{
		MMGP = tempGP;
		
		publicStateUsed = myPublicState;
		
		factor = 0.04;
		
		LucitaRect = null;
		
		LucitaPaint = new Paint();
		ValorAlpha = 255;  // Maximo valor alfa
		LucitaPaint.setAlpha(ValorAlpha);
	}

	public void MakeLucita()
    {
		banOtravez = true;
		LucitaRect = new Rect();
		
        CountDownTimerRunning = true;
        
        // Temporizador que actualiza la lucita cada 90 ms
		LucitaDropIn = new CountDownTimerDropIn(900000, 90) 
        {   
		
		public void onTick(long millisUntilFinished) 
        {
        	// Leaving the state stops the timer and clears the rect, so it is no longer drawn.
        	if(MMGP.publicState != publicStateUsed)   // Nos hemos ido de Game o de donde estemos
			{
        		CountDownTimerRunning = false;
				LucitaRect = null; 
		        if(LucitaDropIn != null)
				LucitaDropIn.cancel();    // Paramos el CountDownTimer
				return;
			}
        	
        	if(banOtravez)
        	{
        		// Generamos posicion X,Y
        		x = ValorRandom.nextInt(MMGP.widthScreen);
        		y = ValorRandom.nextInt(MMGP.heightScreen);
        		// The side is 4% of the screen width.
        		Size = (int) (MMGP.widthScreen * factor);
        		ValorAlpha = 255;
        		LucitaRect.left = x;
        		LucitaRect.top = y;
        		LucitaRect.right = x + Size;
        		LucitaRect.bottom = y + Size;
        		// Todo ok, indicamos que pinte
        		banOtravez = false;
        	}
    			
        	// Alpha drops by 25 per tick, from 255 to 80 after 7 ticks (630 ms), and then the
        	// light moves to a new spot.
        	ValorAlpha = ValorAlpha - 25;
        	LucitaPaint.setAlpha(ValorAlpha);
			
			if(ValorAlpha <= 80)      // Esto sigue su curso
			{
				banOtravez = true;
			}
   
          	MMGP.invalidate();  // Nos tenemos que auto invalidar en cada tick
          	
        }

        public void onFinish() 
        {
			CountDownTimerRunning = false;
        }
	    }.start();
    }
}
