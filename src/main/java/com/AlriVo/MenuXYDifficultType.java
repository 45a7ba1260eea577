/*
 * Computes, in the constructor, the boxes of three side-by-side options plus a title and a
 * bottom-left item for a screen of the given size, exposed as public fields. The width is cut into
 * equal units (10 in portrait, 14 in landscape); each option is two units wide and 1.5 times as
 * tall as wide, with one unit between options. offsetY shifts every vertical position.
 */
package com.AlriVo;

public class MenuXYDifficultType {

    private double factorT;
    private double factorM;
    private double factorI;
    private double factorBetweenY;

    int SizeItems;

    /**
     * menuNx and menuNxx are an option's left and right edges, menuNy and menuNyy its top and
     * bottom.
     */
    public int menu1x;
    public int menu1xx;
    public int menu1y;
    public int menu1yy;
    public int menu2x;
    public int menu2xx;
    public int menu2y;
    public int menu2yy;
    public int menu3x;
    public int menu3xx;
    public int menu3y;
    public int menu3yy;

    int SpaceBetweenItemsX;
    int SpaceAtCornersX;
    int SpaceBetweenItemsY;
    //======= TITULO Y ITEM SALIR ======
    public int yTitleSize;
    public int xTitleSize;
    public int xItemMSize;
    public int yItemMSize;

    public int xTitle;
    public int yTitle;
    public int xItemM;
    public int yItemM;

    public MenuXYDifficultType (int width, int height, int FilOCol, int offsetY)
    {

        // Si el móvil está vertical...
        if (height > width) {

            factorT = 0.15;
            factorM = 0.14;
            factorI = 0.27;
            factorBetweenY = 0.02;

            //px
            SizeItems = (int) (factorI * width);

            //Definimos posiciones de inicio para las opciones y acabado en medio
            //Opcion 1
            int unidad = width / 10;

            // Portrait 1080×1920: unidad is 108, so option 1 spans 108 to 324 and starts at
            // (int)(0.45 × 1920) = 864 plus offsetY.
            menu1x = 1 * unidad;
            menu1xx = 3 * unidad;
            menu1y = (int) (0.45 * height) + offsetY;
            // Height is 1.5 times the width: 864 + 216 × 1.5 = 1188, plus offsetY.
            menu1yy = (int) (menu1y + (menu1xx - menu1x) * 1.5);

            //Opcion 2
            menu2x = 4 * unidad;
            menu2xx = 6 * unidad;
            // All three options share option 1's top, so they form one row.
            menu2y = menu1y;
            menu2yy = (int) (menu2y + (menu2xx - menu2x) * 1.5);

            //Opcion 3
            menu3x = 7 * unidad;
            menu3xx = 9 * unidad;
            menu3y = menu1y;
            menu3yy = (int) (menu3y + (menu3xx - menu3x) * 1.5);
        }
        // Si no, y es horizontal...
        else {
            factorT = 0.18;
            factorM = 0.20;
            factorI = 0.26;
            factorBetweenY = 0.03;

            //px
            SizeItems = (int) (factorI * height);

            //Definimos posiciones de inicio para las opciones y acabado en medio
            //Opcion 1
            int unidad = width / 14;

            // Landscape options occupy units 3 to 11 of 14, leaving three units at each side; the
            // row starts at 0.37 of the height.
            menu1x = 3 * unidad;
            menu1xx = 5 * unidad;
            menu1y = (int) (0.37 * height) + offsetY;
            menu1yy = (int) (menu1y + (menu1xx - menu1x) * 1.5);

            //Opcion 2
            menu2x = 6 * unidad;
            menu2xx = 8 * unidad;
            menu2y = menu1y;
            menu2yy = (int) (menu2y + (menu2xx - menu2x) * 1.5);

            //Opcion 3
            menu3x = 9 * unidad;
            menu3xx = 11 * unidad;
            menu3y = menu1y;
            menu3yy = (int) (menu3y + (menu3xx - menu3x) * 1.5);

        }

        // Si el móvil está vertical...
        if (height > width) {
            SpaceBetweenItemsX = (int) (width * 0.02);
            SpaceAtCornersX = (width - ((SpaceBetweenItemsX * 2) + (SizeItems * 3))) / 2;
            SpaceBetweenItemsY = (int) (factorBetweenY * height);
        }
        else {
            SpaceBetweenItemsX = (int) (width * 0.02);
            SpaceAtCornersX = (width - ((SpaceBetweenItemsX * 2) + (SizeItems * 3))) / 2;
            SpaceBetweenItemsY = (int) (factorBetweenY * height);
        }

        // ====== TITULO Y ITEMSALIR ==========
        if (FilOCol == 1){
            xTitleSize = yTitleSize = (int)(factorT * height);
            // Title width is 1.5 times its height, each truncated.
            xTitleSize = (int)(1.5 * xTitleSize);
            xItemMSize = yItemMSize = (int)(factorM * height);
        }
        else if (FilOCol >= 2){
            xTitleSize = yTitleSize = (int)(factorT * height);
            xTitleSize = (int)(1.5 * xTitleSize);
            xItemMSize = yItemMSize = (int)(factorM * height);
        }

        xTitle = (width - xTitleSize) / 2;                          //  Center
        // Centres the title in the top fifth; factorT stays below 0.20 in both orientations, so
        // yTitle is never less than offsetY.
        yTitle = (int)((0.20 * height - yTitleSize) / 2.0) + offsetY; //  Bring it to the middle of the top region
        xItemM = 0;
        yItemM = (height - yItemMSize) + offsetY;

    }
}
