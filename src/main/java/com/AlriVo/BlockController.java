/*
 * Builds the card grid for MainGamePanel. It sizes a header strip, makes one Block per cell in
 * row-major order, spaces the cards evenly, gives each a pixel position, then sets image numbers.
 * The constructor fixes the order: blocks and gaps must exist before coordinates are set. With
 * param false the images come from a fresh random pairing; with param true they and their flags
 * are restored by index from the panel's myMDFP lists.
 */
package com.AlriVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BlockController {

    MainGamePanel MyMainGamePanel ;
    /**
     * Row-major order: index k is row k / columns + 1 and column k % columns + 1. NumbersList and
     * the saved lists are matched to it by this index.
     */
    ArrayList<Block> BlocksList=new ArrayList<Block>();
    Block LocalBlock;
    /**
     * One image number per cell, in BlocksList order; 0 marks a cell not yet filled.
     */
    List<Integer> NumbersList = new ArrayList<Integer>();
    int xSpace,ySpace;

    public   int       yPause;
    public   int       xPause;
    public   int       yPauseSize;
    public   int       xPauseSize;
    public   int       ySound;
    public   int       xSound;
    public   int       ySoundSize;
    public   int       xSoundSize;

    public   int       yItemB;
    public   int       xItemB;
    public   int       yItemBSize;
    public   int       xItemBSize;

    public   int       yItemD;
    public   int       xItemD;
    public   int       yItemDSize;
    public   int       xItemDSize;


    public   final   int       NUM_IMAGES =310;

    /**
     * Limits the total loop steps in generateRandomList, counted across all its loops; reaching it
     * returns early and leaves the remaining cells at 0.
     */
    int NUM_MAX_SAFE_EXIT=12000;

    public BlockController(MainGamePanel mainGamePanel,boolean param){

        MyMainGamePanel=mainGamePanel;

        // Calculo el titulo
        calculateTitle();

        // Creo las cartas para un juego nuevo (sin imagenes todavia)
        createBlocks();

        // Calculo los espaciamientos entre las cartas
        calculateSpaces();

        // Calculo las cordenadas de cada una de las cartas
        assignCoordinate();

        if (!param){

            // Genero una secuencia de numeros random
            generateRandomList();

            // Asigno la secuencia generada a la secuencia de cartas
            assignImagesToBlocks();

        }else {

            assignDataToBlocks();

        }

    }


    /**
     * The pause box is TitleSize tall and 1.5 times as wide, clamped to the screen width:
     * TitleSize 100 gives 150 by 100 at x 0. The sound box has the same size at x 150, and item
     * box B spans the full width; all of them are shifted down by InicioY.
     */
    public void calculateTitle(){

        yPauseSize=MyMainGamePanel.TitleSize;
        xPauseSize=(int) (MyMainGamePanel.TitleSize * 1.5);

        if (xPauseSize> MyMainGamePanel.widthScreen) xPauseSize= MyMainGamePanel.widthScreen;

        xPause=0;
        yPause=0+MyMainGamePanel.InicioY;

        xSoundSize=xPauseSize;
        ySoundSize=yPauseSize;

        ySound=yPause;
        xSound=xPause+xPauseSize;

        yItemBSize =MyMainGamePanel.TitleSize;
        xItemBSize = MyMainGamePanel.widthScreen;
        yItemB =0+MyMainGamePanel.InicioY;
        xItemB =0;

    };

    /**
     * Columna wraps to 1 and Renglon advances once Columna passes publicNumColumns, so 2 rows by 3
     * columns gives (1,1),(1,2),(1,3),(2,1),(2,2),(2,3).
     */
    public void createBlocks(){

        int Columna=1,Renglon=1;

        for (int k = 0; k < MyMainGamePanel.publicNumRows*MyMainGamePanel.publicNumColumns; k++){

            if (Columna>MyMainGamePanel.publicNumColumns){
                Renglon++;
                Columna=1;
            }

            LocalBlock=new Block();
            LocalBlock.columnNumber = Columna;
            LocalBlock.rowNumber = Renglon;
            LocalBlock.isTurned = false;
            LocalBlock.isPaired = false;
            LocalBlock.xsize = MyMainGamePanel.cardWidth;
            LocalBlock.ysize = MyMainGamePanel.cardHeight;

            BlocksList.add(LocalBlock);
            Columna++;

        }

    };


    /**
     * Splits the leftover space into columns+1 gaps, one before each card and one after the last:
     * width 720, cardWidth 150 and 4 columns give (720-600)/5 = 24. Integer division drops any
     * remainder.
     */
    public void calculateSpaces(){

        xSpace =(MyMainGamePanel.widthScreen -(MyMainGamePanel.cardWidth * MyMainGamePanel.publicNumColumns)) / (MyMainGamePanel.publicNumColumns +1);
        ySpace =(MyMainGamePanel.alturaCorregida
                 -MyMainGamePanel.InicioY
                 -(MyMainGamePanel.cardHeight * MyMainGamePanel.publicNumRows))/(MyMainGamePanel.publicNumRows +1);


    };

    /**
     * Column c starts after c-1 cards and c gaps, so with cardWidth 150 and xSpace 24, column 3
     * sits at 2*150+3*24 = 372. Rows are pushed below the header by TitleSize and InicioY. The
     * percent and rect calls read these positions, so they must come after them.
     */
    public void assignCoordinate(){

        for (int k = 0; k < BlocksList.size(); k++){
            LocalBlock=BlocksList.get(k);
            LocalBlock.xPosition = ( LocalBlock.columnNumber -1 ) *  MyMainGamePanel.cardWidth +(LocalBlock.columnNumber  *  xSpace);
            LocalBlock.yPosition = ( LocalBlock.rowNumber -1 ) * MyMainGamePanel.cardHeight +(LocalBlock.rowNumber *  ySpace) + MyMainGamePanel.TitleSize + MyMainGamePanel.InicioY;

            LocalBlock.calculatePercents();
            LocalBlock.calculateRects();
        }



    };


    /**
     * For each cell still at 0, it draws candidates until one is nonzero, not marked 1 in
     * ImageDeprecated, of the chosen type when publicGameType is 0, and not already in the list.
     * It then writes that candidate to the cell and to a random other empty cell. On a 2x2 grid,
     * 17 might fill cells 0 and 3 and 42 cells 1 and 2. ImageDeprecated and ImageType need entries
     * up to NUM_IMAGES.
     */
    public void generateRandomList(){

        int ik,ImagenSeleccionada,Posicion;
        boolean servir;


        for (int Valor = 0; Valor < MyMainGamePanel.publicNumRows*MyMainGamePanel.publicNumColumns; Valor++) {
            NumbersList.add(0);
        };


        Random Aleatorio=new Random();
        Random Aleatorio2=new Random();


        Posicion=0; // posicion relativa que se escribe en el arreglo
        int totalBreaker=0;


        for (int i = 0; i< MyMainGamePanel.publicNumRows*MyMainGamePanel.publicNumColumns; i++) {

            totalBreaker++;if (totalBreaker>=NUM_MAX_SAFE_EXIT) return; //VALVULA DE SEGURIDAD

            if (NumbersList.get(i) == 0) {

                servir=false;ImagenSeleccionada=0;

                while (!servir){


                    totalBreaker++;
                    if (totalBreaker>=NUM_MAX_SAFE_EXIT) { //VALVULA DE SEGURIDAD
                        System.out.println("LIMITE, PELIGRO");
                        return;
                    }


                    ImagenSeleccionada = Aleatorio.nextInt(NUM_IMAGES + 1);

                        if ((ImagenSeleccionada!=0)&&(MyMainGamePanel.ImageDeprecated.get(ImagenSeleccionada)!=1)) {  //(valido las imagenes no deprecatesadas y igual a numimages)

                            if ( (MyMainGamePanel.publicGameType==0) &&  (MyMainGamePanel.ImageType.get(ImagenSeleccionada)!= MyMainGamePanel.publicChoosenGame))  {
                            // si estoy en el caso de que este jugando solo un tipo de juego
                            servir=false;
                            }else { // llego hasta aqui si la imagen sirve para el juego actual
                                servir = true;
                                // This scan adds one step per list entry, so on a 36-cell grid
                                // each candidate that gets this far costs 36 steps of the budget.
                                for (ik = 0; ik <  NumbersList.size(); ik++) {
                                    totalBreaker++;
                                    if (totalBreaker>=NUM_MAX_SAFE_EXIT) { //VALVULA DE SEGURIDAD
                                        System.out.println("LIMITE, PELIGRO");
                                        return;
                                    }
                                    if (ImagenSeleccionada == NumbersList.get(ik)) {
                                        servir=false;
                                    }
                                }
                            }

                        }

                }


                NumbersList.set(i,ImagenSeleccionada);Posicion=0;servir=false;

                while (!servir) {

                    totalBreaker++;if (totalBreaker >= NUM_MAX_SAFE_EXIT) return; //VALVULA DE SEGURIDAD

                    // With an odd cell count, the last value finds no empty cell, and this loop
                    // ends only at the exit limit.
                    Posicion = Aleatorio2.nextInt(MyMainGamePanel.publicNumRows*MyMainGamePanel.publicNumColumns);

                    if ((Posicion != 0) && (NumbersList.get(Posicion) == 0)) {

                        servir = true;

                    }

                }

                NumbersList.set(Posicion,ImagenSeleccionada);

            }
        }

    };

    public void assignImagesToBlocks(){

        for (int k = 0; k < BlocksList.size() ; k++) {
            BlocksList.get(k).imageNumber = NumbersList.get(k);
        }

    };

    /**
     * Stops at the end of ImagesList and leaves later blocks untouched; PairedList must be at
     * least as long as ImagesList. A value of 1 means true. When ListaVisualizadas is null or too
     * short, Visualizado is set to false.
     */
    public void assignDataToBlocks(){

        System.out.println(BlocksList.size());

        for (int k = 0; k < BlocksList.size() ; k++) {

            System.out.println(k);
            Block block=BlocksList.get(k);

            if (k>= MyMainGamePanel.myMDFP.ImagesList.size()) return;
            block.imageNumber =  MyMainGamePanel.myMDFP.ImagesList.get(k);

            block.isPaired = (( MyMainGamePanel.myMDFP.PairedList.get(k)==1)?true:false );

            if (MyMainGamePanel.myMDFP.ListaVisualizadas  != null)
            {
                if (MyMainGamePanel.myMDFP.ListaVisualizadas.size() > k) {
                    block.Visualizado = ((MyMainGamePanel.myMDFP.ListaVisualizadas.get(k) == 1) ? true : false);
                }else{

                    block.Visualizado = false;

                    }

            }else {
                block.Visualizado = false;
            }
        }

    };


}
