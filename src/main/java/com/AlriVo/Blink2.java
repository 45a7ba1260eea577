/*
 * Pulses a given rectangle vertically, swelling and shrinking it around its centre three times on
 * the panel, and then asks the panel to carry out the action that callBack picks. The constructor
 * turns the incoming Rect into a top-left corner and a size. MakeBlink starts a timer whose onTick
 * moves the box, writes it into LaRecta and calls invalidate on the panel, as long as the panel's
 * publicState matches the stored one. The step is four times Blink's, so each pulse takes far
 * fewer ticks. Once the third cycle ends, one of four panel methods runs.
 */
package com.AlriVo;

import android.graphics.Rect;

public class Blink2 {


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
     * Picks the panel method called when the pulse ends (4, 5, 6 or 7); any other value ends the
     * pulse with no call.
     */
    public int callBack;

    public Blink2(Rect RectaRecibida, int PublicState, MainGamePanel MMGPOriginal, int valorDeCallBack) {

        // The Rect's edges are copied into ints here, so later changes to that Rect do not affect
        // the animation.
        xOriginal=RectaRecibida.left;
        yOriginal=RectaRecibida.top;
        xSizeOriginal=RectaRecibida.right-RectaRecibida.left;
        ySizeOriginal=RectaRecibida.bottom-RectaRecibida.top;
        callBack = valorDeCallBack;
        publicStateUsed=PublicState;
        MMGP = MMGPOriginal;
        factor=0.10;
    }

    public void MakeBlink() {

        // CountDownTimerRunning false marks "not started"; the first tick loads the originals and
        // computes the step and the limits.
        CountDownTimerRunning = false;
        // Starting far above any LimiteWait makes the very first tick take a step at once.
        Wait = 99999;
        ChangeDirectionNumber = 0;
        LaRecta = new Rect();

        BlinkDropIn = new CountDownTimerDropIn(900000, 25) {
            public void onTick(long millisUntilFinished) {

                // A state change cancels the timer without running the callback or a final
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


                    // The shorter screen side sets the base step: 1 below 80 pixels, otherwise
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
                    // Quadrupling gives 16 on most screens, or 4 below 80 pixels. Example: y 200
                    // and ySize 100 give limits 190 and 210; growing turns at 184 (height 132),
                    // then shrinking passes 200 and turns at 216 (height 68), so each half-cycle
                    // takes about two steps.
                    Delta=Delta*4;

                    LimitDecrease = (int) (y - (ySize * factor));
                    LimitIncrease = (int) (y + (ySize * factor));
                }
                if (CountDownTimerRunning) {
                    // Wait also rises at the end of the tick, so it climbs by two per tick and
                    // LimiteWait 1 or 2 still moves the box every tick.
                    Wait++;
                    if (Wait >= LimiteWait) {
                        Wait = 0;
                        // Growing lifts the top by Delta and adds twice Delta to the height,
                        // keeping the vertical centre fixed; shrinking reverses both.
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


                    // The limit test follows the LaRecta update, so the frame drawn on a turning
                    // tick lies just past the limit.
                    if(Direction){
                        if (y < LimitDecrease) {
                            Direction = false;
                            ChangeDirectionNumber++;
                        }
                    }else{
                        // Only the shrink-to-grow turn counts a cycle and raises LimiteWait,
                        // slowing later cycles.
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
                    // The callback runs after the timer is cancelled and the flag is cleared, on
                    // the same tick that completes the third cycle, and the invalidate call below
                    // still follows it.
                    if (Vueltas >= 3) {
                        System.out.println("Valor callback: "+callBack);
                        CountDownTimerRunning = false;
                        BlinkDropIn.cancel();
                        if(callBack == 4) {
                            MMGP.CallBackJuegaMenu1();
                        }else if(callBack == 5){
                            MMGP.CallBackMejoresResultados();
                        }else if(callBack == 6){
                            MMGP.CallBackAcerca();
                        }else if(callBack == 7){
                            MMGP.CallBackJuegaMenu2();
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
