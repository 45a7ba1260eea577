/*
 * Robolectric tests for the best-results screen and the rating dialog, with rows written straight
 * into the database through DBAdapter to set up each case. They page through the results by
 * difficulty and check that deleting a page happens only after the dialog is accepted. They check
 * that settings and image rows written to the same database never appear as results. They also
 * cover how the rating answers (not, later, yes) are stored and when the dialog comes back. Each
 * helper opens and closes its own DBAdapter, so the panel's later reads see the rows already
 * written.
 */
package com.AlriVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BestResultsTest {

    @Before
    public void limpia() {
        MainActivity.BackPressed = false;
        MainActivity.comesFromMenu = false;
    }

    /**
     * Stores one result of the given seconds and date under the given difficulty without playing a
     * game.
     */
    void escribe(MainGamePanel p, int segundos, int dificultad, String fecha) {
        Results r = new Results();
        r.Time = segundos;
        r.Date = fecha;
        DBAdapter db = p.AbreDB();
        db.WriteResultsTable(r, dificultad);
        db.close();
    }

    /**
     * In these tests the rate reads 1 after the not or yes answer and 0 after the later answer.
     */
    int leeRate(MainGamePanel p) {
        DBAdapter db = p.AbreDB();
        int rate = db.ReadParamRate();
        db.close();
        return rate;
    }

    /**
     * The third menu rect opens the best-results screen (state 6), and the 2 s wait lets the
     * transition finish.
     */
    void abreMejores(MainGamePanel p) {
        Juego.toca(p, p.RectsMenu.get(2));
        Juego.espera(2000);
    }

    /**
     * The right arrow moves to the next page; item5 opens the delete confirmation (state 9,
     * dialogMode 0).
     */
    void tocaMejores(MainGamePanel p, boolean derecha) {
        MenuXYBestResults b = p.myMenuXYBestResults;
        if (derecha) Juego.toca(p, b.xItemRight, b.yItemRight, b.xItemRightSize, b.yItemRightSize);
        else Juego.toca(p, b.xItem5, b.yItem5, b.xItem5Size, b.yItem5Size);
    }

    /**
     * item6 on the results screen plays the same game again, and all its pairs are then matched at
     * once.
     */
    void otraVez(MainGamePanel p) {
        MenuXYResults r = p.myMenuXYResults;
        Juego.toca(p, r.xItem6, r.yItem6, r.xItem6Size, r.yItem6Size);
        Juego.emparejaTodo(p, 99);
    }

    @Test
    public void pagesShowEachDifficultyAndDeleteOnlyAfterAccept() {
        MainGamePanel p = Juego.abre();
        // Rows at difficulty 0 and 1, so the first page shows only the 42 s row.
        escribe(p, 42, 0, "01/02/2024");
        escribe(p, 77, 1, "03/04/2024");
        abreMejores(p);
        assertEquals(6, p.publicState);
        assertEquals(1, p.FilasMejores.size());
        assertEquals(42, p.FilasMejores.get(0).Time);
        // Shown rows read seconds, " s", two spaces, then the date.
        assertTrue(Juego.textos(p).contains("42 s  01/02/2024"));

        tocaMejores(p, true);
        assertEquals(1, p.FilasMejores.size());
        assertEquals(77, p.FilasMejores.get(0).Time);
        tocaMejores(p, false);
        assertEquals(9, p.publicState);
        assertEquals(0, p.dialogMode);
        MyDialogBox d = p.myDialogBox;
        Juego.toca(p, d.xCancel, d.yCancel, d.xCancelSize, d.yCancelSize);
        assertEquals(6, p.publicState);
        // Cancel returns to state 6 with the row still there.
        assertEquals(1, p.FilasMejores.size());

        tocaMejores(p, false);
        Juego.toca(p, d.xAccept, d.yAccept, d.xAcceptSize, d.yAcceptSize);
        assertEquals(6, p.publicState);
        // Accept empties only the current page (the 77 s row) and shows the empty-page text.
        assertTrue(p.FilasMejores.isEmpty());
        assertTrue(Juego.textos(p).contains("Sin resultados"));
        // There are four pages that wrap: from page 1, three taps go through 2 and 3 back to 0,
        // where the 42 s row is still there.
        for (int k = 0; k < 3; k++) tocaMejores(p, true);
        assertEquals(0, p.Pagina);
        assertEquals(42, p.FilasMejores.get(0).Time);
    }

    @Test
    public void settingsRowsNeverShowAsResults() {
        MainGamePanel p = Juego.abre();
        MenuXY m = p.myMenuXY;
        // Taps the S and P settings items, then writes the difficulty setting and image rows whose
        // values start with 4242.
        Juego.toca(p, m.xItemS, m.yItemS, m.xItemSSize, m.yItemSSize);
        Juego.toca(p, m.xItemP, m.yItemP, m.xItemPSize, m.yItemPSize);
        DBAdapter db = p.AbreDB();
        db.WriteParamDifficulty(0);
        db.WriteImages("", "424250");
        db.WriteImages("2", "424251");
        db.WriteImages("3", "424245");
        db.close();
        abreMejores(p);
        // Each of the four pages must be empty, with no text showing those 4242 values.
        for (int pagina = 0; pagina < 4; pagina++) {
            assertEquals(pagina, p.Pagina);
            assertTrue(p.FilasMejores.isEmpty());
            for (String texto : Juego.textos(p)) assertFalse(texto, texto.contains("4242"));
            tocaMejores(p, true);
        }
    }

    @Test
    public void fifthResultAsksForARatingAndNotStopsIt() {
        MainGamePanel p = Juego.abre();
        // Four stored results at difficulties 0, 1, 2 and 0, so the game played here is the fifth
        // and opens the rating dialog (dialogMode 1).
        for (int k = 0; k < 4; k++) escribe(p, 50 + k, k % 3, "05/06/2024");
        Juego.eligeJuego(p, 4, 0);
        Juego.emparejaTodo(p, 99);
        assertEquals(9, p.publicState);
        assertEquals(1, p.dialogMode);
        MyDialogBox d = p.myDialogBox;
        // The not answer stores rate 1; after four more results, playing again gives no dialog.
        Juego.toca(p, d.xNot, d.yNot, d.xNotSize, d.yNotSize);
        assertEquals(4, p.publicState);
        assertEquals(1, leeRate(p));

        for (int k = 0; k < 4; k++) escribe(p, 60 + k, 2, "05/06/2024");
        otraVez(p);
        assertEquals(4, p.publicState);
    }

    @Test
    public void laterAsksAgainAndYesOpensTheStore() {
        MainGamePanel p = Juego.abre();
        // Three stored results plus this game make four, which gives no dialog; playing again
        // makes five, which does.
        for (int k = 0; k < 3; k++) escribe(p, 50 + k, 1, "05/06/2024");
        Juego.eligeJuego(p, 9, 0);
        Juego.emparejaTodo(p, 99);
        assertEquals(4, p.publicState);
        otraVez(p);
        assertEquals(9, p.publicState);
        MyDialogBox d = p.myDialogBox;
        // The later answer stores rate 0, so the dialog is shown again after more results.
        Juego.toca(p, d.xNot2, d.yNot2, d.xNot2Size, d.yNot2Size);
        assertEquals(4, p.publicState);
        assertEquals(0, leeRate(p));

        for (int k = 0; k < 4; k++) escribe(p, 60 + k, 1, "05/06/2024");
        otraVez(p);
        assertEquals(9, p.publicState);
        // Nothing is queued before yes, so the intent read next must come from the yes tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Juego.toca(p, d.xYes, d.yYes, d.xYesSize, d.yYesSize);
        Intent tienda = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tienda.getAction());
        // The store intent is ACTION_VIEW with data ending in the app's package name, and it
        // stores rate 1.
        assertTrue(tienda.getDataString().endsWith("com.AlriVo"));
        assertEquals(1, leeRate(p));
        assertEquals(4, p.publicState);
    }
}
