/*
 * Plays the levels mode through real touches: preview off or on, the levels entry, every pair on
 * each board, then the between-levels controls. The tests check the state numbers the panel passes
 * through, that boards grow each level, that each card is worth five points, and that the running
 * total reaches the points table from the between-levels menu or after level six. They also check
 * how long the preview lasts for each PreviewTimeList entry.
 */
package com.AlriVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LevelGameTest {

    /**
     * MainActivity's flags are static, so a value left by an earlier test could change how
     * Juego.abre starts the panel.
     */
    @Before
    public void limpia() {
        MainActivity.BackPressed = false;
        MainActivity.comesFromMenu = false;
    }

    /** Menu2 (with or without preview), waiting for the pulse to start level 1. */
    MainGamePanel juegaNiveles(boolean preview) {
        MainGamePanel p = Juego.abre();
        MenuXY m = p.myMenuXY;
        // In a new database the top-row preview item starts on, so one tap turns the card preview
        // off and level 1 can be played at once.
        if (!preview) Juego.toca(p, m.xItemP, m.yItemP, m.xItemPSize, m.yItemPSize);
        Juego.toca(p, p.RectsMenu.get(1));
        // The levels entry only acts after its blink has run on the main looper, which these 2 s
        // of looper time cover.
        Juego.espera(2000);
        return p;
    }

    void siguiente(MainGamePanel p) {
        MenuXYInterLevel n = p.myMenuXYInterLevel;
        Juego.toca(p, n.xNext, n.yNext, n.xNextSize, n.yNextSize);
    }

    ArrayList<Results> puntos(MainGamePanel p) {
        DBAdapter db = p.AbreDB();
        ArrayList<Results> filas = db.ReadResultsPointsTable();
        db.close();
        return filas;
    }

    @Test
    public void levelsGrowAndMenuFromBetweenLevelsKeepsThePoints() {
        MainGamePanel p = juegaNiveles(false);
        assertEquals(1, p.publicState);
        assertEquals(1, p.publicGameType);
        assertEquals(1, p.publicGameLevel);
        int cartas = p.MyBlockController.BlocksList.size();
        // 99 is more pairs than any board holds, so every card gets turned up. At five points a
        // card, a 12-card board would show '60 puntos'.
        Juego.emparejaTodo(p, 99);
        assertEquals(5, p.publicState);
        assertTrue(Juego.textos(p).contains(cartas * 5 + " puntos"));
        Juego.globo(p);

        siguiente(p);
        assertEquals(1, p.publicState);
        // Balloons from the between-levels screen must be gone once the next level starts.
        assertTrue(p.ListaGlobos.isEmpty());
        assertEquals(2, p.publicGameLevel);
        int cartas2 = p.MyBlockController.BlocksList.size();
        assertTrue(cartas2 > cartas);
        Juego.emparejaTodo(p, 99);
        assertEquals(5, p.publicState);
        MenuXYInterLevel n = p.myMenuXYInterLevel;
        Juego.toca(p, n.xItemM, n.yItemM, n.xItemMSize, n.yItemMSize);
        assertEquals(0, p.publicState);
        ArrayList<Results> filas = puntos(p);
        assertEquals(1, filas.size());
        // Leaving by the menu stores one row with both levels' points in its Time field. For
        // example, 12 and 16 cards give (12 + 16) × 5 = 140.
        assertEquals((cartas + cartas2) * 5, filas.get(0).Time);
    }

    @Test
    public void afterTheSixthLevelTheResultScreenWritesThePoints() {
        MainGamePanel p = juegaNiveles(false);
        List<Integer> tamanos = new ArrayList<Integer>();
        for (int nivel = 1; nivel <= 6; nivel++) {
            assertEquals(nivel, p.publicGameLevel);
            tamanos.add(p.MyBlockController.BlocksList.size());
            Juego.emparejaTodo(p, 99);
            if (nivel < 6) {
                assertEquals(5, p.publicState);
                siguiente(p);
            }
        }
        // After the sixth board the panel goes to state 4 instead of the between-levels state 5.
        assertEquals(4, p.publicState);
        for (int k = 1; k < 6; k++) assertTrue(tamanos.get(k) > tamanos.get(k - 1));
        assertTrue(tamanos.get(5) <= 24);
        int total = 0;
        for (int t : tamanos) total += t * 5;
        assertEquals(total, p.publicNumPoints);
        assertTrue(p.NuevoRecord);
        assertTrue(Juego.textos(p).contains(total + " puntos"));
        assertEquals(total, puntos(p).get(0).Time);
    }

    @Test
    public void recordLabelShowsTheBestPointsInTheDatabase() {
        MainGamePanel p = Juego.abre();
        DBAdapter db = p.AbreDB();
        for (int valor : new int[] {30, 80, 50}) {
            Results r = new Results();
            r.Date = "01/01/2024";
            r.Time = valor;
            db.WriteResultsPointsTable(r);
        }
        db.close();
        MenuXY m = p.myMenuXY;
        Juego.toca(p, m.xItemP, m.yItemP, m.xItemPSize, m.yItemPSize);
        Juego.toca(p, p.RectsMenu.get(1));
        Juego.espera(2000);
        // RecordPuntos must be the largest stored value, 80, not the last one written (50) or the
        // first (30).
        assertEquals(80, p.RecordPuntos);
        List<String> textos = Juego.textos(p);
        assertTrue(textos.contains(p.RECORD_NAME_SPANISH));
        assertTrue(textos.contains("80"));
    }

    @Test
    public void previewLastsByTheLevelsEntryAndBlocksTouches() throws InterruptedException {
        MainGamePanel p = juegaNiveles(true);
        // Preview was left on, so touches are held back until FinPreview, a deadline on the
        // uptimeMillis clock.
        assertTrue(p.runningPreviewThread);
        long corto = p.FinPreview - SystemClock.uptimeMillis();
        assertTrue(corto >= 4 * 500);
        Juego.toca(p, p.MyBlockController.BlocksList.get(0).rectBlock);
        assertNull(p.FirstBlock);
        Juego.espera(corto + 100);
        assertFalse(p.runningPreviewThread);
        // The join is bounded, so a preview thread that never stops fails the next assertion
        // instead of hanging the run.
        p.myPreviewThread.join(5000);
        assertFalse(p.myPreviewThread.isAlive());
        Juego.emparejaTodo(p, 99);
        assertEquals(5, p.publicState);

        // a longer entry for level 2 makes its preview longer than its cards at the old entry
        p.PreviewTimeList.set(2, 2.0);
        siguiente(p);
        assertEquals(2, p.publicGameLevel);
        long largo = p.FinPreview - SystemClock.uptimeMillis();
        assertTrue(largo >= 6 * 2000);
        // Just under the 6 × 2000 = 12000 ms bound that the 2.0 entry sets, the preview must still
        // be running. Waiting out the rest then ends it.
        Juego.espera(6 * 2000 - 100);
        assertTrue(p.runningPreviewThread);
        Juego.espera(largo);
        assertFalse(p.runningPreviewThread);
    }
}
