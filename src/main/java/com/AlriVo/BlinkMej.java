/*
 * Runs the same three-cycle vertical swell-and-shrink pulse as Blink, with Blink's step size, and
 * then calls the panel method that elementoSeleccionado picks. The constructor stores the starting
 * box, the panel state, the panel and the selection. MakeBlink starts a timer whose onTick steps
 * the box, writes it into LaRecta and calls invalidate on the panel. The pulse is cancelled at
 * once if the panel's publicState changes. After the third cycle, CallBackProcesaContinua runs for
 * selection 3 and CallBackProcesaMenu for selection 4.
 */
package com.AlriVo;

import android.graphics.Rect;

public class BlinkMej {


    public MainGamePanel MMGP;
    public CountDownTimerDropIn BlinkDropIn;
    public int xOriginal;
    public int yOriginal;
    public int x;
    public int y;
    public int xSizeOriginal;
    public int ySizeOriginal;
    public int xSize;
    public int ySize;
    public Rect LaRecta;
    public int Vueltas;
    public boolean Direction;
    public int ChangeDirectionNumber;
    public int Wait;
    public int LimiteWait;
    public int Delta;
    public int LimitDecrease;
    public int LimitIncrease;
    public int publicStateUsed;
    public boolean CountDownTimerRunning;
    public Double factor; //factor de incremento decremento sobre el tamaño
    /**
     * Only 3 and 4 trigger a panel call when the pulse ends; any other value ends it silently.
     */
    public int elementoSeleccionado;
    public BlinkMej(int LaXOriginal, int LaYOriginal, int ElXSizeOriginal, int ElYSizeOriginal, int PublicState, MainGamePanel MMGPOriginal,int ElementoSelec) {

        xOriginal=LaXOriginal;
        yOriginal=LaYOriginal;
        xSizeOriginal=ElXSizeOriginal;
        ySizeOriginal=ElYSizeOriginal;
        publicStateUsed=PublicState;
        MMGP = MMGPOriginal;
        factor=0.10;
        elementoSeleccionado = ElementoSelec;
    }

    public void MakeBlink() {

        // CountDownTimerRunning false marks "not started"; the first tick loads the originals, the
        // step and the limits.
        CountDownTimerRunning = false;
        // Starting far above any LimiteWait makes the very first tick take a step at once.
        Wait = 99999;
        ChangeDirectionNumber = 0;
        LaRecta = new Rect();

        BlinkDropIn = new CountDownTimerDropIn(900000, 25) {
            public void onTick(long millisUntilFinished) {

                // A state change cancels the timer without the selection callback or a final
                // invalidate.
                if (MMGP.publicState != publicStateUsed) {
                    CountDownTimerRunning = false;
                    BlinkDropIn.cancel();
                    return;
                }
                if (!CountDownTimerRunning) {
                    Vueltas = 0;
                    CountDownTimerRunning = true;
                    Direction = true;
                    ChangeDirectionNumber = 0;
                    LimiteWait = 1;
                    x = xOriginal;
                    y = yOriginal;
                    xSize = xSizeOriginal;
                    ySize = ySizeOriginal;


                    // The shorter screen side sets the step: 1 below 80 pixels, otherwise
                    // side/(side*0.25), which is exactly 4.
                    if (MMGP.heightScreen > MMGP.widthScreen) {
                        if (MMGP.widthScreen < 80) {
                            Delta = 1;

                        } else {
                            Delta = (int) (MMGP.widthScreen/(MMGP.widthScreen*0.25));
                        }
                    } else {
                        if (MMGP.heightScreen < 80) {
                            Delta = 1;
                        } else {
                            Delta = (int) (MMGP.heightScreen/(MMGP.heightScreen*0.25));
                        }
                    }
                    if (Delta < 1) {
                        Delta = 1;
                    }
                    // Turning points sit 10% of the starting height above and below the starting
                    // top, for example 190 and 210 for y 200 and ySize 100.
                    LimitDecrease = (int) (y - (ySize * factor));
                    LimitIncrease = (int) (y + (ySize * factor));
                }
                if (CountDownTimerRunning) {
                    // Wait is bumped here and again at the end of the tick, so it climbs by two
                    // per tick; LimiteWait 1 or 2 moves the box every tick, and 3 or 4 every
                    // second tick.
                    Wait++;
                    if (Wait >= LimiteWait) {
                        Wait = 0;
                        // Growing moves the top up by Delta and the height up by twice Delta, so
                        // the centre stays fixed; shrinking does the opposite.
                        if (Direction) {
                            y -= Delta;
                            ySize += (Delta * 2);
                        } else {
                            y += Delta;
                            ySize -= (Delta * 2);
                        }
                    }


                    LaRecta.left = x;
                    LaRecta.right = x + xSize;
                    LaRecta.top = y;
                    LaRecta.bottom = y + ySize;

                    // Checked after LaRecta is written, so the turning frame already overshoots.
                    // With Delta 4 from y 200 it turns at 188 (height 124), then at 212 (height
                    // 76).
                    if(Direction){
                        if (y < LimitDecrease) {
                            Direction = false;
                            ChangeDirectionNumber++;
                        }
                    }else{
                        // Only the shrink-to-grow turn counts a cycle and lengthens LimiteWait.
                        if (y > LimitIncrease) {
                            Direction = true;
                            Vueltas++;
                            if (Vueltas == 1) {
                                LimiteWait = 1;
                            } else if (Vueltas == 2) {
                                LimiteWait = 2;
                            } else if (Vueltas == 3) {
                                LimiteWait = 3;
                            } else if (Vueltas == 4) {
                                LimiteWait = 4;
                            } else if (Vueltas == 5) {
                                LimiteWait = 5;
                            } else if (Vueltas >= 6) {
                                LimiteWait = 6;
                            }
                            ChangeDirectionNumber++;
                        }
                    }

                    Wait++;
                    // The callback runs after cancelling, on the tick that completes the third
                    // cycle, with LaRecta left at its shrunken turning frame.
                    if (Vueltas >= 3) {

                        CountDownTimerRunning = false;
                        BlinkDropIn.cancel();

                        if(elementoSeleccionado == 3){
                            MMGP.CallBackProcesaContinua();
                        }else if(elementoSeleccionado==4){
                            MMGP.CallBackProcesaMenu();
                        }
                    }
                }
                MMGP.invalidate();
            }

            public void onFinish() {
                CountDownTimerRunning = false;
            }
        }.start();
    }
}
