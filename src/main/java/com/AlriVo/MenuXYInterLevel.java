package com.AlriVo;

/**
 * Esta clase reparte y guarda los valores X Y de todos los elementos del menu de la activity.
 * Al ser llamada necesita un parametro que le indica el numero de items que el menu tendra.
 */

public class MenuXYInterLevel {

    private double factorT, factorM;
    public double factorN;
    public int yPoints;
    public int yNext;
    public int yItem1;
    public int yItem3;
    public int yItem5;
    public int yTitleSize;
    public int xTitleSize;
    public int xItemMSize;
    public int yItemMSize;
    public int xNextSize;
    public int yNextSize;
    public int xTitle;
    public int yTitle;
    public int xItemM;
    public int yItemM;
    public int xNext;

    int SpaceBetweenItemsX;
    int SpaceAtCornersX;
    int SpaceBetweenItemsY;


    /**
     * Calcula los tamaños y posiciones de los elementos del menu.
     *
     * @param width  anchura de la pantalla
     * @param height altura de la pantalla
     * @param items  parametro que define items presentes en el menu
     * @param adjust ajuste de la parte superior en el eje Y
     */
    public MenuXYInterLevel(int width, int height, int items, int adjust) {


        // These factors are all fractions of the height. factorN is public, while the others stay
        // private.
        if(height>width) {
            factorT = 0.15;
            factorM = 0.14;
            factorN = 0.28;
        } else {
            factorT = 0.17;
            factorM = 0.20;
            factorN = 0.29;
        }

        // Vertical positions are fractions of the height plus adjust, e.g. yPoints =
        // (int)(1920*0.3) = 576. Landscape places items 1, 3 and 5 lower than portrait does.
        if(height>width){
            yPoints = adjust + (int) (height * 0.3);
            yNext = adjust + (int) (height * 0.32);
            yItem1 = adjust + (int) (height * 0.68);
            yItem3 = adjust + (int) (height * 0.75);
            yItem5 = adjust + (int) (height * 0.8);
        } else{
            yPoints = adjust + (int) (height * 0.3);
            yNext = adjust + (int) (height * 0.32);
            yItem1 = adjust + (int) (height * 0.71);
            yItem3 = adjust + (int) (height * 0.8);
            yItem5 = adjust + (int) (height * 0.85);
        }



        // An items value below 1 skips both branches, so all sizes stay 0 and xNext becomes
        // width/2.
        if (items == 1) {
            xTitleSize = (int) (height * factorT) * 2;
            yTitleSize = (int) (height * factorT);
            xItemMSize = (int) (height * factorM);
            yItemMSize = (int) (height * factorM);
            // The Next item is square. Integer division by 1 leaves the value unchanged.
            xNextSize = (int) (height * factorN);
            yNextSize = (int) (height * factorN)/1;

        } else if (items >= 2) {
            xTitleSize = (int) (height * factorT) * 2;
            yTitleSize = (int) (height * factorT);
            xItemMSize = (int) (height * factorM);
            yItemMSize = (int) (height * factorM);
            xNextSize = (int) (height * factorN);
            yNextSize = (int) (height * factorN)/1;
        }

        xTitle = (width - xTitleSize) / 2;
        // The title is centred vertically in the top fifth of the screen.
        yTitle = (int) ((height * 0.2 - yTitleSize) / 2) + adjust;
        xItemM = 0;
        yItemM = height - yItemMSize + adjust;

        // The Next item is centred horizontally.
        xNext = (width - xNextSize) / 2;



    }


}
