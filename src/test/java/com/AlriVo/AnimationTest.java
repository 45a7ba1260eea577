/*
 * Robolectric tests that open a game panel through the Juego helpers and check, by polling in
 * timed waits, that its animations move, end and hand back control. They cover the result-screen
 * balloon (Globo) and the visible images rising and bursting, and a balloon leaving past the top
 * edge. They also cover the menu's Parpa2 pulse and Lucita sparkle stopping once the menu is left,
 * blinks that start at x = 0 still reaching their callbacks, and the menu still animating after
 * fifteen minutes. Each test opens its own panel, and @Before clears static MainActivity flags
 * first.
 */
package com.AlriVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AnimationTest {

    /**
     * The flags are static, so without this a back press or menu flag set in one test would carry
     * into the next test run in the same process.
     */
    @Before
    public void limpia() {
        MainActivity.BackPressed = false;
        MainActivity.comesFromMenu = false;
    }

    @Test
    public void resultScreenBalloonsAndStarsRiseAndBurst() {
        MainGamePanel p = Juego.abre();
        Juego.eligeJuego(p, 1, 0);
        Juego.emparejaTodo(p, 99);
        assertEquals(4, p.publicState);
        Globo g = Juego.globo(p);
        Imagen s = null;
        // Polls up to 300 times at 100 ms (30 s) for a visible Imagen, keeping the one with the
        // largest Y, which is the lowest on screen since Android Y grows downward.
        for (int t = 0; s == null && t < 300; t++) {
            Juego.espera(100);
            for (Imagen im : p.ListaImagenes)
                if (im.Visualizado && (s == null || im.Y > s.Y)) s = im;
        }
        MenuXYResults r = p.myMenuXYResults;
        float yGlobo = g.Y, yEstrella = s.Y;
        // The image must be at or above the scoreboard's top and horizontally inside its span
        // widened by 20 px each side, e.g. xMarcador 100 and size 160 allow X from 81 to 279.
        assertTrue(yEstrella <= r.yMarcador && s.X > r.xMarcador - 20 && s.X < r.xMarcador + r.xMarcadorSize + 20);
        Juego.espera(400);
        // Both have a smaller Y after 400 ms, so both are rising.
        assertTrue(g.Y < yGlobo && s.Y < yEstrella);

        // The tap burst the balloon (NivelExplotado above zero) without leaving state 4.
        Juego.toca(p, g.Recta);
        assertEquals(4, p.publicState);
        assertTrue(g.NivelExplotado > 0);
        int t = 0;
        for (; g.Visualizado && t < 50; t++) Juego.espera(40);
        // The burst must outlast two 40 ms polls and end within 50 polls (2 s); afterwards Recta
        // is null, so the balloon can no longer be hit.
        assertTrue(t > 2 && t < 50);
        assertNull(g.Recta);
        // The list size is kept to show that the balloon comes back as the same Globo object, not
        // as a new list entry.
        int n = p.ListaGlobos.size();
        for (t = 0; !g.Visualizado && t < 1500; t++) Juego.espera(40);
        assertTrue(g.Visualizado);
        assertEquals(0, g.NivelExplotado);
        assertEquals(n, p.ListaGlobos.size());

        ParpaMej pulso = p.myParpaMej;
        assertTrue(pulso.CountDownTimerRunning);
        // Taps item4 up to five times until the panel leaves state 4; reaching state 0 must also
        // stop the ParpaMej timer.
        for (t = 0; t < 5 && p.publicState == 4; t++) Juego.toca(p, r.xItem4, r.yItem4, r.xItem4Size, r.yItem4Size);
        assertEquals(0, p.publicState);
        Juego.espera(100);
        assertFalse(pulso.CountDownTimerRunning);
    }

    @Test
    public void balloonAboveTheScreenLeaves() {
        MainGamePanel p = Juego.abre();
        Globo g = Juego.globo(p);
        // Waits up to 1000 polls of 40 ms (40 s) for the balloon to stop being shown.
        for (int t = 0; g.Visualizado && t < 1000; t++) Juego.espera(40);
        assertFalse(g.Visualizado);
        assertNull(g.Recta);
        // Y plus 5/4 of Tamano is still negative, e.g. Tamano 80 needs Y below -100.
        assertTrue(g.Y + g.Tamano * 5 / 4 < 0);
    }

    @Test
    public void menuPulsesAndSparklesUntilLeft() {
        MainGamePanel p = Juego.abre();
        Parpa2 pulso = p.myParpa2;
        Lucita luz = p.myLucita;
        Juego.espera(100);
        // Copies are taken so the later comparisons are against a snapshot even if the panel
        // changes these Rect objects in place.
        Rect antes = new Rect(pulso.TheMovingRect), luzAntes = new Rect(luz.LucitaRect);
        Juego.espera(700);
        assertTrue(pulso.CountDownTimerRunning);
        assertNotEquals(antes, pulso.TheMovingRect);
        // RandomValue indexes RectsMenu; the moving rect ends on the chosen item's right and
        // bottom edges.
        Rect item = p.RectsMenu.get(pulso.RandomValue);
        assertEquals(item.right, pulso.TheMovingRect.right);
        assertEquals(item.bottom, pulso.TheMovingRect.bottom);
        assertNotEquals(luzAntes, luz.LucitaRect);

        Juego.toca(p, p.RectsMenu.get(0));
        Juego.espera(2000);
        assertEquals(2, p.publicState);
        assertFalse(pulso.CountDownTimerRunning);
        assertNull(luz.LucitaRect);
    }

    @Test
    public void blinksFromTheLeftEdgeReachTheirCallbacks() {
        MainGamePanel p = Juego.abre();
        Rect menu1 = p.RectsMenu.get(0);
        // Changes the panel's own Rect in the list, moving the first menu item to x = 0 while
        // keeping its top and size.
        menu1.offsetTo(0, menu1.top);
        Juego.toca(p, menu1);
        Juego.espera(2000);
        assertEquals(2, p.publicState);

        MainGamePanel q = Juego.abre();
        Juego.eligeJuego(q, 1, 0);
        BlockController bc = q.MyBlockController;
        Juego.toca(q, bc.xPause, bc.yPause, bc.xPauseSize, bc.yPauseSize);
        Pause d = q.myPause;
        // Order matters: the width is taken from the old menux before menux is zeroed, e.g. menux
        // 40 and menuxx 320 become 0 and 280, keeping the same width.
        d.menuxx -= d.menux;
        d.menux = 0;
        Juego.toca(q, d.menux, d.menuy, d.menuxx, d.menuyy - d.menuy);
        Juego.espera(2000);
        assertEquals(0, q.publicState);
    }

    @Test
    public void menuStillAnimatesAfterFifteenMinutes() {
        MainGamePanel p = Juego.abre();
        // 901,000 ms is fifteen minutes and one second.
        Juego.espera(901_000);
        assertTrue(p.myParpa2.CountDownTimerRunning);
        assertTrue(p.myLucita.CountDownTimerRunning);
        Globo g = Juego.globo(p);
        float y = g.Y;
        Juego.espera(200);
        assertTrue(g.Y < y);
    }
}
