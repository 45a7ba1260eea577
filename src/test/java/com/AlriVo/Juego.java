package com.AlriVo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Test helper: opens the game screen as MainActivity does and touches it as a player would. */
class Juego {

    static MainGamePanel abre() {
        return Robolectric.buildActivity(PreviousActivity.class).setup().get().myMainGamePanel;
    }

    static void espera(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void toca(MainGamePanel p, int x, int y) {
        long t = SystemClock.uptimeMillis();
        p.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        p.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void toca(MainGamePanel p, Rect r) {
        toca(p, r.centerX(), r.centerY());
    }

    static void toca(MainGamePanel p, int x, int y, int w, int h) {
        toca(p, x + w / 2, y + h / 2);
    }

    /** Preview off, then menu1, the category's icon and the difficulty's option. */
    static void eligeJuego(MainGamePanel p, int categoria, int dificultad) {
        toca(p, p.myMenuXY.xItemP, p.myMenuXY.yItemP, p.myMenuXY.xItemPSize, p.myMenuXY.yItemPSize);
        toca(p, p.RectsMenu.get(0));
        espera(2000);
        int icono = p.myMenuXYChooseMenu.tamanoIcono;
        toca(p, p.ChooseX[categoria - 1], p.ChooseY[categoria - 1], icono, icono);
        MenuXYDifficultType d = p.myMenuXYDifficultType;
        int[] x = {d.menu1x, d.menu2x, d.menu3x};
        toca(p, x[dificultad], d.menu1y, d.menu1xx - d.menu1x, d.menu1yy - d.menu1y);
    }

    /** Turns up pairs of equal cards until the board is full or 'pares' pairs are made. */
    static void emparejaTodo(MainGamePanel p, int pares) {
        for (Block a : p.MyBlockController.BlocksList) {
            for (Block b : p.MyBlockController.BlocksList) {
                if (pares > 0 && a != b && !a.isPaired && !b.isPaired && a.imageNumber == b.imageNumber) {
                    toca(p, a.rectBlock);
                    toca(p, b.rectBlock);
                    espera(400);
                    pares--;
                }
            }
        }
    }

    /** The words the panel draws on its current screen. */
    static List<String> textos(MainGamePanel p) {
        final List<String> textos = new ArrayList<String>();
        p.draw(new Canvas(Bitmap.createBitmap(p.widthScreen, p.heightScreen, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String texto, float x, float y, Paint paint) {
                textos.add(texto);
            }
        });
        return textos;
    }

    /** Lets the timers run until a whole balloon is on screen (they rise at random) and returns the lowest one. */
    static Globo globo(MainGamePanel p) {
        for (int t = 0; t < 600; t++) {
            Globo abajo = null;
            for (Globo g : p.ListaGlobos)
                if (g.Visualizado && g.NivelExplotado == 0 && g.Recta != null && g.Recta.bottom < p.heightScreen && (abajo == null || g.Y > abajo.Y)) abajo = g;
            if (abajo != null) return abajo;
            espera(100);
        }
        throw new AssertionError("no balloon in 60 s");
    }
}
