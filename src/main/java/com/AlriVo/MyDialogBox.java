/*
 * Computes and stores pixel sizes and positions for the parts of a dialog box: the frame,
 * accept/cancel buttons, title, image, three bottom buttons and a close button. assignValues must
 * run before any of these fields are read, since until then every field keeps its default of zero.
 * It picks scale factors by orientation, enlarges the frame when big is set, derives every size
 * from the screen height, then places each element relative to the frame's top-left corner.
 */
package com.AlriVo;

/**
 * Esta clase reparte y guarda los valores X Y de todos los elementos del cuadro de dialogo.
 */

public class MyDialogBox {

    /**
     * Records the big flag from the last assignValues call; nothing in this class reads it back.
     */
    public boolean Big;
    /**
     * Fraction of screen height used as the frame width, multiplied by 1.14 when the dialog is
     * big.
     */
    public double factorDialog;
    public double factorAccept;
    public double factorCancel;
    public double factorDialogTitle;
    public double factorSpreadTitle;
    public double factorImage;
    public double factorYes;
    public double factorNot;
    public double factorNot2;
    public double factorClose;

    //variables
    public int xDialogSize;
    public int yDialogSize;
    public int xAcceptSize;
    public int yAcceptSize;
    public int xCancelSize;
    public int yCancelSize;
    public int xDialogTitleSize;
    public int yDialogTitleSize;
    public int xImageSize;
    public int yImageSize;
    public int xYesSize;
    public int yYesSize;
    public int xNotSize;
    public int yNotSize;
    public int xNot2Size;
    public int yNot2Size;
    public int xItemCloseSize;
    public int yItemCloseSize;


    public int xDialog;
    public int yDialog;
    public int xAccept;
    public int yAccept;
    public int xCancel;
    public int yCancel;
    public int xDialogTitle;
    public int yDialogTitle;
    public int xImage;
    public int yImage;
    public int xYes;
    public int yYes;
    public int xNot;
    public int yNot;
    public int xNot2;
    public int yNot2;
    public int xItemClose;
    public int yItemClose;


