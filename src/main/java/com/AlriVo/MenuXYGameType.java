package com.AlriVo;

/**
 * Esta clase reparte y guarda los valores X Y de todos los elementos del menu de la activity.
 * Al ser llamada necesita un parametro que le indica el numero de items que el menu tendra.
 */

public class MenuXYGameType {


    int SizeItems;

    private double factorT, factorM, factorI, factorBetweenY;

    public int xItem1Size;
    public int xItem2Size;
    public int yItem1Size;
    public int yItem2Size;

    int SpaceBetweenItemsX;
    int SpaceAtCornersX;
    int SpaceBetweenItemsY;

    public int xItem1;
    public int xItem2;
    public int yItem1;
    public int yItem2;
    public int yTitleSize;
    public int xTitleSize;
    public int xItemMSize;
    public int yItemMSize;
    public int xTitle;
    public int yTitle;
    public int xItemM;
    public int yItemM;

    /**
     * Calcula los tamaños y posiciones de los elementos del menu.
     *
     * @param width  anchura de la pantalla
     * @param height altura de la pantalla
     * @param items  parametro que define items presentes en el menu
     * @param adjust ajuste de la parte superior en el eje Y
     */
    public MenuXYGameType(int width, int height, int items, int adjust) {

        // Portrait sizes the buttons from the width and landscape from the height, so the square
        // buttons scale with the shorter side. For example, 1080x1920 gives SizeItems =
        // (int)(1080*0.35) = 378.
        if(height>width) {
            factorT = 0.09;
            factorM = 0.14;
            factorI = 0.35;
            factorBetweenY = 0.02;
            SizeItems = (int) (width * factorI);

        } else {
            factorT = 0.13;
            factorM = 0.20;
            factorI = 0.32;
            factorBetweenY = 0.03;
            SizeItems = (int) (height * factorI);

        }


        // Both buttons share one row whose top is 38% of the height before adjust, e.g.
        // (int)(1920*0.38) = 729.
        int distanceToBottom = (int) (height * 0.38);

        xItem1Size = SizeItems;     //ancho botones item 1
        xItem2Size = SizeItems;    //ancho botones item 2
        yItem1Size = SizeItems;     //alto botones item 1
        yItem2Size = SizeItems;     //alto botones item 2

        if(height>width){
            SpaceBetweenItemsX = (int) (width * 0.02);
            // The space left after two buttons and one gap is split evenly between the two sides.
            // For example, with width 1080: gap 21, (1080-(21+756))/2 = 151, so xItem1 = 151 and
            // xItem2 = 151+21+378 = 550.
            SpaceAtCornersX = (width - (SpaceBetweenItemsX * 1 + this.xItem1Size * 2)) / 2;
            SpaceBetweenItemsY = (int) (height * factorBetweenY);
            xItem1 = SpaceAtCornersX + SpaceBetweenItemsX * 0;                                      //localizacion botones item 1
            xItem2 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem1Size;                        //localizacion botones item 2
            yItem1 = distanceToBottom + adjust;
            yItem2 = distanceToBottom + adjust;
        }
        else{
            SpaceBetweenItemsX = (int) (width * 0.02);                                             //define separacion ente botones centrales y dos esquinas
            SpaceAtCornersX = (width - (SpaceBetweenItemsX * 1 + this.xItem1Size * 2)) / 2;   //sustrayendo todo el espacio requerido (botones y separacion)
            SpaceBetweenItemsY = (int) (height * factorBetweenY);
            xItem1 = SpaceAtCornersX + SpaceBetweenItemsX * 0;                                      //localizacion botones item 1
            xItem2 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem1Size;                        //localizacion botones item 2
            yItem1 = distanceToBottom + adjust;
            yItem2 = distanceToBottom + adjust;
        }


        // An items value below 1 skips both branches, so the title and M sizes stay 0.
        if (items == 1) {
            // The cast happens before doubling, so the title width is always even and exactly
            // twice its height, e.g. 172 by 344 for a height of 1920.
            xTitleSize = (int) (height * factorT) * 2;
            yTitleSize = (int) (height * factorT);
            xItemMSize = (int) (height * factorM);
            yItemMSize = (int) (height * factorM);

        } else if (items >= 2) {
            xTitleSize = (int) (height * factorT) * 2;
            yTitleSize = (int) (height * factorT);
            xItemMSize = (int) (height * factorM);
            yItemMSize = (int) (height * factorM);

        }

        xTitle = (width - xTitleSize) / 2;
        // The title is centred vertically in the top quarter of the screen: (480-172)/2 = 154,
        // plus adjust.
        yTitle = (int) ((height * 0.25 - yTitleSize) / 2) + adjust;
        xItemM = 1;
        // The M item sits flush with the bottom edge, e.g. 1920-268 = 1652 plus adjust.
        yItemM = height - yItemMSize + adjust;


    }


}
