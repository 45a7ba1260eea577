/*
 * Checks the menu's top-row settings and its other entries by touching them, then reading back the
 * drawn pixels, the database and the intents the activity starts. Sound, preview and background
 * change on the first tap, repaint their own icons, and are read back by the next panel opened.
 * The about dialog and exit are reached through the menu rectangles.
 */
package com.AlriVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics makes Bitmaps hold real pixels, so the before/after comparisons below see what
 * the panel actually drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MenuSettingsTest {

    @Before
    public void limpia() {
        MainActivity.BackPressed = false;
        MainActivity.comesFromMenu = false;
    }

    static Bitmap pinta(MainGamePanel p) {
        Bitmap b = Bitmap.createBitmap(p.widthScreen, p.heightScreen, Bitmap.Config.ARGB_8888);
        p.draw(new Canvas(b));
        return b;
    }

    /**
     * Compares a w by w square at (x, y), taking the item's height to be its width.
     */
    static boolean igual(Bitmap a, Bitmap b, int x, int y, int w) {
        return Bitmap.createBitmap(a, x, y, w, w).sameAs(Bitmap.createBitmap(b, x, y, w, w));
    }

    @Test
    public void topRowTogglesActAtOnceShowAndPersist() {
        MainGamePanel p = Juego.abre();
        MenuXY m = p.myMenuXY;
        Bitmap antes = pinta(p);
        Juego.toca(p, m.xItemS, m.yItemS, m.xItemSSize, m.yItemSSize);
        Juego.toca(p, m.xItemP, m.yItemP, m.xItemPSize, m.yItemPSize);
        Juego.toca(p, m.xItemFondo, m.yItemFondo, m.xItemFondoSize, m.yItemFondoSize);
        Bitmap despues = pinta(p);
        assertFalse(igual(antes, despues, m.xItemS, m.yItemS, m.xItemSSize));
        assertFalse(igual(antes, despues, m.xItemP, m.yItemP, m.xItemPSize));
        // A changed corner pixel at (2, 2) shows the background was redrawn, not only the icons.
        assertNotEquals(antes.getPixel(2, 2), despues.getPixel(2, 2));
        DBAdapter db = p.AbreDB();
        assertFalse(db.ReadParam());
        assertEquals(0, db.ReadParamPreview());
        assertEquals(1, db.ReadParamFondo());
        db.close();

        // A second panel must load the settings the first one wrote to the database.
        MainGamePanel q = Juego.abre();
        assertFalse(q.banSonido);
        assertEquals(0, q.banPreview);
        assertEquals(1, q.numFondo);
        Juego.toca(q, Juego.globo(q).Recta);
        // With sound off, popping a balloon must play nothing.
        assertFalse(shadowOf(q.soundPool).wasResourcePlayed(R.raw.explota));
        // m comes from the first panel's layout. q has the same screen size, so the same
        // coordinates hit its sound item.
        Juego.toca(q, m.xItemS, m.yItemS, m.xItemSSize, m.yItemSSize);
        Juego.toca(q, Juego.globo(q).Recta);
        assertTrue(shadowOf(q.soundPool).wasResourcePlayed(R.raw.explota));
    }

    @Test
    public void newDatabaseStartsOnAndTogglesComeRound() {
        MainGamePanel p = Juego.abre();
        assertTrue(p.banSonido);
        assertEquals(1, p.banPreview);
        assertEquals(0, p.numFondo);
        DBAdapter db = p.AbreDB();
        assertTrue(db.ReadParam());
        assertEquals(1, db.ReadParamPreview());
        assertEquals(0, db.ReadParamFondo());
        db.close();

        MenuXY m = p.myMenuXY;
        // Two taps on each on/off item bring it back to where it started.
        for (int k = 0; k < 2; k++) {
            Juego.toca(p, m.xItemS, m.yItemS, m.xItemSSize, m.yItemSSize);
            Juego.toca(p, m.xItemP, m.yItemP, m.xItemPSize, m.yItemPSize);
        }
        // The background steps through FONDOS once per tap, so FONDOS.length taps return it to 0.
        for (int k = 0; k < p.FONDOS.length; k++)
            Juego.toca(p, m.xItemFondo, m.yItemFondo, m.xItemFondoSize, m.yItemFondoSize);
        MainGamePanel q = Juego.abre();
        assertTrue(q.banSonido);
        assertEquals(1, q.banPreview);
        assertEquals(0, q.numFondo);
    }

    @Test
    public void mailAboutWebPageAndExit() {
        MainGamePanel p = Juego.abre();
        MenuXY m = p.myMenuXY;
        Juego.toca(p, m.xItemMail, m.yItemMail, m.xItemMailSize, m.yItemMailSize);
        Intent mail = shadowOf(p.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        DialogAcercaDe a = p.myDialogAcercaDe;
        int[][] cierra = {{a.xItemClose, a.yItemClose, a.xItemCloseSize, a.yItemCloseSize}, {a.xYes, a.yYes, a.xYesSize, a.yYesSize}};
        // The about dialog is opened twice, so that both closing controls, close and Yes, are
        // checked to return to the menu.
        for (int[] c : cierra) {
            Juego.toca(p, p.RectsMenu.get(3));
            // The menu entry first sets the blink's callBack to 6, and the state only changes
            // after the blink has run on the looper.
            assertEquals(6, p.myBlink2.callBack);
            assertEquals(0, p.publicState);
            Juego.espera(2000);
            assertEquals(8, p.publicState);
            Juego.toca(p, a.xPaginaWeb, a.yPaginaWeb, a.xPaginaWebSize, a.yPaginaWebSize);
            Intent web = shadowOf(p.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals(p.getContext().getString(R.string.pagina_web), web.getDataString());
            Juego.toca(p, c[0], c[1], c[2], c[3]);
            assertEquals(0, p.publicState);
        }
        Juego.toca(p, p.RectsMenu.get(4));
        assertTrue(p.activity.isFinishing());
        // Exit finishes the activity and marks that it was left from the menu.
        assertTrue(MainActivity.comesFromMenu);
    }
}