    /**
     * Calcula los tamaños y posiciones de los elementos del cuadro de dialogo.
     *
     * @param width  anchura de la pantalla
     * @param height altura de la pantalla
     * @param items  parametro que define items presentes en el menu
     * @param big    si el cuadro de dialogo es grande
     * @param adjust ajuste de la parte superior en el eje Y
     */
    public void assignValues(int width, int height,int items, boolean big, int adjust) {

        Big = big;
        // Portrait screens get smaller factors than landscape ones, since the factors are applied
        // to the larger of the two dimensions.
        if(height>width) {

            factorDialog = 0.40;
            factorAccept = 0.12;
            factorCancel = 0.12;
            factorDialogTitle = 0.35;
            factorSpreadTitle = 0.02;
            factorImage = 0.7;
            factorYes = 0.09;
            factorNot = 0.09;
            factorNot2 = 0.09;
            factorClose = 0.05;

        } else {

            factorDialog = 0.60;
            factorAccept = 0.14;
            factorCancel = 0.14;
            factorDialogTitle = 0.45;
            factorSpreadTitle = 0.02;
            factorImage = 0.7;
            factorYes = 0.13;
            factorNot = 0.13;
            factorNot2 = 0.13;
            factorClose = 0.07;

        }
        // Example: portrait 0.40 becomes about 0.456, so height 1920 gives a frame 875 wide.
        if(big){factorDialog=factorDialog*1.14;}

        //VARIABLES

        if (items == 1) {

            // When items is zero or negative neither branch runs, so the sizes keep their earlier
            // values, which are zero on a new object, while the coordinates below are still
            // recomputed.
            xDialogSize = (int)(height*factorDialog);
            // A big frame is square; otherwise it is half as tall, for example 768 by 384 at
            // height 1920 in portrait.
            if(big){yDialogSize = xDialogSize;} else{yDialogSize = xDialogSize /2;}

            xAcceptSize = (int)(height*factorAccept);
            // Buttons are 1.5 times wider than tall, for example (int)(1920*0.12)=230 wide and
            // (int)(230/1.5)=153 tall.
            yAcceptSize = (int) (xAcceptSize/1.5);
            xCancelSize = (int)(height*factorCancel);
            yCancelSize = (int) (xCancelSize/1.5);

            xDialogTitleSize = (int) (height * factorDialogTitle);
            yDialogTitleSize = xDialogTitleSize / 5;

            // The image is square at 70% of the frame width, so it scales with the big factor too.
            xImageSize = (int)(xDialogSize*factorImage);
            yImageSize = xImageSize;

            xYesSize = (int)(height*factorYes);
            yYesSize = (int) (xYesSize/1.5);

            xNotSize = (int)(height*factorNot);
            yNotSize = (int) (xNotSize/1.5);

            xNot2Size = (int)(height*factorNot2);
            yNot2Size = (int) (xNot2Size/1.5);

            xItemCloseSize = (int) (height*factorClose);
            yItemCloseSize = xItemCloseSize;

        } else if (items >= 2) {

            xDialogSize = (int)(height*factorDialog);
            if(big){yDialogSize = xDialogSize;} else{yDialogSize = xDialogSize /2;}
            xAcceptSize = (int)(height*factorAccept);
            yAcceptSize = (int) (xAcceptSize/1.5);
            xCancelSize = (int)(height*factorCancel);
            yCancelSize = (int) (xCancelSize/1.5);

            xDialogTitleSize = (int) (height * factorDialogTitle);
            yDialogTitleSize = xDialogTitleSize / 5;

            xImageSize = (int) (xDialogSize*factorImage);
            yImageSize = xImageSize;

            xYesSize = (int)(height*factorYes);
            yYesSize = (int) (xYesSize/1.5);

            xNotSize = (int)(height*factorNot);
            yNotSize = (int) (xNotSize/1.5);

            xNot2Size = (int)(height*factorNot2);
            yNot2Size = (int) (xNot2Size/1.5);

            xItemCloseSize = (int) (height*factorClose);
            yItemCloseSize = xItemCloseSize;
        }

        //COORDENADAS
        xDialog = (width - xDialogSize) / 2;
        // A big frame is centred vertically; a small one starts at 40% of the height, for example
        // 768 plus adjust at height 1920.
        if(big) {yDialog = (height - yDialogSize) / 2 + adjust;} else {yDialog = (int) (height*0.40) + adjust;}
        // Centres the accept button in the left half of the frame: with xDialog 156 and width 768
        // it gets 156+(384-230)/2=233.
        xAccept = xDialog + (xDialogSize / 2 - xAcceptSize) / 2;
        yAccept = yDialog + yDialogSize / 2;
        // Starts from the frame's midpoint, so the cancel button falls in the right half.
        xCancel = xDialog + xDialogSize / 2 + (xDialogSize / 2 - xAcceptSize) / 2;
        yCancel = yDialog + yDialogSize / 2;
        xDialogTitle = xDialog + (xDialogSize - xDialogTitleSize) / 2;
        yDialogTitle = (int) (yDialog + (height * factorSpreadTitle));
        xYes = xDialog +(xDialogSize/3 - xYesSize) / 2;
        // Integer division happens before the multiply: 384/7=54, times 6 gives 324 below the
        // frame top.
        yYes = yDialog +yDialogSize/7*6;
        // The three bottom buttons each sit centred in one third of the frame width.
        xNot = xDialog + xDialogSize/3 + (xDialogSize/3 - xYesSize) / 2;
        yNot = yDialog + yDialogSize/7*6;
        xNot2 = xDialog + xDialogSize/3 + xDialogSize/3 + (xDialogSize/3 - xYesSize) / 2;
        yNot2 = yDialog + yDialogSize/7*6;
        xImage = xDialog + (xDialogSize - xImageSize) / 2;
        yImage = yDialog + 10;

        // Right-aligns the close button inside the frame's top-right corner.
        xItemClose = xDialog + xDialogSize - (xItemCloseSize / 1);
        yItemClose = yDialog;
    }


}
