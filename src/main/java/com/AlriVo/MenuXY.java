/*
 * Computes a fixed pixel layout for the main menu in one constructor, from the screen width and
 * height, a vertical offset and a large-screen flag. Orientation (height greater than width) picks
 * the scale factors. The large-screen flag picks where the title, the play buttons and the two
 * menu boxes go. The shared tail places the bottom-right item and a row of small icons along the
 * top-right edge. Callers read the public fields afterwards; nothing is recomputed, so a new
 * screen size needs a new instance.
 */
package com.AlriVo;

/**
 * Holds the pixel positions and sizes of the main menu items, computed once from the screen size.
 * offsetY is added to every y and shifts the whole layout down.
 */
public class MenuXY {
    private double factor1;
    private double factor2;
    private double factor3;
    private double factorO;
    private double factorT;
    private double factorAllOptions;
    private double factorRedux;
    public int xItem1Size;
    public int yItem1Size;
    public int xItemPlayReduxSize;
    public int yItemPlayReduxSize;
    public int xItem3Size;
    public int yItem3Size;
    public int xItemSSize;
    public int yItemSSize;
    public int xItemPSize;
    public int yItemPSize;
    public int xItemMailSize;
    public int yItemMailSize;
    public int xItemFondoSize;
    public int yItemFondoSize;
    public int xAcercaSize;
    public int yAcercaSize;
    public int xMejoresResultadosSize;
    public int yMejoresResultadosSize;   
    public int xTitleSize;
    public int yTitleSize;
    public int xTitle;
    public int yTitle;
    public int xRating;
    public int yRating;
    public int xRatingSize;
    public int yRatingSize;
    public int xMasco;
    public int yMasco;
    public int xMascoSize;
    public int yMascoSize; 
    public int xItem1;
    public int yItem1;
    public int xItemPlayRedux;
    public int yItemPlayRedux;    
    public int xItem3;
    public int yItem3;
    public int xItemP;
    public int yItemP;
    public int xItemS;
    public int yItemS;
    public int xItemMail;
    public int yItemMail;
    public int xItemFondo;
    public int yItemFondo;
    public int xMejoresResultados;
    public int yMejoresResultados; 
    public int xAcerca;
    public int yAcerca;
    public int menu1x;
    public int menu1y;
    public int menu1xx;
    public int menu1yy;
    public int menu2x;
    public int menu2y;
    public int menu2xx;
    public int menu2yy;
    
