/*
 * Picks a text size at which the standard result text fits the results marker box, drawn in a
 * typeface loaded from assets. All the work happens once, in the constructor. It leaves the sized
 * paint in paintPuntos and the text's pixel height in height.
 */
package com.AlriVo;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class DeterminaFuenteResultado
{
	MainGamePanel myMainGamePanel;
	
    Paint paintPuntos;     
    int height,yData,yDataSize,yLabel;
	
	// Funcion para determinar la altura real del texto
	public float CalculateFontHeight(Paint paint)
	{
	      Paint.FontMetrics fm = paint.getFontMetrics();
	      // Ascent is negative, so this subtraction adds both distances from the baseline.
	      float height = fm.descent - fm.ascent;
	      return height;
	}
	
	public DeterminaFuenteResultado(MainGamePanel tempMP)
	{
		myMainGamePanel = tempMP;
		
        Typeface comic_sans = Typeface.createFromAsset(myMainGamePanel.publicContext.getAssets(),"mousememoirsregular.ttf");
        
        paintPuntos = new Paint();
        paintPuntos.setTypeface(comic_sans);
        paintPuntos.setTextScaleX(1.4f);
        paintPuntos.setTextAlign(Paint.Align.LEFT);
		paintPuntos.setARGB(255, 255, 255, 255);
		paintPuntos.setAntiAlias(true);
		
		/////
		// Determinamos el tamaño del texto necesario para que nos quepa mas menos en el recuadro
		/////		
		
		Boolean ban = false;
		int contFuente = 2;
		
		// Tries sizes 2, 4, 6 and so on, and steps back 2 at the first size whose height or width
		// overflows the box. For example, if 24 fits and 26 does not, the result is 24. If size 2
		// already overflows, the result is 0.
		while (ban == false)
		{
			paintPuntos.setTextSize(contFuente);
			float HeightFont = CalculateFontHeight(paintPuntos);
		
			float MaxWidthFont = paintPuntos.measureText(myMainGamePanel.ESTANDAR_RESULT_TEXT); 
		
			if (HeightFont > myMainGamePanel.myMenuXYResults.yMarcadorSize || MaxWidthFont > myMainGamePanel.myMenuXYResults.xMarcadorSize)
			{
				contFuente = contFuente - 2;
				ban = true;
			}
			else
			{
				contFuente = contFuente + 2;
			}
			
			// Caps the search: once the size reaches 50, the loop stops without measuring that
			// size.
			if (contFuente >= 50)
			{
				ban = true;
			}
		}
		
		paintPuntos.setTextSize(contFuente);
		
		// Altura del texto estandar de resultado con la fuente elegida
		Rect bounds = new Rect();
		paintPuntos.getTextBounds(myMainGamePanel.ESTANDAR_RESULT_TEXT, 0, myMainGamePanel.ESTANDAR_RESULT_TEXT.length(), bounds);
		// This is the ink-bounds height, which is tighter than the font-metrics height used in the
		// loop.
		height = bounds.height();
		
		System.out.println("Determinando fuente para paintLabel es: " + paintPuntos.getTextSize());

	} // Fin de DeterminaFuenteResultado
}
