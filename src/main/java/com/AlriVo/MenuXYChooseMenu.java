/*
 * Computes, once in the constructor, pixel boxes for a title, a bottom-left item and 24 square
 * icons on a screen of the given width and height; callers read the results from public fields.
 * height > width selects the portrait factors and a 25-column grid whose rows hold 2, 4, 6, 6, 4
 * and 2 icons; otherwise a 41-column grid of three rows of eight is used. The title and bottom
 * item are placed first, because the band between them sets the row height, which caps the icon
 * size. offsetY shifts every vertical position but no size.
 */
package com.AlriVo;

public class MenuXYChooseMenu {

    /**
     * Fractions of the screen height for the current orientation: factorT sizes the title and
     * factorM the bottom item.
     */
    private double factorT;
    private double factorM;
    private double factorI;
    private double factorBetweenY;

    int SizeItems;
    int SpaceBetweenItemsX;
    int SpaceAtCornersX;
    int SpaceBetweenItemsY;
    int PSI;

    /**
     * Title and bottom item extents in pixels, set only inside the FilOCol sizing branches.
     */
    public int yTitleSize;
    public int xTitleSize;
    public int xItemMSize;
    public int yItemMSize;

    /**
     * Left and top edges of the title and bottom item; xTitle subtracts the title width before
     * halving, so it is a left edge, not a centre.
     */
    public int xTitle;
    public int yTitle;
    public int xItemM;
    public int yItemM;

    /**
     * Side length shared by all 24 icons: the per-orientation cap in cell widths, lowered to the
     * row height when rows are shorter.
     */
    int tamanoIcono;

    /**
     * Left and top edges of icon N in pixels; in both orientations, numbering runs left to right
     * within a row, then continues on the next row down.
     */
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
    public int xItem13;
    public int xItem14;
    public int xItem15;
    public int xItem16;
    public int xItem17;
    public int xItem18;
    public int xItem19;
    public int xItem20;
    public int xItem21;
    public int xItem22;
    public int xItem23;
    public int xItem24;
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
    public int yItem13;
    public int yItem14;
    public int yItem15;
    public int yItem16;
    public int yItem17;
    public int yItem18;
    public int yItem19;
    public int yItem20;
    public int yItem21;
    public int yItem22;
    public int yItem23;
    public int yItem24;

    /**
     * Icon widths and heights; all 48 receive tamanoIcono, so every icon is square and the same
     * size.
     */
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
    public int xItem13Size;
    public int xItem14Size;
    public int xItem15Size;
    public int xItem16Size;
    public int xItem17Size;
    public int xItem18Size;
    public int xItem19Size;
    public int xItem20Size;
    public int xItem21Size;
    public int xItem22Size;
    public int xItem23Size;
    public int xItem24Size;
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
    public int yItem13Size;
    public int yItem14Size;
    public int yItem15Size;
    public int yItem16Size;
    public int yItem17Size;
    public int yItem18Size;
    public int yItem19Size;
    public int yItem20Size;
    public int yItem21Size;
    public int yItem22Size;
    public int yItem23Size;
    public int yItem24Size;

