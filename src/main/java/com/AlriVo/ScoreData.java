/*
 * Prepares paints and positions for the score header drawn in the panel's title bar. The
 * constructor sizes two text paints so their line height fits half of TitleSize. It measures the
 * label strings in Spanish or Portuguese, places the labels along the screen width according to
 * game type, and builds one rectangle per label. Everything is read once from the panel passed in,
 * which must already have TitleSize, InicioY, widthScreen, a non-null publicLanguage4 and
 * publicGameType set.
 */
package com.AlriVo;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class ScoreData {
	MainGamePanel myMainGamePanel;

	Paint paintLabel;
	Paint paintData;
	Paint paintDataMax;

	int xLevelLabelSize;
	int xScoreLabelSize;
	int xTimeLabelSize;
	int xTypeLabelSize;
	int xRecordLabelSize;

	int xLevelLabel;
	int xScoreLabel;
	int xTimeLabel;
	int xTypeLabel;
	int xRecordLabel;

	int yLabel;
	int yData;
	int yDataSize;

	Rect rectLevel;
	Rect rectScore;
	Rect rectTime;
	Rect rectType;
	Rect rectRecord;

	/**
	 * Returns the full line height: ascent is negative in Paint metrics, so descent minus ascent
	 * adds both parts.
	 */
	public float CalculateFontHeight(Paint paint) {

		Paint.FontMetrics metrics = paint.getFontMetrics();
		float textHeight = metrics.descent - metrics.ascent;
		return textHeight;

	}

	public ScoreData(MainGamePanel myMainGamePanel) {
		this.myMainGamePanel = myMainGamePanel;
		
		Typeface tf = Typeface.create("Arial", Typeface.BOLD);  

		paintLabel = new Paint();  
		paintLabel.setTypeface(tf);
		paintLabel.setTextScaleX(1.5f);
		paintLabel.setTextAlign(Paint.Align.LEFT);  
		paintLabel.setARGB(255, 255, 255, 255); 
		paintLabel.setAntiAlias(true);  


		paintData = new Paint();  
		paintData.setTypeface(tf);
		paintData.setTextScaleX(1.5f);
		paintData.setTextAlign(Paint.Align.LEFT);  
		paintData.setARGB(255, 255, 255, 255);
		paintData.setAntiAlias(true);  

		int FontActual = 2;
		int FontStep =  2;
		boolean InSizeEnoughPaintLable = false;
		// Starting at 2 and stepping by 2, each loop grows the size until its height exceeds half
		// of TitleSize, then steps back one; if 24 is the first too tall, 22 is kept. Reaching 50
		// ends the loop with 50, whose height is not checked.
		boolean InSizeEnoughPaintData = false;

		// Se busca el mayor tamano de fuente cuya altura no pase de la mitad del titulo
		while (!InSizeEnoughPaintLable)
		{
			paintLabel.setTextSize(FontActual);

			if (CalculateFontHeight(paintLabel) > myMainGamePanel.TitleSize/2)
			{
				FontActual = FontActual - FontStep;
				InSizeEnoughPaintLable = true;
			}
			else 
				FontActual = FontActual + FontStep;
			if (FontActual >= 50)
				InSizeEnoughPaintLable = true;
		}
		paintLabel.setTextSize(FontActual);
		System.out.println("Determinando fuente para paintLabel es: " + paintLabel.getTextSize());

		// The same search runs again for paintData with the counters reset and its own flag.
		FontActual = 2;
		FontStep =  2;
		while (!InSizeEnoughPaintData)
		{
			paintData.setTextSize(FontActual);

			if (CalculateFontHeight(paintData)  > myMainGamePanel.TitleSize/2)
			{
				FontActual = FontActual - FontStep;
				InSizeEnoughPaintData = true;
			}
			else 
				FontActual = FontActual + FontStep;
			if (FontActual >= 50)
				InSizeEnoughPaintData = true;
		}
		paintData.setTextSize(FontActual);
		System.out.println("Determinando fuente para paintData es: " + paintData.getTextSize());

		// yLabel sits one label line below InicioY and yData one data line below that; yDataSize
		// keeps the data line height.
		yLabel = myMainGamePanel.InicioY + (int) CalculateFontHeight(paintLabel);
		yData = yLabel + (int) CalculateFontHeight(paintData);
		yDataSize = (int) CalculateFontHeight(paintData);
		// Any language value other than "port" uses the Spanish label strings.
		if (!myMainGamePanel.publicLanguage4.equals("port"))
		{
			xLevelLabelSize = (int) paintLabel.measureText(myMainGamePanel.LEVEL_NAME_SPANISH);
			xScoreLabelSize = (int) paintLabel.measureText(myMainGamePanel.SCORE_NAME_SPANISH);
			xTimeLabelSize = (int) paintLabel.measureText(myMainGamePanel.TIME_NAME_SPANISH);
			xTypeLabelSize = (int) paintLabel.measureText(myMainGamePanel.DIFFICULT_NAME_SPANISH);
			xRecordLabelSize = (int) paintLabel.measureText(myMainGamePanel.RECORD_NAME_SPANISH);
		}
		else
		{
			xLevelLabelSize = (int) paintLabel.measureText(myMainGamePanel.LEVEL_NAME_PORTUGUESE);
			xScoreLabelSize = (int) paintLabel.measureText(myMainGamePanel.SCORE_NAME_PORTUGUESE);
			xTimeLabelSize = (int) paintLabel.measureText(myMainGamePanel.TIME_NAME_PORTUGUESE);
			xTypeLabelSize = (int) paintLabel.measureText(myMainGamePanel.DIFFICULT_NAME_PORTUGUESE);
			xRecordLabelSize = (int) paintLabel.measureText(myMainGamePanel.RECORD_NAME_PORTUGUESE);
		}
		// In type 0 the level and type labels both end at the right screen edge, and time sits
		// left of type with a gap of 2% of the width. Score is placed at (width - its size)/1.5: a
		// 1000 px screen and a 150 px label give 566. xRecordLabel is not set here and keeps its
		// default of 0.
		if (myMainGamePanel.publicGameType == 0)
		{
			xTypeLabel = myMainGamePanel.widthScreen - xTypeLabelSize;
			xTimeLabel = xTypeLabel - xTimeLabelSize - (int) (myMainGamePanel.widthScreen * 0.02);
			xScoreLabel = (int) ((myMainGamePanel.widthScreen - xScoreLabelSize) / 1.5);
			xLevelLabel = myMainGamePanel.widthScreen - xLevelLabelSize;
		}
		else
		{
			// Other types chain right to left from the screen edge: level, score, record, then
			// time, each separated by 2% of the width (20 px on a 1000 px screen). xTypeLabel is
			// not set here and keeps 0.
			xLevelLabel = myMainGamePanel.widthScreen - xLevelLabelSize;
			xScoreLabel = xLevelLabel - xScoreLabelSize - (int) (myMainGamePanel.widthScreen * 0.02);
			xRecordLabel = xScoreLabel - xRecordLabelSize - (int) (myMainGamePanel.widthScreen * 0.02);
			xTimeLabel = xRecordLabel - xTimeLabelSize - (int) (myMainGamePanel.widthScreen * 0.02);
		}
		// Each rectangle spans its label's measured width and runs from yLabel down to the bottom
		// of the title bar at InicioY + TitleSize.
		rectLevel = new Rect();
		rectLevel.left = xLevelLabel;
		rectLevel.top = yLabel;
		rectLevel.right = xLevelLabel + xLevelLabelSize;
		rectLevel.bottom = myMainGamePanel.TitleSize + myMainGamePanel.InicioY;

		rectScore = new Rect();
		rectScore.left = xScoreLabel;
		rectScore.top = yLabel;
		rectScore.right = xScoreLabel + xScoreLabelSize;
		rectScore.bottom = myMainGamePanel.TitleSize + myMainGamePanel.InicioY;

		rectTime = new Rect();
		rectTime.left = xTimeLabel;
		rectTime.top = yLabel;
		rectTime.right = xTimeLabel + xTimeLabelSize;
		rectTime.bottom = myMainGamePanel.TitleSize + myMainGamePanel.InicioY;

		rectType = new Rect();
		rectType.left = xTypeLabel;
		rectType.top = yLabel;
		rectType.right = xTypeLabel + xTypeLabelSize;
		rectType.bottom = myMainGamePanel.TitleSize + myMainGamePanel.InicioY;

		rectRecord = new Rect();
		rectRecord.left = xRecordLabel;
		rectRecord.top = yLabel;
		rectRecord.right = xRecordLabel + xRecordLabelSize;
		rectRecord.bottom = myMainGamePanel.TitleSize + myMainGamePanel.InicioY;

		// Same typeface, scale, alignment and colour as paintData, but 10 units larger in text
		// size.
		paintDataMax = new Paint();  
		paintDataMax.setTypeface(paintData.getTypeface());
		paintDataMax.setTextScaleX(paintData.getTextScaleX());
		paintDataMax.setTextAlign(paintData.getTextAlign());  
		paintDataMax.setARGB(255, 255, 255, 255);
		paintDataMax.setAntiAlias(true);  
		paintDataMax.setTextSize(paintData.getTextSize() + 10);

	}
	
}
