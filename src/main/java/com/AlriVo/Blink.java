/*
 * Animates a rectangle that swells and shrinks vertically around its centre for three full cycles,
 * while the panel's publicState keeps the value given to the constructor. The constructor only
 * stores the starting box. MakeBlink resets the state and starts a timer whose onTick moves the
 * box one step, writes it into LaRecta and calls invalidate on the panel. The x position and width
 * never change; only the top and height move. Wait and LimiteWait gate each step, and the cycle
 * count in Vueltas ends the animation.
 */
package com.AlriVo;

import android.graphics.Rect;

public class Blink {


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
    /**
     * Rebuilt by MakeBlink and rewritten in place on every tick, so readers see the current pulse
     * frame rather than the starting box.
     */
    public Rect LaRecta;
    /**
     * Counts completed grow-then-shrink cycles; reaching 3 stops the timer.
     */
    public int Vueltas;
    public boolean Direction;
    public int ChangeDirectionNumber;
    /**
     * Wait counts up toward LimiteWait, and a movement step happens only when it gets there; see
     * the stepping block in onTick.
     */
    public int Wait;
    public int LimiteWait;
    public int Delta;
    public int LimitDecrease;
    public int LimitIncrease;
    /**
     * The panel state this animation belongs to; any tick that sees a different MMGP.publicState
     * cancels the timer.
     */
    public int publicStateUsed;
    public boolean CountDownTimerRunning;
    public Double factor; //factor de incremento decremento sobre el tamaño
    public Blink(int LaXOriginal, int LaYOriginal, int ElXSizeOriginal, int ElYSizeOriginal, int PublicState, MainGamePanel MMGPOriginal) {

        xOriginal=LaXOriginal;
        yOriginal=LaYOriginal;
        xSizeOriginal=ElXSizeOriginal;
        ySizeOriginal=ElYSizeOriginal;
        publicStateUsed=PublicState;
        MMGP = MMGPOriginal;
        factor=0.10;
    }

    public void MakeBlink() {

        // CountDownTimerRunning false marks "not started". The first tick copies the originals in and
        // computes the step and the turning points.
        CountDownTimerRunning = false;
        // Starting far above any LimiteWait makes the very first tick take a step at once.
        Wait = 99999;
        ChangeDirectionNumber = 0;
        LaRecta = new Rect();

        BlinkDropIn = new CountDownTimerDropIn(900000, 25) {
            public void onTick(long millisUntilFinished) {

                // Leaving the state stops the pulse with no final invalidate, so LaRecta keeps
                // whatever frame it last had.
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


                    // The step comes from the shorter screen side: below 80 pixels it is 1,
                    // otherwise side/(side*0.25) is exactly 4.0, so Delta is 4 on any larger
                    // screen.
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
                    // Turning points lie 10% of the starting height above and below the starting
                    // top, for example y 200 and ySize 100 give 190 and 210.
                    LimitDecrease = (int) (y - (ySize * factor));
                    LimitIncrease = (int) (y + (ySize * factor));
                }
                if (CountDownTimerRunning) {
                    Wait++;
                    // Wait rises here and again at the end of the tick, so it climbs by two per
                    // tick; with LimiteWait 1 or 2 the box moves on every tick, with 3 or 4 on
                    // every second tick.
                    if (Wait >= LimiteWait) {
                        Wait = 0;
                        // Growing moves the top up by Delta and the height up by twice Delta, so
                        // the bottom moves down by Delta and the centre stays put; shrinking does
                        // the reverse.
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

                    // The limit test runs after LaRecta is written, so the frame on a turning tick
                    // already lies past the limit. With Delta 4 from y 200 it grows through 196
                    // and 192 and turns at 188 (height 124), then shrinks and turns at 212 (height
                    // 76).
                    if(Direction){
                        if (y < LimitDecrease) {
                            Direction = false;
                            ChangeDirectionNumber++;
                        }
                    }else{
                        // Only the shrink-to-grow turn counts a cycle and raises LimiteWait, which
                        // slows each later cycle.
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
                    // The animation stops on the tick that completes the third cycle, leaving
                    // LaRecta at its shrunken turning frame rather than at the original box.
                    if (Vueltas >= 3) {

                        CountDownTimerRunning = false;
                        BlinkDropIn.cancel();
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
