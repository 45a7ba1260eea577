package com.AlriVo;

public class DialogAcercaDe
{
	// Declaramos algunas propiedades de todos los Dialog
	public int xDialog,yDialog,xDialogSize,yDialogSize,xItemClose,yItemClose,xItemCloseSize,yItemCloseSize;
	public double factorDialog,factorClose,factorI,factorDialogTitle,factorSpreadTitle,factorImage,factorYes,factorPaginaWeb,factorAgradecimientos;
	
	// Propiedades especificas de Acerca de
	public int xDialogTitle,yDialogTitle,xDialogTitleSize,yDialogTitleSize,xImage,yImage,xImageSize,yImageSize,xSignoI,ySignoI,xSignoISize,ySignoISize;
	public int xPaginaWeb,yPaginaWeb,xPaginaWebSize,yPaginaWebSize,xAgradecimientos,yAgradecimientos,xAgradecimientosSize,yAgradecimientosSize,xYes,yYes,xYesSize,yYesSize;
	
	/**
	 * Lays out the about dialog from the screen size. FilaZero shifts everything down and is added
	 * only to y positions.
	 */
	public void assignValues(int ws,int hs,int columnWidth,int FilaZero)
	{
		// Seleccionamos aquí el tamaño de los elementos y el tamaño de las fuentes
		if(hs > ws)	  // Si es condición portrait
		{
			factorDialog=0.40;
			factorDialogTitle=0.10;
			factorSpreadTitle = 0.02;
			factorImage=0.45;
			factorYes = 0.16;
			factorClose=0.05;
			factorPaginaWeb = 0.10;
			factorAgradecimientos = 0.10;
			factorI = 0.08;
		}
		else		// Si es condición landscape
		{
			factorDialog=0.60;
			factorDialogTitle=0.10;
			factorSpreadTitle = 0.02;
			factorImage=0.45;
			factorYes = 0.16;
			factorClose=0.07;
			factorPaginaWeb = 0.10;
			factorAgradecimientos = 0.10;
			factorI = 0.11;
		}

		//this is a squared box, sized from the screen height
		factorDialog *= 1.14;
		xDialogSize=(int)(factorDialog*hs); 
		yDialogSize=(int)(factorDialog*hs); 

		//this is a rectangular box, five times wider than high
		xDialogTitleSize=(int)(xDialogSize*factorDialogTitle); 
		yDialogTitleSize=(int)(xDialogSize*factorDialogTitle);
		// Height is 10% of the dialog width and width is five times that. A 364 px dialog gives a
		// 36 by 180 title.
		xDialogTitleSize = xDialogTitleSize * 5; 

		// Para la imagen
		xImageSize=(int)(yDialogSize*factorImage);  
		yImageSize=xImageSize;

		// Para el signo I
		xSignoISize=(int)(hs*factorI);  
		ySignoISize=xSignoISize;
		
		// Para la pagina web
		xPaginaWebSize=(int)(xDialogSize*factorPaginaWeb);
		yPaginaWebSize=(int)(xDialogSize*factorPaginaWeb);
		// The web link box is 4:1, while the thanks and yes boxes below are 3:1.
		xPaginaWebSize = xPaginaWebSize * 4;

		// Para Agradecimientos
		xAgradecimientosSize=(int)(xDialogSize*factorAgradecimientos);
		yAgradecimientosSize=(int)(xDialogSize*factorAgradecimientos);
		xAgradecimientosSize = xAgradecimientosSize * 3;

		// Para el yes
		xYesSize=(int)(xDialogSize*factorYes);  
		yYesSize=(int)(xDialogSize*factorYes);  
		xYesSize = xYesSize * 3;
		
		// This is a square sized from the screen height
		xItemCloseSize=(int)(hs*factorClose); 
		yItemCloseSize=(int)(hs*factorClose); 
	  
		//position center in screen
		xDialog =(ws-xDialogSize)/2;
		yDialog =(hs-yDialogSize)/2 + FilaZero;
		
		// It's centered whitin the dialog box wide and a little pushed down at top
		xDialogTitle=(xDialogSize-xDialogTitleSize)/2 + xDialog; 
		yDialogTitle=(int)(yDialog + (yDialogSize*0.01));     

		// Like the dialog box but far from the title
		xImage=(xDialogSize-xImageSize)/2 + xDialog; 
		// Rows are offset from the title top by fractions of the dialog height: image 10%, web
		// 55%, thanks 65%, yes 77%.
		yImage=(int)(yDialogTitle + (yDialogSize*0.1));     

		// Like the dialog box but far from the title
		xPaginaWeb=(xDialogSize-xPaginaWebSize)/2 + xDialog;
		yPaginaWeb=(int)(yDialogTitle + (yDialogSize*0.55));

		// Like the dialog box but far from the title
		xAgradecimientos=(xDialogSize-xAgradecimientosSize)/2 + xDialog;
		yAgradecimientos=(int)(yDialogTitle + (yDialogSize*0.65));

		// Like the dialog box but far from the title
		xYes=(xDialogSize-xYesSize)/2 + xDialog;
		yYes=(int)(yDialogTitle + (yDialogSize*0.77));

		// The item close symbol position
		xItemClose=xDialog + xDialogSize - xItemCloseSize/1;  
		yItemClose=yDialog;

		// El signo I
		xSignoI=xDialog ;  
		ySignoI=yDialog ;

	}
}
