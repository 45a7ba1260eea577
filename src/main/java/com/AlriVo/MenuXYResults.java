package com.AlriVo;

/**
 * Esta clase reparte y guarda los valores X Y de todos los elementos del menu de la activity.
 * Al ser llamada necesita un parametro que le indica el numero de items que el menu tendra.
 */

public class MenuXYResults {

    private double factor4, factor6, factorT;
    public int xFondoSize;
    public int yFondoSize;

    public int xFondo;
    public int yFondo;

    public int  xMarcadorSize;
    public int  yMarcadorSize;

    public int  xMarcador;
    public int  yMarcador;

    public int yTitleSize;
    public int xTitleSize;
    public int xItem1Size;
    public int yItem1Size;
    public int xItem4Size;
    public int yItem4Size;
    public int xItem6Size;
    public int yItem6Size;
    public int xTitle;
    public int yTitle;
    public int xItem1;
    public int yItem1;
    public int xItem4;
    public int yItem4;
    public int xItem6;
    public int yItem6;

    public int xMascoSize;
    public int yMascoSize;

    public int xMasco;
    public int yMasco;




    /**
     * Calcula los tamaños y posiciones de los elementos del menu.
     *
     * @param width  anchura de la pantalla
     * @param height altura de la pantalla
     * @param items  parametro que define items presentes en el menu
     * @param adjust ajuste de la parte superior en el eje Y
     */
    public MenuXYResults(int width, int height, int items, int adjust) {


        if(height>width) {
            factor4 = 0.14;
            factor6 = 0.14;
            factorT = 0.14;

            // The portrait background is 70% of the width and 1.5 times as tall as it is wide,
            // e.g. width 1080 gives 756 by 1134.
            xFondoSize = width*70/100;
            yFondoSize = (int) (xFondoSize*1.5);
            xFondo = (width - (xFondoSize)) / 2;
            // Integer arithmetic truncates: (1920*20)/100 = 384.
            yFondo = height*20/100 + adjust;

            // The marker is 80% of the background width with a 3:1 ratio, e.g. 604 by 201, centred
            // within the background.
            xMarcadorSize = (xFondoSize*80/100);
            yMarcadorSize = xMarcadorSize/3;

            xMarcador = (xFondoSize - xMarcadorSize) /2 + xFondo;
            yMarcador = (yFondoSize - yMarcadorSize) /2 + yFondo;

        } else {
            factor4 = 0.20;
            factor6 = 0.20;
            factorT = 0.20;

            // The landscape background is 45% of the width at 4:3. Dividing by 4 first truncates,
            // e.g. 1920 gives 864 and then 864/4*3 = 648.
            xFondoSize = width*45/100;
            yFondoSize = xFondoSize / 4 * 3;
            xFondo = (width - (xFondoSize)) / 2;
            // The landscape background is flush with the bottom edge.
            yFondo = height - yFondoSize + adjust;

            xMarcadorSize = (xFondoSize*65/100);
            yMarcadorSize = xMarcadorSize/3;

            xMarcador = (xFondoSize - xMarcadorSize) /2 + xFondo;
            // In landscape the marker top sits at 60% of the background height instead of being
            // centred.
            yMarcador = yFondoSize*60/100 + yFondo;
        }

        if (items == 1) {
            // The title is three times as wide as it is tall.
            xTitleSize = (int) (height * factorT) * 3;
            yTitleSize = (int) (height * factorT);

            // Item 1 uses fixed pixel sizes that do not scale with the screen. An items value
            // below 1 leaves it 0 wide, so xItem1 = width/2.
            xItem1Size = 140;
            yItem1Size = 20;

            xItem4Size = (int) (height * factor4);
            yItem4Size = (int) (height * factor4);
            xItem6Size = (int) (height * factor6);
            yItem6Size = (int) (height * factor6);

        } else if (items >= 2) {
            xTitleSize = (int) (height * factorT) * 3;
            yTitleSize = (int) (height * factorT);

            xItem1Size = 232;
            yItem1Size = 20;

            xItem4Size = (int) (height * factor4);
            yItem4Size = (int) (height * factor4);
            xItem6Size = (int) (height * factor6);
            yItem6Size = (int) (height * factor6);
        }

        xTitle = (width - xTitleSize) / 2;
        yTitle = (int) ((height * 0.2 - yTitleSize) / 2) + adjust;

        xItem1 = (width - xItem1Size) / 2;
        yItem1 = (int) (height * 0.5) + adjust;

        // Item 4 sits in the bottom-left corner and item 6 in the bottom-right corner.
        xItem4 = 0;
        yItem4 = height - yItem4Size + adjust;
        xItem6 = width - xItem6Size;
        yItem6 = height - yItem6Size + adjust;

        if(height>width) {
            // The portrait mascot is square, 30% of the width, with its top at 75% of the height;
            // adjust is not added here.
            xMascoSize = (int) (width*0.3);
            yMascoSize = xMascoSize/1;
            xMasco = (width - (xMascoSize)) / 2;
            yMasco = (int) (height*0.75);
        } else{
            // The mascot fills the gap between the title bottom and the background top, so yTitle
            // and yFondo must be computed first. Adjust cancels out because both include it. For
            // 1920x1080: 432-216 = 216.
            xMascoSize = yFondo-(yTitle + yTitleSize);
            yMascoSize = xMascoSize/1;
            xMasco = (width - (xMascoSize)) / 2;
            yMasco = yTitle + yTitleSize;
        }



    }


}
