/*
 * Computes, in the constructor, pixel positions and sizes for 12 equal square items plus a title
 * and a bottom-left item, exposed as public fields. height > width gives a portrait grid of three
 * rows of four with the item side taken from the width; otherwise two rows of six take their side
 * from the height. The grid starts at a quarter of the height and spreads the leftover width
 * evenly into gaps, and the title is centred in that top quarter. offsetY shifts every vertical
 * position but no size.
 */
package com.AlriVo;

public class MenuXYChooseMenuImproved {

    private double factorT;
    private double factorM;
    private double factorI;
    private double factorBetweenY;

    int SizeItems;
    int SpaceBetweenItemsX;
    int SpaceBetweenItemsY;

    public int xItem1Size;
    public int xItem2Size;
    public int xItem3Size;
    public int xItem4Size;
    public int xItem5Size;
    public int xItem6Size;
    public int xItem7Size;
    public int xItem8Size;
    public int xItem9Size;
    public int xItem10Size;
    public int xItem11Size;
    public int xItem12Size;

    public int yItem1Size;
    public int yItem2Size;
    public int yItem3Size;
    public int yItem4Size;
    public int yItem5Size;
    public int yItem6Size;
    public int yItem7Size;
    public int yItem8Size;
    public int yItem9Size;
    public int yItem10Size;
    public int yItem11Size;
    public int yItem12Size;

    public int xItem1;
    public int xItem2;
    public int xItem3;
    public int xItem4;
    public int xItem5;
    public int xItem6;
    public int xItem7;
    public int xItem8;
    public int xItem9;
    public int xItem10;
    public int xItem11;
    public int xItem12;

    public int yItem1;
    public int yItem2;
    public int yItem3;
    public int yItem4;
    public int yItem5;
    public int yItem6;
    public int yItem7;
    public int yItem8;
    public int yItem9;
    public int yItem10;
    public int yItem11;
    public int yItem12;

    //======= TITULO Y ITEM SALIR ======
    public int yTitleSize;
    public int xTitleSize;
    public int xItemMSize;
    public int yItemMSize;

    public int xTitle;
    public int yTitle;
    public int xItemM;
    public int yItemM;

