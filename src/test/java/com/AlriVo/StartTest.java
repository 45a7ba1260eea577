/*
 * Follows app start from the splash screen to the menu panel, and checks the database copy and the
 * back key across both activities. Two subclasses replace copyDB with one that writes a kilobyte
 * and then fails. They show that a copy cut short leaves no database file and that the next normal
 * start copies it whole.
 */
package com.AlriVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Before
    public void limpia() {
        MainActivity.BackPressed = false;
        MainActivity.comesFromMenu = false;
    }

    @Test
    public void splashThenMainCopiesDatabaseThenMenu() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The sleep and the looper idle give the splash its delay before it starts MainActivity.
        Thread.sleep(2700);
        shadowOf(Looper.getMainLooper()).idle();
        Intent siguiente = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, siguiente).setup().get();
        assertTrue(new File(main.getFilesDir(), "AlriVoDB").exists());
        Intent juego = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviousActivity.class.getName(), juego.getComponent().getClassName());

        PreviousActivity previous = Robolectric.buildActivity(PreviousActivity.class, juego).setup().get();
        MainGamePanel panel = previous.myMainGamePanel;
        assertEquals(0, panel.publicState);
        // The panel must be the layout's first child, so it is drawn beneath any views added after
        // it.
        assertSame(panel, ((RelativeLayout) panel.getParent()).getChildAt(0));
        // 360 dp at xhdpi (2 px per dp) gives 720 px.
        assertEquals(720, panel.widthScreen);
        assertTrue(panel.InicioY > 0 && panel.myMenuXY.yItemS > panel.InicioY);
    }

    /** A disk that fills up after the first kilobyte of the database copy. */
    public static class MainCortada extends MainActivity {
        @Override
        public void copyDB(InputStream input, OutputStream output) throws IOException {
            output.write(new byte[1024]);
            throw new IOException("disco lleno");
        }
    }

    public static class PreviousCortada extends PreviousActivity {
        @Override
        public void copyDB(InputStream input, OutputStream output) throws IOException {
            output.write(new byte[1024]);
            throw new IOException("disco lleno");
        }
    }

    @Test
    public void aCopyCutShortIsCopiedAgainOnTheNextStart() {
        MainActivity main = Robolectric.buildActivity(MainCortada.class).create().get();
        File db = new File(main.getFilesDir(), "AlriVoDB");
        // The failed copy must leave no partial file behind.
        assertFalse(db.exists());
        // initializeDB runs on an activity that was built but never created, and its copy fails
        // the same way.
        Robolectric.buildActivity(PreviousCortada.class).get().initializeDB();
        assertFalse(db.exists());
        Robolectric.buildActivity(MainActivity.class).create();
        // A file larger than the 1024 bytes the cut copies wrote shows that this copy is complete,
        // not a leftover.
        assertTrue(db.length() > 1024);
    }

    @Test
    public void backOnMenuEndsBothActivities() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        PreviousActivity previous = Robolectric.buildActivity(PreviousActivity.class).setup().get();
        // MainActivity goes to the background before back is pressed on the game activity. It must
        // finish itself when it comes back to the front.
        main.pause().stop();
        previous.onBackPressed();
        assertTrue(previous.isFinishing());
        main.restart().resume();
        assertTrue(main.get().isFinishing());
    }
}
