/*
 * Computes the best-results layout in one constructor. Orientation picks the scale factors, and
 * xMax picks the fixed size of item 1. The title and item 1 are placed near the top, items 4 and 5
 * in the bottom corners, the right item on the right edge and the rate bar at bottom centre.
 */
package com.AlriVo;

/**
 * Layout of the best-results screen, computed once from the screen size. offsetY offsets every y.
 */
public class MenuXYBestResults {
    private double factor1;
    private double factor4;
    private double factor5;
    private double factorRate;

    public boolean RatePrinted;
    public int xItem1Size;
    public int yItem1Size;
    public int xItem4Size;
    public int yItem4Size;
    public int xItem5Size;
    public int yItem5Size;
    public int xItemRightSize;
    public int yItemRightSize;
    public int xRateSize;
    public int yRateSize;
    public int xTitleSize;
    public int yTitleSize;
    public int xTitle;
    public int yTitle;
    public int xItem1;
    public int yItem1;
    public int xItem4;
    public int yItem4;
    public int xItem5;    
    public int yItem5;
    public int xItemRight;
    public int yItemRight;
    public int xRate;
    public int yRate;
    public int ySubtitle;
    

    public MenuXYBestResults(int ScreenX, int ScreenY, int xMax, int offsetY){
        // Portrait screens (height greater than width) use smaller factors than landscape ones.
        if (ScreenY > ScreenX){
            factor1 = 0.15;				//Si es Mas Vertical que Horizontal
            factor4 = 0.14;
            factor5 = 0.14;
            factorRate = 0.30;
        }
        else{
            factor1 = 0.18;
            factor4 = 0.20;
            factor5 = 0.20;
            factorRate = 0.35;
        }
        
        
        // Item 1 has a fixed pixel size that does not follow the screen: 144×48 for xMax 1 and
        // 240×80 for 2 or more. For xMax below 1 no size is set, so every size stays 0.
        if(xMax==1)
        {
            yTitleSize = (int)(factor1 * ScreenY);
            xTitleSize = yTitleSize * 3;
            xItem1Size = 48 * 3;
            yItem1Size = 48 * 1;
            xItem4Size = (int)(factor4 * ScreenY);
            yItem4Size = xItem4Size;
            xItem5Size = (int)(factor5 * ScreenY);
            yItem5Size = xItem5Size;
            xItemRightSize = (int)(factor4 * ScreenY);
            yItemRightSize = xItemRightSize;
            // The rate bar is three times as wide as it is tall, and its width scales with
            // ScreenY.
            xRateSize = (int)(factorRate * ScreenY);
            yRateSize = xRateSize / 3;
        }
        else if(xMax >= 2){
            yTitleSize = (int)(factor1 * ScreenY);
            xTitleSize = yTitleSize * 3;
            xItem1Size = 48 * 5;
            yItem1Size = 48 * 5 / 3;
            xItem4Size = (int)(factor4 * ScreenY);
            yItem4Size = xItem4Size;
            xItem5Size = (int)(factor5 * ScreenY);
            yItem5Size = xItem5Size;
            xItemRightSize = (int)(factor4 * ScreenY);
            yItemRightSize = xItemRightSize;
            xRateSize = (int)(factorRate * ScreenY);
            yRateSize = xRateSize / 3;
        }
        
        
        
        xTitle = (ScreenX - xTitleSize) / 2;
        // The title is centred within the top 20% of the height; item 1 starts at 35%, the right
        // item at 45% and the subtitle at 28%.
        yTitle = offsetY + (int)((0.2 * ScreenY-yTitleSize) / 2);
        xItem1 = (ScreenX - xItem1Size) / 2;
        yItem1 = offsetY + (int)(0.35 * ScreenY);
        xItem4 = 0;
        // Items 4 and 5 are flush with the bottom-left and bottom-right corners.
        yItem4 = ScreenY - yItem4Size + offsetY; 
        xItem5 = ScreenX - xItem5Size;
        yItem5 = ScreenY - yItem5Size + offsetY;
        xItemRight = ScreenX - xItemRightSize;
        yItemRight = offsetY + (int)(0.45 * ScreenY);
        ySubtitle = offsetY + (int)((0.28 * ScreenY));
        xRate = (ScreenX - xRateSize) / 2;
        yRate = ScreenY - yRateSize + offsetY;  
        System.out.println("Ubicacion item3X: " + xItem5);
        System.out.println("Ubicacion item3Y: " + yItem5);
    }   
}