    /**
     * FilOCol of 1 and of 2 or more give the same title sizes; below 1 the title and bottom item
     * sizes stay 0 and xTitle becomes width / 2.
     */
    public MenuXYChooseMenuImproved(int width, int height, int FilOCol, int offsetY)
    {
        // Si el móvil está vertical...
        if (height > width) {

            // Portrait: items are 0.22 of the width, e.g. (int)(0.22 × 1080) = 237 on a 1080×1920
            // screen.
            factorT = 0.08;
            factorM = 0.14;
            factorI = 0.22;
            factorBetweenY = 0.02;

            //px
            SizeItems = (int) (factorI * width);
        }
        else {
            // Landscape: items are 0.18 of the height, e.g. (int)(0.18 × 1080) = 194 on 1920×1080.
            factorT = 0.12;
            factorM = 0.20;
            factorI = 0.18;
            factorBetweenY = 0.03;

            //px
            SizeItems = (int) (factorI * height);
        }

        // The first row starts at a quarter of the height (480 on a 1920-high screen); the title
        // is centred above it, so the grid does not depend on the title's size.
        double topRegion = 0.25 * height;
        int initYRow1 = (int) topRegion;

        // All 24 size fields take SizeItems, so every item is the same square.
        xItem1Size = SizeItems;
        xItem2Size = SizeItems;
        xItem3Size = SizeItems;
        xItem4Size = SizeItems;
        xItem5Size = SizeItems;
        xItem6Size = SizeItems;
        xItem7Size = SizeItems;
        xItem8Size = SizeItems;
        xItem9Size = SizeItems;
        xItem10Size = SizeItems;
        xItem11Size = SizeItems;
        xItem12Size = SizeItems;

        yItem1Size = SizeItems;
        yItem2Size = SizeItems;
        yItem3Size = SizeItems;
        yItem4Size = SizeItems;
        yItem5Size = SizeItems;
        yItem6Size = SizeItems;
        yItem7Size = SizeItems;
        yItem8Size = SizeItems;
        yItem9Size = SizeItems;
        yItem10Size = SizeItems;
        yItem11Size = SizeItems;
        yItem12Size = SizeItems;

        //Si la pantalla está en vertical...
        if (height > width) {

            // Four items leave five equal gaps: (1080 − 948) / 5 = 26, so item 4 starts at 4 × 26
            // + 3 × 237 = 815 and ends at 1052; the truncated remainder widens the right margin to
            // 28.
            int spaceX = (width - (SizeItems * 4)) / 5;
            // Vertical gap between rows: (int)(0.02 × 1920) = 38.
            int spaceY = (int) (factorBetweenY * height);

            xItem1 = (spaceX * 1);
            xItem2 = (spaceX * 2 + SizeItems);
            xItem3 = (spaceX * 3 + SizeItems + SizeItems);
            xItem4 = (spaceX * 4 + SizeItems + SizeItems + SizeItems);

            xItem5 = (spaceX * 1);
            xItem6 = (spaceX * 2 + SizeItems);
            xItem7 = (spaceX * 3 + SizeItems + SizeItems);
            xItem8 = (spaceX * 4 + SizeItems + SizeItems + SizeItems);

            xItem9 = (spaceX * 1);
            xItem10 = (spaceX * 2 + SizeItems);
            xItem11 = (spaceX * 3 + SizeItems + SizeItems);
            xItem12 = (spaceX * 4 + SizeItems + SizeItems + SizeItems);

            // Each row sits one item height plus one gap below the previous: rows start at 480,
            // 755 and 1030, plus offsetY.
            yItem1 = (initYRow1 + SizeItems * 0 + spaceY * 0) + offsetY;
            yItem2 = (initYRow1 + SizeItems * 0 + spaceY * 0) + offsetY;
            yItem3 = (initYRow1 + SizeItems * 0 + spaceY * 0) + offsetY;
            yItem4 = (initYRow1 + SizeItems * 0 + spaceY * 0) + offsetY;

            yItem5 = (initYRow1 + SizeItems * 1 + spaceY * 1) + offsetY;
            yItem6 = (initYRow1 + SizeItems * 1 + spaceY * 1) + offsetY;
            yItem7 = (initYRow1 + SizeItems * 1 + spaceY * 1) + offsetY;
            yItem8 = (initYRow1 + SizeItems * 1 + spaceY * 1) + offsetY;

            yItem9 = (initYRow1 + SizeItems * 2 + spaceY * 2) + offsetY;
            yItem10 = (initYRow1 + SizeItems * 2 + spaceY * 2) + offsetY;
            yItem11 = (initYRow1 + SizeItems * 2 + spaceY * 2) + offsetY;
            yItem12 = (initYRow1 + SizeItems * 2 + spaceY * 2) + offsetY;
        }

        //Si la pantalla está en horizontal...
        else {

            // Six items leave seven gaps: (1920 − 1164) / 7 = 108; gaps stay non-negative only
            // while the width is at least about 1.08 times the height.
            int spaceX = (width - (SizeItems * 6)) / 7;
            int spaceY = (int) (factorBetweenY * height);

            xItem1 = spaceX * 1;
            xItem2 = spaceX * 2 + SizeItems;
            xItem3 = spaceX * 3 + SizeItems + SizeItems;
            xItem4 = spaceX * 4 + SizeItems + SizeItems + SizeItems;
            xItem5 = spaceX * 5 + SizeItems + SizeItems + SizeItems + SizeItems;
            xItem6 = spaceX * 6 + SizeItems + SizeItems + SizeItems + SizeItems + SizeItems;

            xItem7 = spaceX * 1;
            xItem8 = spaceX * 2 + SizeItems;
            xItem9 = spaceX * 3 + SizeItems + SizeItems;
            xItem10 = spaceX * 4 + SizeItems + SizeItems + SizeItems;
            xItem11 = spaceX * 5 + SizeItems + SizeItems + SizeItems + SizeItems;
            xItem12 = spaceX * 6 + SizeItems + SizeItems + SizeItems + SizeItems + SizeItems;

            // Two rows: 270 and 270 + 194 + (int)(0.03 × 1080) = 496, plus offsetY.
            yItem1 = (initYRow1 + SizeItems * 0 + spaceY * 0) + offsetY;
            yItem2 = (initYRow1 + SizeItems * 0 + spaceY * 0) + offsetY;
            yItem3 = (initYRow1 + SizeItems * 0 + spaceY * 0) + offsetY;
            yItem4 = (initYRow1 + SizeItems * 0 + spaceY * 0) + offsetY;
            yItem5 = (initYRow1 + SizeItems * 0 + spaceY * 0) + offsetY;
            yItem6 = (initYRow1 + SizeItems * 0 + spaceY * 0) + offsetY;

            yItem7 = (initYRow1 + SizeItems * 1 + spaceY * 1) + offsetY;
            yItem8 = (initYRow1 + SizeItems * 1 + spaceY * 1) + offsetY;
            yItem9 = (initYRow1 + SizeItems * 1 + spaceY * 1) + offsetY;
            yItem10 = (initYRow1 + SizeItems * 1 + spaceY * 1) + offsetY;
            yItem11 = (initYRow1 + SizeItems * 1 + spaceY * 1) + offsetY;
            yItem12 = (initYRow1 + SizeItems * 1 + spaceY * 1) + offsetY;

        }

        //  ======   TITULO Y ITEMSALIR  ======
        if (FilOCol == 1){
            // Title is twice as wide as high: portrait (int)(0.08 × 1920) = 153 high and 306 wide;
            // the bottom item is (int)(0.14 × 1920) = 268 square.
            xTitleSize = yTitleSize = (int)(factorT * height);
            xTitleSize = 2 * yTitleSize;
            xItemMSize = yItemMSize = (int)(factorM * height);
        }
        else if (FilOCol >= 2){
            xTitleSize = yTitleSize = (int)(factorT * height);
            xTitleSize = 2 * yTitleSize;
            xItemMSize = yItemMSize = (int)(factorM * height);
        }

        xTitle = (width - xTitleSize) / 2;                          //  Center
        // Centres the title in the top quarter: (480 − 153) / 2.0 = 163.5, truncated to 163, plus
        // offsetY; xTitle is (1080 − 306) / 2 = 387.
        yTitle = (int)((topRegion - yTitleSize) / 2.0) + offsetY; //  Bring it to the middle of the top region
        xItemM = 0;
        // The bottom item's lower edge lands at height + offsetY.
        yItemM = (height - yItemMSize) + offsetY;

    }


}
