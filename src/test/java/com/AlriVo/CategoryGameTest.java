/*
 * Robolectric tests for choosing a category and difficulty, the cards dealt for that choice, and
 * scoring on missed pairs. The games are chosen and played through the Juego helpers, and the
 * panel's points, state, blocks and database rows are then read. The tests show the deck size
 * following the difficulty, each card image belonging to the chosen category and appearing twice,
 * and points lost only on a repeated miss, with the total never going below zero.
 */
package com.AlriVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoryGameTest {

    @Before
    public void limpia() {
        // Only the back-press flag is cleared here.
        MainActivity.BackPressed = false;
    }

    @Test
    public void chooseCategoryAndDifficultyPlayAndKeepTheTime() {
        MainGamePanel p = Juego.abre();
        Juego.eligeJuego(p, 5, 0);
        assertEquals(1, p.publicState);
        assertEquals(5, p.publicChoosenGame);
        // Difficulty 0 deals 12 cards here; difficulty 2 deals 24 in the next test.
        assertEquals(12, p.MyBlockController.BlocksList.size());
        Juego.emparejaTodo(p, 99);
        assertEquals(4, p.publicState);
        // A first game with no misses ends with 60 points and counts as a new record.
        assertEquals(60, p.publicNumPoints);
        assertTrue(p.NuevoRecord);

        // item6 plays the same category and difficulty again; its time is kept too
        MenuXYResults r = p.myMenuXYResults;
        Juego.toca(p, r.xItem6, r.yItem6, r.xItem6Size, r.yItem6Size);
        assertEquals(1, p.publicState);
        assertEquals(5, p.publicChoosenGame);
        Juego.emparejaTodo(p, 99);
        DBAdapter db = p.AbreDB();
        // Both games are stored at difficulty 0, and the choice writes no image row for 424247.
        assertEquals(2, db.ReadResultsTable(0).size());
        assertEquals(0, db.ReadParamDifficulty());
        assertEquals("", db.ReadImages("424247"));
        db.close();
    }

    @Test
    public void onlyTheChosenCategoryIsDealtEachImageTwice() {
        MainGamePanel p = Juego.abre();
        Juego.eligeJuego(p, 2, 2);
        List<Integer> imagenes = new ArrayList<Integer>();
        for (Block b : p.MyBlockController.BlocksList) {
            // ImageType maps each card's image number to its category, which must be 2 for every
            // card.
            assertEquals(2, (int) p.ImageType.get(b.imageNumber));
            imagenes.add(b.imageNumber);
        }
        assertEquals(24, imagenes.size());
        // Counts each image's copies against the whole list, which is enough for 24 cards.
        for (int n : imagenes) {
            int veces = 0;
            for (int k : imagenes) if (k == n) veces++;
            assertEquals(2, veces);
        }
    }

    @Test
    public void aMissTurnsBackAndCostsPointsOnlyWhenBothWereSeen() {
        MainGamePanel p = Juego.abre();
        Juego.eligeJuego(p, 3, 1);
        List<Block> cartas = p.MyBlockController.BlocksList;
        // Picks b, c and d with three different images, none of them the same as a's.
        Block a = cartas.get(0), b = null, c = null, d = null;
        for (Block x : cartas) {
            if (x.imageNumber == a.imageNumber) continue;
            if (b == null) b = x;
            else if (c == null && x.imageNumber != b.imageNumber) c = x;
            else if (c != null && d == null && x.imageNumber != b.imageNumber && x.imageNumber != c.imageNumber) d = x;
        }
        // After one matched pair the score is 10.
        Juego.emparejaTodo(p, 1);
        assertEquals(10, p.publicNumPoints);

        Juego.toca(p, b.rectBlock);
        Juego.toca(p, c.rectBlock);
        assertTrue(b.isTurned && c.isTurned);
        // A third card cannot be turned while two unmatched cards are face up.
        Juego.toca(p, d.rectBlock);
        assertFalse(d.isTurned);
        // After 1200 ms both cards are face down again, and no points are lost because neither had
        // been seen before.
        Juego.espera(1200);
        assertFalse(b.isTurned || c.isTurned);
        assertEquals(10, p.publicNumPoints);

        Juego.toca(p, b.rectBlock);
        Juego.toca(p, c.rectBlock);
        Juego.espera(1200);
        // Repeating the same miss with both cards already seen costs 2, from 10 to 8.
        assertEquals(8, p.publicNumPoints);
        for (int k = 0; k < 5; k++) {
            Juego.toca(p, b.rectBlock);
            Juego.toca(p, c.rectBlock);
            Juego.espera(1200);
        }
        // Five more misses would give 8 - 10 = -2, but the score stops at 0.
        assertEquals(0, p.publicNumPoints);
    }
}