    public  MenuXY(int ScreenX, int ScreenY, int y42Ubic, int offsetY, boolean TamPantGrande)
    {
        if(ScreenY > ScreenX)				//Si es Mas Vertical que Horizontal
        {
            factor1 = 0.23;
            factor2 = 0.14;
            factor3 = 0.14;
            factorO = 0.14;
            factorT = 0.14;
            factorAllOptions = 0.1;
            factorRedux = 0.17;
            
            // On large screens a rating panel is centred at the bottom, with height equal to its
            // width divided by 1.4; for example, ScreenX 1000 gives a panel 800 wide and 571 high
            // at x 100. Without the flag the rating fields stay 0.
            if(TamPantGrande)
            {
                xRatingSize = (int)(0.8 * ScreenX);
                xRating = (ScreenX - xRatingSize) / 2;
                yRatingSize = (int)(xRatingSize / 1.4);
                yRating = ScreenY - yRatingSize + offsetY;
                factorT = 0.07;
                factor1 = 0.15;
            }
        }
        else
        {
            factor1 = 0.34;
            factor2 = 0.2;
            factor3 = 0.2;
            factorO = 0.2;
            factorT = 0.18;
            factorAllOptions = 0.16;
            factorRedux = 0.26;
            
            if(TamPantGrande)
            {
                xRatingSize = (int)(0.3 * ScreenX);
                yRatingSize = (int)(xRatingSize / 1.4);
                xRating = (ScreenX - xRatingSize) / 2;
                yRating = ScreenY - yRatingSize + offsetY;
                factorT = 0.09;
                factor1 = 0.19;
                factorRedux = 0.21;
            }
        }

        // The title is three times as wide as it is tall, and its height is 10% of ScreenY; for
        // example, ScreenY 1600 gives 480×160.
        xTitleSize = (int)(0.1 * ScreenY);
        yTitleSize = xTitleSize;
        xTitleSize = 3 * xTitleSize;
        // The large items are square and scale with ScreenY in both orientations; only the factor
        // differs.
        xItem1Size = (int)(factor1 * ScreenY);
        yItem1Size = xItem1Size;
        xItemPlayReduxSize = (int)(factorRedux * ScreenY);
        yItemPlayReduxSize = xItemPlayReduxSize;
        xItem3Size = (int)(factor3 * ScreenY);
        yItem3Size = xItem3Size;
        
        // The small icon size comes from the screen width, and all six top-row icons share it; for
        // example, a portrait screen 1080 wide gives 144.
        if(ScreenY > ScreenX)
        {
            xItemSSize = (int)(ScreenX * 0.8 / 6);
        }
        else
        {
            xItemSSize = (int)(ScreenX * 0.5 / 6);
        }
        yItemSSize = xItemSSize;
        xItemPSize = xItemSSize;
        yItemPSize = xItemSSize;
        xItemMailSize = xItemSSize;
        yItemMailSize = xItemSSize;
        xItemFondoSize = xItemSSize;
        yItemFondoSize = xItemSSize;
        xAcercaSize = xItemSSize;
        yAcercaSize = xItemSSize;
        xMejoresResultadosSize = xItemSSize;
        yMejoresResultadosSize = xItemSSize;
        
        if (TamPantGrande){
            xTitle = (ScreenX - xTitleSize) / 2;
            // Centres the title vertically within the top 42% of the height.
            yTitle = (int)((0.42*ScreenY-yTitleSize)/2);
            yTitle += offsetY;
            xItem1 = (ScreenX - xItem1Size) / 2;
            yItem1 = offsetY + (int)(0.23 * ScreenY);
            xItemPlayRedux = (ScreenX - xItemPlayReduxSize) / 2;
            yItemPlayRedux = offsetY + (int)(0.20 * ScreenY);
            
            if(ScreenY > ScreenX)
            {
                // Two side-by-side boxes split the width into elevenths, and the division
                // truncates before the multiply. For example, ScreenX 1100 gives boxes from 100 to
                // 500 and from 600 to 1000, each 480 tall (1.2 times the width).
                menu1x = ScreenX / 11;
                menu1xx = 5 * (ScreenX / 11);       
                menu1y = offsetY + (int)(0.27 * ScreenY);	   
                menu1yy = (int)(menu1y + (menu1xx - menu1x) * 1.2);
                
                menu2x = 6 * (ScreenX / 11);       
                menu2xx = 10 * (ScreenX / 11);  
                menu2y = offsetY + (int)(0.27 * ScreenY);	        
                menu2yy = (int)(menu2y + (menu2xx - menu2x) * 1.2);
            }
            else
            {
                // Landscape boxes use twenty-seconds of the width and are 1.5 times as tall as
                // they are wide.
                menu1x = 7 * (ScreenX / 22);
                menu1xx = 10 * (ScreenX / 22);
                menu1y = offsetY + (int)(0.26 * ScreenY);
                menu1yy = (int)(menu1y + (menu1xx - menu1x) * 1.5);
                
                menu2x = 12 * (ScreenX / 22);       
                menu2xx = 15 * (ScreenX / 22);  
                menu2y = offsetY + (int)(0.26 * ScreenY);	        
                menu2yy = (int)(menu2y + (menu2xx - menu2x) * 1.5);
            }
        }
        else{
            
            xItem1 = (ScreenX - xItem1Size) / 2;
            yItem1 = offsetY + (int)(ScreenY * 0.55);
            xItemPlayRedux = (ScreenX - xItemPlayReduxSize) / 2;
            yItemPlayRedux = offsetY + (int)(ScreenY * 0.59);

            if(ScreenY > ScreenX)
            {
                xTitle = (ScreenX - xTitleSize) / 2;
                // Centres the title within the top 82% of the height, above boxes that start at
                // 51%.
                yTitle = (int)((0.82*ScreenY-yTitleSize)/2);
                yTitle += offsetY;
                menu1x = ScreenX / 11;
                menu1xx = 5 * (ScreenX / 11);       
                menu1y = offsetY + (int)(0.51 * ScreenY);	   
                menu1yy = (int)(menu1y + (menu1xx - menu1x) * 1.5);
                
                menu2x = 6 * (ScreenX / 11);       
                menu2xx = 10 * (ScreenX / 11);  
                menu2y = offsetY + (int)(0.51 * ScreenY);	        
                menu2yy = (int)(menu2y + (menu2xx - menu2x) * 1.5);
                
                // The mascot square fills the gap between the bottom of the top icon row and the
                // top of the title. It is set only on small screens; on large screens the mascot
                // fields stay 0.
                xMascoSize = yTitle - (offsetY+xItemSSize);
                yMascoSize = xMascoSize;
                xMasco = (ScreenX - xMascoSize) / 2;
                yMasco = offsetY + xItemSSize;
                System.out.println("xx42Menu2: " + menu2x + " " + menu2xx + " " + menu2y + " " + menu2yy);
            }
            else
            {
                // The boxes are bottom-aligned: their lower edge is the screen bottom plus
                // offsetY, and their top is raised by 1.5 times their width. The title then sits
                // directly above the first box.
                menu1x = 4 * (ScreenX / 13);
                menu1y = ScreenY + offsetY;
                menu1xx = 6 * (ScreenX / 13);
                menu1yy = ScreenY + offsetY;
                menu1y = (int)(menu1y - (menu1xx - menu1x) * 1.5);

                menu2x = 7 * (ScreenX / 13);
                menu2y = ScreenY + offsetY;
                menu2xx = 9 * (ScreenX / 13);
                menu2yy = ScreenY + offsetY;
                menu2y = (int)(menu2y - (menu2xx - menu2x) * 1.5);	 
                
                xTitle = (ScreenX - xTitleSize) / 2;
                yTitle = menu1y - yTitleSize;
                xMascoSize = yTitle - (offsetY+xItemSSize);
                yMascoSize = xMascoSize;
                xMasco = (ScreenX - xMascoSize) / 2;
                yMasco = offsetY + xItemSSize;                
            }
        }

        // Anchored to the bottom-right corner.
        xItem3 = ScreenX - xItem3Size;
        yItem3 = ScreenY - yItem3Size + offsetY;

        // The top-row icons are packed right to left from the right edge, all at y offsetY+1, with
        // 5-pixel gaps up to the Fondo icon. The next two reuse the constant 15, so each sits
        // flush against its right neighbour. With 144-pixel icons and ScreenX 1080, the x values
        // are 936, 787, 638, 489, 345 and 201.
        xItemP = ScreenX - xItemPSize;
        yItemP = offsetY+1;
        xItemS = ScreenX - xItemPSize - xItemSSize - 5;
        yItemS = offsetY+1;
        xItemMail = ScreenX - xItemPSize - xItemSSize - xItemMailSize - 10;
        yItemMail = offsetY+1;
        xItemFondo = ScreenX - xItemFondoSize - xItemPSize - xItemSSize - xItemMailSize - 15;
        yItemFondo = offsetY+1;
        xMejoresResultados = ScreenX - xMejoresResultadosSize - xItemFondoSize - xItemPSize - xItemSSize - xItemMailSize - 15;
        yMejoresResultados = offsetY+1;
        xAcerca = ScreenX - xMejoresResultadosSize - xAcercaSize - xItemFondoSize - xItemPSize - xItemSSize - xItemMailSize - 15;
        yAcerca = offsetY+1;
    }
}
