/*
 * Lays out a pause dialog from the screen size and fills public fields once, in the constructor.
 * The dialog is 80% of the width in portrait or 60% of the height otherwise, two thirds as tall as
 * wide and centred across. Inside it sit three square buttons in a row, a centred square image, a
 * box near the top and a text baseline near the bottom.
 */
package com.AlriVo;

public class Pause {
	public int musicax, musicaxx, musicay, musicayy;
	public double factorR, factorM, factorDialog, factorImage; 
	public int xDialogSize, yDialogSize, xDialog, yDialog, tamano, sonidox, sonidoxx, sonidoy, sonidoyy, menux, menuxx, menuy, menuyy, continuarx, continuarxx,
	continuary, continuaryy,yImageSize,xImageSize,yImage,xImage, yPalabra, letrerox, letreroxx, letreroy, letreroyy;
	public Pause(int widthScreen, int heightScreen, int orientation, int TitleSize)
	{
		if (orientation == 1)
			factorR = 0.48;
		else
			factorR = 0.45;

		factorM = factorR;

		factorDialog = 0.56;
		factorImage = 0.65;

		if (heightScreen> widthScreen)
			xDialogSize = (int) (widthScreen * 0.8);
		else
			xDialogSize = (int) (heightScreen * 0.6);
		yDialogSize = (int) (xDialogSize/1.5);
		xDialog = (widthScreen - xDialogSize)/2;


		yDialog = (int) (heightScreen*0.34)+TitleSize;

		// The inner width, after two 10% margins, is split into 8 units: three buttons 2 units
		// wide with 1-unit gaps. For a 1000x1600 screen the dialog is 800 wide, tamano is 80, and
		// the buttons span x 180-340, 420-580 and 660-820.
		tamano = (xDialogSize- ((int) (xDialogSize * 0.1)) - ((int) (xDialogSize * 0.1))) /8;

		sonidox = (int) (xDialogSize * 0.1) + xDialog;
		sonidoxx = sonidox + (2 * tamano);
		sonidoy = ((yDialogSize- tamano)/2) + yDialog;
		sonidoyy = sonidoy + (2 * tamano);

		menux = sonidoxx + (1 * tamano);
		menuxx = menux + (2 * tamano);
		menuy = ((yDialogSize- tamano)/2) + yDialog;
		menuyy = menuy + (2 * tamano);

		continuarx = menuxx + (1 * tamano);
		continuarxx = continuarx + (2 * tamano);
		continuary = ((yDialogSize- tamano)/2) + yDialog;
		continuaryy = continuary + (2 * tamano);
		yImageSize = (int) (factorImage * yDialogSize);
		xImageSize = yImageSize; 
		yImage = yDialog + ((yDialogSize- yImageSize)/2);
		xImage = xDialog + ((xDialogSize- xImageSize)/2);
		yPalabra = (int) (yDialog +yDialogSize - yDialogSize * 0.04);
		// The box is 40% of the dialog width, centred, and a quarter of that tall: 320x80 at x
		// 340-660 for an 800-wide dialog.
		letrerox = xDialog + ((xDialogSize - ((int) (xDialogSize * 0.4)))/2);
		letreroxx = letrerox + ((int) (xDialogSize * 0.4));
		letreroy = (int) (yDialog + yDialogSize * 0.1);
		letreroyy = letreroy + ((int) (xDialogSize * 0.4))/4;

	}


}
