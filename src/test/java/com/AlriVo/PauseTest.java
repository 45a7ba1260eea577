/*
 * Covers leaving a game and coming back. The back key and the pause button both save the board, a
 * fresh panel restores it in state 7, and the pause screen's continue and menu controls resume or
 * abandon it. A saved record altered by hand must be caught, and the panel must then start at the
 * menu.
 */
package com.AlriVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PauseTest {

    /**
     * BackPressed is static and onBackPressed sets it, so it is cleared before each test.
     */
    @Before
    public void limpia() {
        MainActivity.BackPressed = false;
    }

    int pares(MainGamePanel p) {
        int n = 0;
        for (Block b : p.MyBlockController.BlocksList) if (b.isPaired) n++;
        return n;
    }

    void continua(MainGamePanel p) {
        Pause d = p.myPause;
        Juego.toca(p, d.continuarx, d.continuary, d.continuarxx - d.continuarx, d.continuaryy - d.continuary);
        Juego.espera(2000);
    }

    @Test
    public void backKeyKeepsTheGameAndContinueGoesOn() throws Exception {
        MainGamePanel p = Juego.abre();
        Juego.eligeJuego(p, 7, 1);
        // Two pairs give 4 paired cards and 4 × 5 = 20 points, which the restored panel must show.
        Juego.emparejaTodo(p, 2);
        // A real one-second sleep followed by a looper step lets the seconds counter advance at
        // least once before the game is saved.
        Thread.sleep(1100);
        Juego.espera(100);
        p.activity.onBackPressed();
        assertTrue(p.activity.isFinishing());
        assertTrue(MainActivity.BackPressed);

        MainGamePanel q = Juego.abre();
        assertEquals(7, q.publicState);
        assertEquals(4, pares(q));
        assertEquals(16, q.MyBlockController.BlocksList.size());
        assertEquals(20, q.publicNumPoints);
        assertEquals(7, q.publicChoosenGame);
        int segundos = q.NumSeconds;
        assertTrue(segundos >= 1);
        // The restored board must keep every card's image in the same position.
        for (int k = 0; k < 16; k++)
            assertEquals(p.MyBlockController.BlocksList.get(k).imageNumber, q.MyBlockController.BlocksList.get(k).imageNumber);

        continua(q);
        assertEquals(1, q.publicState);
        Thread.sleep(1100);
        Juego.espera(100);
        assertTrue(q.NumSeconds >= segundos + 1);
        Juego.emparejaTodo(q, 99);
        assertEquals(4, q.publicState);
    }

    @Test
    public void pauseButtonSavesAndItsMenuLeavesTheGame() {
        MainGamePanel p = Juego.abre();
        Juego.eligeJuego(p, 1, 0);
        BlockController bc = p.MyBlockController;
        Juego.toca(p, bc.xPause, bc.yPause, bc.xPauseSize, bc.yPauseSize);
        assertEquals(7, p.publicState);
        DBAdapter db = p.AbreDB();
        // The pause button writes the board under this key at once, before any menu choice.
        assertFalse(db.ReadImages("424247").equals(""));
        db.close();

        Pause d = p.myPause;
        Juego.toca(p, d.sonidox, d.sonidoy, d.sonidoxx - d.sonidox, d.sonidoyy - d.sonidoy);
        // The pause screen's sound control writes the same sound setting that is read back below.
        Juego.toca(p, d.menux, d.menuy, d.menuxx - d.menux, d.menuyy - d.menuy);
        Juego.espera(2000);
        assertEquals(0, p.publicState);
        db = p.AbreDB();
        // Going back to the menu from pause empties the saved board.
        assertEquals("", db.ReadImages("424247"));
        assertFalse(db.ReadParam());
        db.close();
    }

    @Test
    public void damagedRecordOrBackOnASubScreenStartsAtTheMenu() {
        MainGamePanel p = Juego.abre();
        Juego.eligeJuego(p, 1, 0);
        p.activity.onBackPressed();
        DBAdapter db = p.AbreDB();
        String datos = db.ReadImages("424247");
        // Two characters of the saved text are replaced, so the record no longer reads back as it
        // was written.
        db.WriteImages(datos.substring(0, 24) + "xx" + datos.substring(26), "424247");
        db.close();
        MainGamePanel q = Juego.abre();
        assertTrue(q.myMDFP.GraveFault);
        assertEquals(0, q.publicState);

        Juego.toca(q, q.RectsMenu.get(0));
        Juego.espera(2000);
        assertEquals(2, q.publicState);
        q.activity.onBackPressed();
        // Back on the choose screen (state 2) does not count as leaving from the menu, and the
        // next panel still opens at the menu.
        assertFalse(MainActivity.comesFromMenu);
        assertEquals(0, Juego.abre().publicState);
    }
}