    /**
     * Any FilOCol of 1 or more sizes the title and bottom item the same way; below 1 both keep
     * size 0, which puts xTitle at width / 2 and yItemM at height + offsetY. Prints the width to
     * standard output on each construction.
     */
    public MenuXYChooseMenu(int width, int height, int FilOCol, int offsetY)
    {

        System.out.println("Valor de width: " + width);

        // Si la pantalla es vertical...
        if (height > width) {

            // Portrait factors; the title takes 0.14 of the height, which keeps it inside the 0.20
            // top band it is centred in.
            factorT = 0.14;
            factorM = 0.14;
            factorI = 0.18;
            factorBetweenY = 0.01;

            //px
            SizeItems = (int) (factorI * width);
            PSI = (int) (0.18 * height);
        }
        // Si no, y es horizontal...
        else {
            // Landscape factors; 0.17 is still under the 0.20 top band, so yTitle is never less
            // than offsetY.
            factorT = 0.17;
            factorM = 0.20;
            factorI = 0.21;
            factorBetweenY = 0.01;

            //px
            SizeItems = (int) (factorI * height);
            PSI = (int) (0.26 * height);
        }

        //======= TITULO Y ITEM SALIR ======
        if (FilOCol == 1){
            // Title height is factorT × height and its width 1.5 times that, each truncated:
            // portrait 1080×1920 gives 268 high and 402 wide, and the bottom item 268 square.
            xTitleSize = yTitleSize = (int)(factorT * height);
            xTitleSize = (int)(1.5 * xTitleSize);
            xItemMSize = yItemMSize = (int)(factorM * height);
        }
        else if (FilOCol >= 2){
            // Same sizes as the FilOCol == 1 branch.
            xTitleSize = yTitleSize = (int)(factorT * height);
            xTitleSize = (int)(1.5 * xTitleSize);
            xItemMSize = yItemMSize = (int)(factorM * height);
        }

        // Worked portrait case: (1080 − 402) / 2 = 339, leaving 339 px on each side.
        xTitle = (width - xTitleSize) / 2;                          //  Center horizontally
        // Centres the title vertically in the top fifth of the screen: (384 − 268) / 2.0 = 58,
        // plus offsetY.
        yTitle = (int)((0.20 * height - yTitleSize) / 2.0) + offsetY; //  Bring it to the middle of the top region
        xItemM = 0;
        // Puts the bottom item's lower edge at height + offsetY: 1920 − 268 = 1652 plus offsetY in
        // the portrait example.
        yItemM = (height - yItemMSize) + offsetY;

        // Si la pantalla está en vertical...
        if (height > width){

            // Portrait grid is 25 cells wide: 1080 / 25 = 43.2 px per cell, kept as a float so
            // each column position truncates only once.
            float anchoCelda = width / 25.0F;
            // Splits the band between the title's bottom and the bottom item's top into 8 rows;
            // offsetY is in both ends and cancels. Example: (1652 − 326) / 8 = 165.
            int altoCelda = (yItemM - (yTitle + yTitleSize)) / 8;
            // Row 0 starts right under the title: 58 + 268 = 326 plus offsetY in the example.
            int initAltoCelda = yTitle + yTitleSize;

            //Lo más grande que puede ser el icono es 3 casillas
            tamanoIcono = (int) (anchoCelda * 3.0F);

            //Compruebo si hay que reducir el tamaño del icono
            if(altoCelda < tamanoIcono)
                tamanoIcono = altoCelda;

            // Preparando arrays X (col):
            int MenuPosX1 = (int) (anchoCelda * 9);
            // Columns start every 4 cells and an icon is at most 3 cells wide, so neighbours keep
            // at least a one-cell gap; the six-icon rows run from 1 to 24 cell widths, leaving one
            // cell at each side of the 25. In the example the icon is (int)(43.2 × 3) = 129, under
            // the 165 row height, and item 1 starts at (int)(43.2 × 9) = 388.
            int MenuPosX2 = (int) (anchoCelda * 13);
            int MenuPosX3 = (int) (anchoCelda * 5);
            int MenuPosX4 = (int) (anchoCelda * 9);
            int MenuPosX5 = (int) (anchoCelda * 13);
            int MenuPosX6 = (int) (anchoCelda * 17);
            int MenuPosX7 = (int) (anchoCelda * 1);
            int MenuPosX8 = (int) (anchoCelda * 5);
            int MenuPosX9 = (int) (anchoCelda * 9);
            int MenuPosX10 = (int) (anchoCelda * 13);
            int MenuPosX11 = (int) (anchoCelda * 17);
            int MenuPosX12 = (int) (anchoCelda * 21);
            int MenuPosX13 = (int) (anchoCelda * 1);
            int MenuPosX14 = (int) (anchoCelda * 5);
            int MenuPosX15 = (int) (anchoCelda * 9);
            int MenuPosX16 = (int) (anchoCelda * 13);
            int MenuPosX17 = (int) (anchoCelda * 17);
            int MenuPosX18 = (int) (anchoCelda * 21);
            int MenuPosX19 = (int) (anchoCelda * 5);
            int MenuPosX20 = (int) (anchoCelda * 9);
            int MenuPosX21 = (int) (anchoCelda * 13);
            int MenuPosX22 = (int) (anchoCelda * 17);
            int MenuPosX23 = (int) (anchoCelda * 9);
            int MenuPosX24 = (int) (anchoCelda * 13);

            // Preparando arrays Y (fil):
            int MenuPosY1 = (initAltoCelda + (altoCelda * 1));
            // Only rows 1 to 6 of the 8 are filled, leaving rows 0 and 7 empty; item 1's top is
            // 326 + 165 = 491 plus offsetY in the example, and row 6 ends at 1316 + 129 = 1445,
            // above the bottom item at 1652.
            int MenuPosY2 = (initAltoCelda + (altoCelda * 1));
            int MenuPosY3 = (initAltoCelda + (altoCelda * 2));
            int MenuPosY4 = (initAltoCelda + (altoCelda * 2));
            int MenuPosY5 = (initAltoCelda + (altoCelda * 2));
            int MenuPosY6 = (initAltoCelda + (altoCelda * 2));
            int MenuPosY7 = (initAltoCelda + (altoCelda * 3));
            int MenuPosY8 = (initAltoCelda + (altoCelda * 3));
            int MenuPosY9 = (initAltoCelda + (altoCelda * 3));
            int MenuPosY10 = (initAltoCelda + (altoCelda * 3));
            int MenuPosY11 = (initAltoCelda + (altoCelda * 3));
            int MenuPosY12 = (initAltoCelda + (altoCelda * 3));
            int MenuPosY13 = (initAltoCelda + (altoCelda * 4));
            int MenuPosY14 = (initAltoCelda + (altoCelda * 4));
            int MenuPosY15 = (initAltoCelda + (altoCelda * 4));
            int MenuPosY16 = (initAltoCelda + (altoCelda * 4));
            int MenuPosY17 = (initAltoCelda + (altoCelda * 4));
            int MenuPosY18 = (initAltoCelda + (altoCelda * 4));
            int MenuPosY19 = (initAltoCelda + (altoCelda * 5));
            int MenuPosY20 = (initAltoCelda + (altoCelda * 5));
            int MenuPosY21 = (initAltoCelda + (altoCelda * 5));
            int MenuPosY22 = (initAltoCelda + (altoCelda * 5));
            int MenuPosY23 = (initAltoCelda + (altoCelda * 6));
            int MenuPosY24 = (initAltoCelda + (altoCelda * 6));

            xItem1 = MenuPosX1;
            yItem1 = MenuPosY1;
            xItem2 = MenuPosX2;
            yItem2 = MenuPosY2;
            xItem3 = MenuPosX3;
            yItem3 = MenuPosY3;
            xItem4 = MenuPosX4;
            yItem4 = MenuPosY4;
            xItem5 = MenuPosX5;
            yItem5 = MenuPosY5;
            xItem6 = MenuPosX6;
            yItem6 = MenuPosY6;
            xItem7 = MenuPosX7;
            yItem7 = MenuPosY7;
            xItem8 = MenuPosX8;
            yItem8 = MenuPosY8;
            xItem9 = MenuPosX9;
            yItem9 = MenuPosY9;
            xItem10 = MenuPosX10;
            yItem10 = MenuPosY10;
            xItem11 = MenuPosX11;
            yItem11 = MenuPosY11;
            xItem12 = MenuPosX12;
            yItem12 = MenuPosY12;
            xItem13 = MenuPosX13;
            yItem13 = MenuPosY13;
            xItem14 = MenuPosX14;
            yItem14 = MenuPosY14;
            xItem15 = MenuPosX15;
            yItem15 = MenuPosY15;
            xItem16 = MenuPosX16;
            yItem16 = MenuPosY16;
            xItem17 = MenuPosX17;
            yItem17 = MenuPosY17;
            xItem18 = MenuPosX18;
            yItem18 = MenuPosY18;

            xItem19 = MenuPosX19;
            yItem19 = MenuPosY19;
            xItem20 = MenuPosX20;
            yItem20 = MenuPosY20;
            xItem21 = MenuPosX21;
            yItem21 = MenuPosY21;
            xItem22 = MenuPosX22;
            yItem22 = MenuPosY22;
            xItem23 = MenuPosX23;
            yItem23 = MenuPosY23;
            xItem24 = MenuPosX24;
            yItem24 = MenuPosY24;

        }
        // Si la pantalla está en horizontal...
        else{

            // Landscape grid is 41 cells wide; for 1920×1080 a cell is about 46.83 px, the title
            // is 183 high at y 16 and the bottom item 216 square at y 864, both plus offsetY.
            float anchoCelda = width / 41.0F;
            // Three rows share the band between title and bottom item: (864 − 199) / 3 = 221 in
            // the example, while the 4-cell cap is (int)(46.83 × 4) = 187, so icons stay 187.
            int altoCelda = (yItemM - (yTitle + yTitleSize)) / 3;
            int initAltoCelda = yTitle + yTitleSize;

            //Lo más grande que puede ser el icono es 4 casillas
            tamanoIcono = (int) (anchoCelda * 4.0F);

            //Compruebo si hay que reducir el tamaño del icono
            if(altoCelda < tamanoIcono)
                tamanoIcono = altoCelda;

            // Preparando arrays X (col):
            int MenuPosX1 = (int) (anchoCelda * 1);
            // Columns start every 5 cells with icons at most 4 wide, so gaps are at least one
            // cell; the eight columns run from 1 to 40 cell widths, leaving one cell at each side
            // of the 41.
            int MenuPosX2 = (int) (anchoCelda * 6);
            int MenuPosX3 = (int) (anchoCelda * 11);
            int MenuPosX4 = (int) (anchoCelda * 16);
            int MenuPosX5= (int) (anchoCelda * 21);
            int MenuPosX6 = (int) (anchoCelda * 26);
            int MenuPosX7 = (int) (anchoCelda * 31);
            int MenuPosX8 = (int) (anchoCelda * 36);
            int MenuPosX9 = (int) (anchoCelda * 1);
            int MenuPosX10  = (int) (anchoCelda * 6);
            int MenuPosX11  = (int) (anchoCelda * 11);
            int MenuPosX12  = (int) (anchoCelda * 16);
            int MenuPosX13  = (int) (anchoCelda * 21);
            int MenuPosX14  = (int) (anchoCelda * 26);
            int MenuPosX15  = (int) (anchoCelda * 31);
            int MenuPosX16  = (int) (anchoCelda * 36);
            int MenuPosX17  = (int) (anchoCelda * 1);
            int MenuPosX18  = (int) (anchoCelda * 6);
            int MenuPosX19  = (int) (anchoCelda * 11);
            int MenuPosX20  = (int) (anchoCelda * 16);
            int MenuPosX21  = (int) (anchoCelda * 21);
            int MenuPosX22  = (int) (anchoCelda * 26);
            int MenuPosX23  = (int) (anchoCelda * 31);
            int MenuPosX24  = (int) (anchoCelda * 36);

            // Preparando arrays Y (fil):
            int MenuPosY1 = (initAltoCelda + (altoCelda * 0));
            // Rows 0 to 2 are all filled, the first directly under the title; in the example row 2
            // starts at 199 + 442 = 641 and ends at 828, above the bottom item at 864.
            int MenuPosY2 = (initAltoCelda + (altoCelda * 0));
            int MenuPosY3 = (initAltoCelda + (altoCelda * 0));
            int MenuPosY4 = (initAltoCelda + (altoCelda * 0));
            int MenuPosY5 = (initAltoCelda + (altoCelda * 0));
            int MenuPosY6 = (initAltoCelda + (altoCelda * 0));
            int MenuPosY7 = (initAltoCelda + (altoCelda * 0));
            int MenuPosY8 = (initAltoCelda + (altoCelda * 0));
            int MenuPosY9 = (initAltoCelda + (altoCelda * 1));
            int MenuPosY10 = (initAltoCelda + (altoCelda * 1));
            int MenuPosY11 = (initAltoCelda + (altoCelda * 1));
            int MenuPosY12 = (initAltoCelda + (altoCelda * 1));
            int MenuPosY13 = (initAltoCelda + (altoCelda * 1));
            int MenuPosY14 = (initAltoCelda + (altoCelda * 1));
            int MenuPosY15 = (initAltoCelda + (altoCelda * 1));
            int MenuPosY16 = (initAltoCelda + (altoCelda * 1));
            int MenuPosY17 = (initAltoCelda + (altoCelda * 2));
            int MenuPosY18 = (initAltoCelda + (altoCelda * 2));
            int MenuPosY19 = (initAltoCelda + (altoCelda * 2));
            int MenuPosY20 = (initAltoCelda + (altoCelda * 2));
            int MenuPosY21 = (initAltoCelda + (altoCelda * 2));
            int MenuPosY22 = (initAltoCelda + (altoCelda * 2));
            int MenuPosY23 = (initAltoCelda + (altoCelda * 2));
            int MenuPosY24 = (initAltoCelda + (altoCelda * 2));

            xItem1 = MenuPosX1;
            yItem1 = MenuPosY1;
            xItem2 = MenuPosX2;
            yItem2 = MenuPosY2;
            xItem3 = MenuPosX3;
            yItem3 = MenuPosY3;
            xItem4 = MenuPosX4;
            yItem4 = MenuPosY4;
            xItem5 = MenuPosX5;
            yItem5 = MenuPosY5;
            xItem6 = MenuPosX6;
            yItem6 = MenuPosY6;
            xItem7 = MenuPosX7;
            yItem7 = MenuPosY7;
            xItem8 = MenuPosX8;
            yItem8 = MenuPosY8;
            xItem9 = MenuPosX9;
            yItem9 = MenuPosY9;
            xItem10 = MenuPosX10;
            yItem10 = MenuPosY10;
            xItem11 = MenuPosX11;
            yItem11 = MenuPosY11;
            xItem12 = MenuPosX12;
            yItem12 = MenuPosY12;
            xItem13 = MenuPosX13;
            yItem13 = MenuPosY13;
            xItem14 = MenuPosX14;
            yItem14 = MenuPosY14;
            xItem15 = MenuPosX15;
            yItem15 = MenuPosY15;
            xItem16 = MenuPosX16;
            yItem16 = MenuPosY16;
            xItem17 = MenuPosX17;
            yItem17 = MenuPosY17;
            xItem18 = MenuPosX18;
            yItem18 = MenuPosY18;

            xItem19 = MenuPosX19;
            yItem19 = MenuPosY19;
            xItem20 = MenuPosX20;
            yItem20 = MenuPosY20;
            xItem21 = MenuPosX21;
            yItem21 = MenuPosY21;
            xItem22 = MenuPosX22;
            yItem22 = MenuPosY22;
            xItem23 = MenuPosX23;
            yItem23 = MenuPosY23;
            xItem24 = MenuPosX24;
            yItem24 = MenuPosY24;
        }

        // Runs after both branches, so the size fields always match the tamanoIcono of the
        // orientation that ran.
        xItem1Size = tamanoIcono;
        xItem2Size = tamanoIcono;
        xItem3Size = tamanoIcono;
        xItem4Size = tamanoIcono;
        xItem5Size = tamanoIcono;
        xItem6Size = tamanoIcono;
        xItem7Size = tamanoIcono;
        xItem8Size = tamanoIcono;
        xItem9Size = tamanoIcono;
        xItem10Size = tamanoIcono;
        xItem11Size = tamanoIcono;
        xItem12Size = tamanoIcono;
        xItem13Size = tamanoIcono;
        xItem14Size = tamanoIcono;
        xItem15Size = tamanoIcono;
        xItem16Size = tamanoIcono;
        xItem17Size = tamanoIcono;
        xItem18Size = tamanoIcono;
        xItem19Size = tamanoIcono;
        xItem20Size = tamanoIcono;
        xItem21Size = tamanoIcono;
        xItem22Size = tamanoIcono;
        xItem23Size = tamanoIcono;
        xItem24Size = tamanoIcono;
        yItem1Size = tamanoIcono;
        yItem2Size = tamanoIcono;
        yItem3Size = tamanoIcono;
        yItem4Size = tamanoIcono;
        yItem5Size = tamanoIcono;
        yItem6Size = tamanoIcono;
        yItem7Size = tamanoIcono;
        yItem8Size = tamanoIcono;
        yItem9Size = tamanoIcono;
        yItem10Size = tamanoIcono;
        yItem11Size = tamanoIcono;
        yItem12Size = tamanoIcono;
        yItem13Size = tamanoIcono;
        yItem14Size = tamanoIcono;
        yItem15Size = tamanoIcono;
        yItem16Size = tamanoIcono;
        yItem17Size = tamanoIcono;
        yItem18Size = tamanoIcono;
        yItem19Size = tamanoIcono;
        yItem20Size = tamanoIcono;
        yItem21Size = tamanoIcono;
        yItem22Size = tamanoIcono;
        yItem23Size = tamanoIcono;
        yItem24Size = tamanoIcono;

    }
}
