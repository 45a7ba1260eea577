/*
 * Runs a card-pairing memory game on one SurfaceView: every screen is chosen by publicState, drawn
 * by a Pinta method in onDraw and handled by a Toca method in onTouchEvent. The constructor
 * measures the screen, lays out every screen's hit areas once, loads sounds and saved preferences
 * through DBAdapter, then restores a paused game or shows the menu. A board runs from StartBoard
 * through IniciaTablero to IniciaReloj, whose 40 ms timer ends the preview, counts time, animates
 * flips and, once every card is paired, calls TerminaTablero and GuardaResultado. Bitmaps are
 * decoded once and cached by resource id, and GeneralCallBack moves the balloons and stars that
 * onDraw paints over any screen.
 */
package com.AlriVo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The game itself: every screen after the splash is drawn here and every touch is handled here,
 * both by publicState: 0 menu, 1 board, 2 category, 3 difficulty, 4 results, 5 between levels,
 * 6 best results, 7 pause, 8 about, 9 dialog box.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Header and between-level labels; each use picks the Portuguese one when publicLanguage4 is
     * "port" and the Spanish one otherwise.
     */
    public final String LEVEL_NAME_SPANISH = "Nivel";
    public final String SCORE_NAME_SPANISH = "Puntos";
    public final String TIME_NAME_SPANISH = "Tiempo";
    public final String DIFFICULT_NAME_SPANISH = "Modo";
    public final String RECORD_NAME_SPANISH = "R\u00e9cord";
    public final String LEVEL_NAME_PORTUGUESE = "N\u00edvel";
    public final String SCORE_NAME_PORTUGUESE = "Pontos";
    public final String TIME_NAME_PORTUGUESE = "Tempo";
    public final String DIFFICULT_NAME_PORTUGUESE = "Modo";
    public final String RECORD_NAME_PORTUGUESE = "Recorde";
    public final String ESTANDAR_RESULT_TEXT = "9999 segundos";
    // Segundos que dura un pulso (lo mas que caben en sus milisegundos int): mientras se vea la pantalla
    public final int ANIMACION = Integer.MAX_VALUE / 1000;

    // Columnas y renglones por dificultad (tipo 0) y por nivel (tipo 1); siempre un numero par de cartas
    public final int[] COLUMNAS_DIFICULTAD = {3, 4, 4};
    public final int[] RENGLONES_DIFICULTAD = {4, 4, 6};
    /**
     * Level tables are indexed by publicGameLevel directly, so index 0 is only padding: level 1
     * gives 2 by 2 = 4 cards and level 6 gives 4 by 6 = 24.
     */
    public final int[] COLUMNAS_NIVEL = {0, 2, 2, 3, 4, 4, 4};
    public final int[] RENGLONES_NIVEL = {0, 2, 3, 4, 4, 5, 6};
    /**
     * Indexed by numFondo modulo its length in onDraw; the background button in the menu cycles
     * numFondo through these three.
     */
    public final int[] FONDOS = {R.drawable.fondo0, R.drawable.fondo1, R.drawable.fondo2};
    /**
     * The first three name the difficulties, indexed by publicDifficulty on the board header and
     * by Pagina on the best-results screen; the fourth titles the level-points page, so Pagina
     * runs 0 to 3.
     */
    public final int[] PAGINAS = {R.string.facil, R.string.medio, R.string.dificil, R.string.pagina_puntos};

    public Context publicContext;
    /**
     * Receives orientation locking, unlocking and the exit request.
     */
    public PreviousActivity activity;

    /**
     * InicioY is the top space kept for the banner, TitleSize the height of the board's header bar
     * (6.5 percent of the shorter side), and cardWidth equals cardHeight after CalculaCartas.
     */
    public int widthScreen, heightScreen, InicioY, TitleSize, alturaCorregida, cardWidth, cardHeight;
    /**
     * True for large and extra-large screen layouts; it adds the rating button to the menu.
     */
    public boolean TamPantGrande;
    public String publicLanguage4;

    /**
     * Also read by the board clock, which stops itself as soon as this leaves 1.
     */
    public int publicState = 0;
    /**
     * publicGameType 0 is a category game with a difficulty, 1 a run of levels; publicChoosenGame
     * is the category, 1 to 24, picked on the category screen.
     */
    public int publicGameType, publicChoosenGame, publicDifficulty, publicGameLevel = 1;
    public int publicNumRows, publicNumColumns, publicNumPoints, NumSeconds;
    /**
     * Elapsed time is NumNanoseconds plus the nanoseconds since publicLastTime; resetting
     * publicLastTime drops whatever time passed before it.
     */
    public long NumNanoseconds, publicLastTime;
    /**
     * While true, board touches are ignored and all cards show face up; it is read and written
     * under the panel's lock by paintBoardSpecial and the clock.
     */
    public boolean runningPreviewThread;
    /**
     * Preview seconds per card, indexed by level; the last index, 6, is also the last level,
     * because TerminaTablero shows the between-levels screen only while the level is below it.
     */
    public List<Double> PreviewTimeList = Arrays.asList(0.0, 0.5, 0.4, 0.35, 0.3, 0.25, 0.2);

    /**
     * Card drawable id for each image number; ImageType holds each image's category and
     * ImageCrashSound the SoundIds index played when that image is paired.
     */
    public ArrayList<Integer> ImageList = new ArrayList<Integer>();
    public ArrayList<Integer> ImageType = new ArrayList<Integer>();
    public ArrayList<Integer> ImageDeprecated = new ArrayList<Integer>();
    public ArrayList<Integer> ImageCrashSound = new ArrayList<Integer>();
    /**
     * Drawable ids behind getBitmapGlobo and getBitmapImagen; the burst list holds the frames of a
     * popped balloon.
     */
    public ArrayList<Integer> ListaImagenesGlobos = new ArrayList<Integer>();
    public ArrayList<Integer> ListaImagenesGlobosExplotado = new ArrayList<Integer>();
    public ArrayList<Integer> ListaImagenesEstrellas = new ArrayList<Integer>();
    /**
     * Sprites are only hidden by clearing Visualizado; the lists are emptied by
     * ReInitializeGeneric when a screen is shown anew.
     */
    public List<Globo> ListaGlobos = new ArrayList<Globo>();
    public List<Imagen> ListaImagenes = new ArrayList<Imagen>();
    /**
     * One decoded bitmap per distinct image number on the current board, refilled by
     * IniciaTablero.
     */
    public List<ImageAnimationClass> ListaCartas = new ArrayList<ImageAnimationClass>();
    /**
     * Decoded bitmaps keyed by resource id; nothing in this class removes an entry, so each image
     * is decoded at most once here.
     */
    HashMap<Integer, Bitmap> Bitmaps = new HashMap<Integer, Bitmap>();

    /**
     * Built again for each board; supplies BlocksList and the positions of the pause and sound
     * buttons.
     */
    public BlockController MyBlockController;
    public ManageDataForPause myMDFP;
    public ScoreData myScoreData;
    public MenuXY myMenuXY;
    public MenuXYChooseMenu myMenuXYChooseMenu;
    public MenuXYDifficultType myMenuXYDifficultType;
    public MenuXYResults myMenuXYResults;
    public MenuXYInterLevel myMenuXYInterLevel;
    public MenuXYBestResults myMenuXYBestResults;
    public Pause myPause;
    public DialogAcercaDe myDialogAcercaDe = new DialogAcercaDe();
    public MyDialogBox myDialogBox = new MyDialogBox();
    public DeterminaFuenteResultado myDFR;
    public Blink2 myBlink2;
    public BlinkMej myBlinkMej;
    public Parpa2 myParpa2;
    public ParpaMej myParpaMej;
    public Lucita myLucita;
    public GeneraGlobos myGeneraGlobos = new GeneraGlobos(this);
    public GeneraImagenes myGeneraImagenes = new GeneraImagenes(this);
    public PreviewThread myPreviewThread;
    /**
     * The current board timer; IniciaReloj cancels it before making a new one, so only one runs at
     * a time.
     */
    public CountDownTimerDropIn Reloj;

    /**
     * NuevoRecord comes from GuardaResultado and drives the new-record badge; banRate is a pending
     * rating prompt that the next MuestraPantalla opens and clears.
     */
    public boolean banSonido = true, NuevoRecord, banRate;
    /**
     * banPreview is 1 for on and 0 for off; dialogMode 0 is the delete dialog and 1 the rating
     * dialog; dialogReturn is the state the dialog goes back to; ContadorCallBack counts ticks so
     * stars spawn on every second one.
     */
    public int banPreview = 1, numFondo, UltimaDificultad, RecordPuntos, Pagina, dialogMode, dialogReturn, ContadorCallBack;
    /**
     * Both are SystemClock.uptimeMillis values: when the preview ends and when a mismatched pair
     * turns back down.
     */
    public long FinPreview, TiempoVolteo;
    /**
     * FirstBlock holds the first card of a pair in progress; SecondBlock is set only while a
     * mismatched pair waits to turn back, and card touches are ignored meanwhile.
     */
    public Block FirstBlock, SecondBlock;
    /**
     * Whether the first card had been seen earlier in this board; a miss costs points only when
     * both cards had been seen.
     */
    public boolean FirstWasSeen;
    public ArrayList<Results> FilasMejores = new ArrayList<Results>();
    /**
     * The five menu buttons in IdsMenu order; index 4 is exit.
     */
    List<Rect> RectsMenu = new ArrayList<Rect>();
    int[] IdsMenu = {R.drawable.menu1, R.drawable.menu2, R.drawable.mejoresresultados, R.drawable.acerca, R.drawable.salir};
    List<Coordenada> CoordResultados = new ArrayList<Coordenada>();
    List<Coordenada> CoordInterNivel = new ArrayList<Coordenada>();
    int[] ChooseX, ChooseY;
    Rect[] OpcionesDificultad;

    /**
     * Holds up to six streams; SoundIds 0 to 4 are card sounds and 5 is the balloon burst.
     */
    SoundPool soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
    int[] SoundIds = new int[6];
    Paint PaintTexto = new Paint(), PaintBarra = new Paint(), PaintMarca = new Paint();

    public MainGamePanel(Context context, PreviousActivity activity) {
        super(context);
        // The surface callbacks below do nothing; drawing goes through invalidate and onDraw.
        getHolder().addCallback(this);
        setFocusable(true);
        // A SurfaceView skips onDraw by default, so without this no screen would ever be painted.
        setWillNotDraw(false);
        publicContext = context;
        this.activity = activity;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        widthScreen = dm.widthPixels;
        heightScreen = dm.heightPixels;
        // Espacio para el banner de arriba, con la altura de un banner inteligente
        float alturaDp = heightScreen / dm.density;
        // Example: 1600 px at density 2 is 800 dp, above 720, so 90 dp, which is 180 px.
        InicioY = (int) ((alturaDp > 720 ? 90 : alturaDp > 400 ? 50 : 32) * dm.density);
        // Example: on 1080 by 1920 the header is 1080 * 0.065 = 70 px after truncation.
        TitleSize = (int) (Math.min(widthScreen, heightScreen) * 0.065);
        alturaCorregida = heightScreen - TitleSize;
        TamPantGrande = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        publicLanguage4 = Locale.getDefault().getLanguage().equals("pt") ? "port" : "espa";

        // Must run before any board or the category screen, since both index ImageList and
        // ImageType.
        new Accesorios(this).initializeImageListAndType();
        ListaImagenesGlobosExplotado.add(R.drawable.globoexplotado1);
        ListaImagenesGlobosExplotado.add(R.drawable.globoexplotado2);
        ListaImagenesGlobosExplotado.add(R.drawable.globoexplotado3);

        int[] sonidos = {R.raw.sonido0, R.raw.sonido1, R.raw.sonido2, R.raw.sonido3, R.raw.sonido4, R.raw.explota};
        // SoundPool loads in the background, so a sound played before its load finishes can stay
        // silent.
        for (int k = 0; k < sonidos.length; k++) SoundIds[k] = soundPool.load(context, sonidos[k], 1);

        PaintTexto.setTextAlign(Paint.Align.CENTER);
        PaintTexto.setTypeface(Typeface.DEFAULT_BOLD);
        // Integer division: 1920 px high gives a 64 px text size.
        PaintTexto.setTextSize(heightScreen / 30);
        PaintTexto.setColor(Color.rgb(40, 40, 60));
        PaintTexto.setAntiAlias(true);
        PaintBarra.setColor(Color.rgb(30, 40, 90));
        PaintMarca.setStyle(Paint.Style.STROKE);
        PaintMarca.setStrokeWidth(widthScreen / 80);
        PaintMarca.setColor(Color.rgb(255, 200, 0));

        // Todas las pantallas se calculan una vez, por debajo del banner
        int altura = heightScreen - InicioY;
        // RectsMenu follows IdsMenu order, and the callBacks arrays in PintaMenu and TocaMenu use
        // the same indexes.
        myMenuXY = new MenuXY(widthScreen, altura, 0, InicioY, TamPantGrande);
        MenuXY m = myMenuXY;
        RectsMenu.add(new Rect(m.menu1x, m.menu1y, m.menu1xx, m.menu1yy));
        RectsMenu.add(new Rect(m.menu2x, m.menu2y, m.menu2xx, m.menu2yy));
        RectsMenu.add(new Rect(m.xMejoresResultados, m.yMejoresResultados, m.xMejoresResultados + m.xMejoresResultadosSize, m.yMejoresResultados + m.yMejoresResultadosSize));
        RectsMenu.add(new Rect(m.xAcerca, m.yAcerca, m.xAcerca + m.xAcercaSize, m.yAcerca + m.yAcercaSize));
        RectsMenu.add(new Rect(m.xItem3, m.yItem3, m.xItem3 + m.xItem3Size, m.yItem3 + m.yItem3Size));
        myMenuXYChooseMenu = new MenuXYChooseMenu(widthScreen, altura, 1, InicioY);
        MenuXYChooseMenu c = myMenuXYChooseMenu;
        // Index k is category k + 1, in both the drawing and the touch handling.
        ChooseX = new int[] {c.xItem1, c.xItem2, c.xItem3, c.xItem4, c.xItem5, c.xItem6, c.xItem7, c.xItem8, c.xItem9, c.xItem10, c.xItem11, c.xItem12,
                c.xItem13, c.xItem14, c.xItem15, c.xItem16, c.xItem17, c.xItem18, c.xItem19, c.xItem20, c.xItem21, c.xItem22, c.xItem23, c.xItem24};
        ChooseY = new int[] {c.yItem1, c.yItem2, c.yItem3, c.yItem4, c.yItem5, c.yItem6, c.yItem7, c.yItem8, c.yItem9, c.yItem10, c.yItem11, c.yItem12,
                c.yItem13, c.yItem14, c.yItem15, c.yItem16, c.yItem17, c.yItem18, c.yItem19, c.yItem20, c.yItem21, c.yItem22, c.yItem23, c.yItem24};
        myMenuXYDifficultType = new MenuXYDifficultType(widthScreen, altura, 1, InicioY);
        MenuXYDifficultType d = myMenuXYDifficultType;
        // The index of each rectangle is the difficulty value stored when it is touched.
        OpcionesDificultad = new Rect[] {new Rect(d.menu1x, d.menu1y, d.menu1xx, d.menu1yy), new Rect(d.menu2x, d.menu2y, d.menu2xx, d.menu2yy), new Rect(d.menu3x, d.menu3y, d.menu3xx, d.menu3yy)};
        myMenuXYResults = new MenuXYResults(widthScreen, altura, 1, InicioY);
        MenuXYResults r = myMenuXYResults;
        // Index 0 is the menu button and 1 play again; the same index is the one Pulso compares
        // with the pulsing button.
        CoordResultados.add(new Coordenada(r.xItem4, r.yItem4, r.xItem4 + r.xItem4Size, r.yItem4 + r.yItem4Size));
        CoordResultados.add(new Coordenada(r.xItem6, r.yItem6, r.xItem6 + r.xItem6Size, r.yItem6 + r.yItem6Size));
        myDFR = new DeterminaFuenteResultado(this);
        myMenuXYInterLevel = new MenuXYInterLevel(widthScreen, altura, 1, InicioY);
        MenuXYInterLevel n = myMenuXYInterLevel;
        // Index 0 is the next-level button and 1 the menu button, matching the Pulso indexes in
        // PintaInterNivel.
        CoordInterNivel.add(new Coordenada(n.xNext, n.yNext, n.xNext + n.xNextSize, n.yNext + n.yNextSize));
        CoordInterNivel.add(new Coordenada(n.xItemM, n.yItemM, n.xItemM + n.xItemMSize, n.yItemM + n.yItemMSize));
        myMenuXYBestResults = new MenuXYBestResults(widthScreen, altura, TamPantGrande ? 2 : 1, InicioY);
        myPause = new Pause(widthScreen, heightScreen, context.getResources().getConfiguration().orientation, TitleSize);
        myDialogAcercaDe.assignValues(widthScreen, heightScreen, widthScreen / 10, InicioY);

        myMDFP = new ManageDataForPause(this);
        // Sound, preview and background settings are read before the first screen is drawn.
        DBAdapter db = AbreDB();
        banSonido = db.ReadParam();
        banPreview = db.ReadParamPreview();
        numFondo = db.ReadParamFondo();
        db.close();

        // Tras la tecla atras se recupera la partida guardada y se muestra en pausa
        if (MainActivity.BackPressed) {
            MainActivity.BackPressed = false;
            // publicState is still 0 before RestoreData, so the check passes only when the
            // restored data put the game back on the board.
            if (myMDFP.RestoreData() && !myMDFP.GraveFault && publicState == 1) {
                // Card size is taken from the restored rows and columns before the controller is
                // built.
                CalculaCartas();
                MyBlockController = new BlockController(this, true);
                IniciaTablero();
                // IniciaTablero sets the board state and starts the clock; switching to pause
                // afterwards makes the clock's first tick see a state other than 1 and cancel
                // itself, so the game waits paused.
                publicState = 7;
                return;
            }
        }
        MuestraPantalla(0);
    }

    public DBAdapter AbreDB() {
        DBAdapter db = new DBAdapter();
        db.open(publicContext.getFilesDir() + "/AlriVoDB");
        return db;
    }

    public Bitmap Bmp(int id) {
        // Decoded only on first use; later calls return the same Bitmap object.
        if (!Bitmaps.containsKey(id)) Bitmaps.put(id, BitmapFactory.decodeResource(getResources(), id));
        return Bitmaps.get(id);
    }

    public Bitmap getBitmapGlobo(int n) {
        return Bmp(ListaImagenesGlobos.get(n));
    }

    public Bitmap getBitmapImagen(int n) {
        return Bmp(ListaImagenesEstrellas.get(n));
    }

    public Bitmap getCarta(int n) {
        // Linear search; null means no bitmap for that image number yet, which IniciaTablero uses
        // to avoid decoding a pair twice.
        for (ImageAnimationClass carta : ListaCartas)
            if (carta.TheImageNumber == n) return carta.TheImage;
        return null;
    }

    void Pinta(Canvas canvas, int id, int x, int y, int w, int h) {
        // The whole bitmap is scaled into the given box.
        canvas.drawBitmap(Bmp(id), null, new Rect(x, y, x + w, y + h), null);
    }

    boolean Toca(int x, int y, int left, int top, int w, int h) {
        // Edges count as hits: left 100 and width 50 accept x from 100 through 150.
        return x >= left && x <= left + w && y >= top && y <= top + h;
    }

    void Texto(Canvas canvas, String texto, int y) {
        canvas.drawText(texto, widthScreen / 2, y, PaintTexto);
    }

    void AbreIntent(Intent intent) {
        // Needed for starting an activity from a context that may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        publicContext.startActivity(intent);
    }

    void AbreTienda() {
        AbreIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(publicContext.getString(R.string.tienda))));
        DBAdapter db = AbreDB();
        // Marks the game as rated, which stops GuardaResultado's prompts and hides the rate button
        // on the best-results screen.
        db.WriteParamRate(1);
        db.close();
    }

    void Suena(int n) {
        // n indexes SoundIds, so it must be 0 to 5.
        if (banSonido) soundPool.play(SoundIds[n], 1, 1, 0, 0, 1);
    }

    void CambiaSonido() {
        banSonido = !banSonido;
        DBAdapter db = AbreDB();
        // Stored so the choice survives restarts; the constructor reads it back.
        db.WriteParam(banSonido);
        db.close();
    }

    /**
     * Shows a screen and starts its animations; a pending rate prompt comes first and returns to it.
     */
    public void MuestraPantalla(int estado) {
        publicState = estado;
        if (estado == 0) {
            // Returning to the menu drops the old blink so TocaMenu's blink check no longer blocks
            // touches, and frees the orientation locked by IniciaTablero.
            myBlink2 = null;
            activity.UnLockOrientation();
        }
        // Rows are loaded before drawing, which also refreshes the list after a delete dialog
        // returns here.
        if (estado == 6) CargaMejores();
        if (banRate) {
            // Cleared first so the dialog's return through MuestraPantalla does not reopen it;
            // AbreDialogo stores the screen just chosen as its return state.
            banRate = false;
            AbreDialogo(1);
        }
        // When the dialog has just opened, publicState is 9 here, so no pulse starts until the
        // dialog closes and this runs again.
        ReInitializeGeneric(true);
        invalidate();
    }

    public void ReInitializeGeneric(boolean nueva) {
        // Only a fresh screen clears the sprites; a call with false keeps the balloons and just
        // starts a new pulse.
        if (nueva) {
            ListaGlobos.clear();
            ListaImagenes.clear();
        }
        if (publicState == 0) {
            // On the menu the pulse picks among the RectsMenu buttons; Lucita is only recreated
            // for a fresh screen.
            myParpa2 = new Parpa2(ANIMACION, 40, 0, RectsMenu, this, 0.1, true);
            myParpa2.MakeParpa();
            if (nueva) {
                myLucita = new Lucita(0, this);
                myLucita.MakeLucita();
            }
        } else if (publicState == 4 || publicState == 5) {
            // Results and between-levels screens pulse over their own button lists, chosen by the
            // state.
            myParpaMej = new ParpaMej(ANIMACION, 40, publicState, publicState == 4 ? CoordResultados : CoordInterNivel, this, 0.1, true);
            myParpaMej.MakeParpa();
        }
    }

    /**
     * Run on every pulse tick: spawns balloons (and stars from the score box on the result screen),
     * moves them up and lets the burst ones play their frames.
     */
    public void GeneralCallBack() {
        ContadorCallBack++;
        // Restarts Lucita whenever its own timer has stopped, so it keeps reappearing on the menu.
        if (publicState == 0 && myLucita != null && !myLucita.CountDownTimerRunning) myLucita.MakeLucita();
        myGeneraGlobos.GeneraGlobosLista(3);
        // Stars rise from the score box, one batch every second tick.
        if (publicState == 4 && ContadorCallBack % 2 == 0)
            myGeneraImagenes.GeneraImagenesLista(1, myMenuXYResults.xMarcador, myMenuXYResults.xMarcadorSize, myMenuXYResults.yMarcador);
        // Rise per tick scales with screen height: 1600 px gives 4 px, times one plus the
        // balloon's own speed.
        float paso = heightScreen / 400f;
        for (Globo g : ListaGlobos) {
            if (!g.Visualizado) continue;
            if (g.NivelExplotado > 0) {
                // A burst balloon advances one level per tick; with three frames the limit is 2 *
                // (3 - 1) = 4, so levels 1 to 4 are drawn and level 5 hides it.
                if (++g.NivelExplotado > 2 * (ListaImagenesGlobosExplotado.size() - 1)) {
                    g.Visualizado = false;
                    g.Recta = null;
                }
                continue;
            }
            g.Y -= (1 + g.SpreadVelocidadY) * paso;
            g.X += (g.SentidoX == 1 ? 1 : -1) * g.SpreadVelocidadX / 4;
            // Balloons are a quarter taller than they are wide.
            g.Recta = new Rect((int) g.X, (int) g.Y, (int) g.X + g.Tamano, (int) g.Y + g.Tamano * 5 / 4);
            // Hidden once fully above the top edge; the entry stays in the list until the next
            // fresh screen.
            if (g.Recta.bottom < 0) {
                g.Visualizado = false;
                g.Recta = null;
            }
        }
        for (Imagen im : ListaImagenes) {
            if (!im.Visualizado) continue;
            im.Y -= (1 + im.SpreadVelocidadY) * paso;
            im.X += (im.SentidoX == 1 ? 1 : -1) * im.SpreadVelocidadX / 4;
            im.Recta = new Rect((int) im.X, (int) im.Y, (int) (im.X + im.Tamano), (int) (im.Y + im.Tamano));
            if (im.Recta.bottom < 0) {
                im.Visualizado = false;
                im.Recta = null;
            }
        }
    }

    boolean RevientaGlobo(int x, int y) {
        for (Globo g : ListaGlobos) {
            // Only the first intact balloon under the touch bursts; already bursting ones are
            // skipped.
            if (g.Visualizado && g.NivelExplotado == 0 && g.Recta != null && g.Recta.contains(x, y)) {
                g.NivelExplotado = 1;
                Suena(5);
                // True tells the caller the touch was used up by the balloon.
                return true;
            }
        }
        return false;
    }

    //-----------------------------------------------------------------------
    // Callbacks de Blink2 (menu) y BlinkMej (pausa)
    //-----------------------------------------------------------------------
    public void CallBackJuegaMenu1() {
        MuestraPantalla(2);
    }

    public void CallBackJuegaMenu2() {
        // A level run always starts at level 1 with no points.
        publicGameType = 1;
        publicGameLevel = 1;
        publicNumPoints = 0;
        StartBoard();
    }

    public void CallBackMejoresResultados() {
        Pagina = 0;
        MuestraPantalla(6);
    }

    public void CallBackAcerca() {
        MuestraPantalla(8);
    }

    public void CallBackProcesaContinua() {
        publicState = 1;
        // The paused interval is dropped from the elapsed time by moving the time base to now.
        publicLastTime = System.nanoTime();
        // A new clock is needed because the old one cancelled itself while the state was 7.
        IniciaReloj();
        invalidate();
    }

    public void CallBackProcesaMenu() {
        // Leaving from pause discards the saved game.
        myMDFP.ClearRecord();
        MuestraPantalla(0);
    }

    /**
     * Back key: a game on the board is saved, in pause it is saved already, elsewhere nothing stays.
     */
    public void MakeCaseForPause() {
        if (publicState == 1)
            myMDFP.SaveData();
        else if (publicState != 7)
            myMDFP.ClearRecord();
    }

    //-----------------------------------------------------------------------
    // Tablero
    //-----------------------------------------------------------------------
    public void CalculaCartas() {
        // Each card gets 90 percent of its column's width and row's height; example 1080 by 1920,
        // InicioY 180, TitleSize 70, 4 by 4: width 243, height (1850 - 180) * 0.9 / 4 = 375, so
        // both become 243.
        cardWidth = (int) (widthScreen * 0.9 / publicNumColumns);
        cardHeight = (int) ((alturaCorregida - InicioY) * 0.9 / publicNumRows);
        if (cardWidth > cardHeight) cardWidth = cardHeight;
        else cardHeight = cardWidth;
    }

    public void StartBoard() {
        int columnas = publicGameType == 0 ? COLUMNAS_DIFICULTAD[publicDifficulty] : COLUMNAS_NIVEL[publicGameLevel];
        int renglones = publicGameType == 0 ? RENGLONES_DIFICULTAD[publicDifficulty] : RENGLONES_NIVEL[publicGameLevel];
        // Rows and columns swap in landscape: level 5, 4 columns by 5 rows, becomes 5 columns by 4
        // rows.
        publicNumColumns = widthScreen > heightScreen ? renglones : columnas;
        publicNumRows = widthScreen > heightScreen ? columnas : renglones;
        // A level run carries its points from one level to the next; a category game starts from
        // zero.
        if (publicGameType == 0) publicNumPoints = 0;
        NumSeconds = 0;
        NumNanoseconds = 0;
        publicLastTime = System.nanoTime();
        CalculaCartas();
        MyBlockController = new BlockController(this, false);
        // IniciaTablero clears runningPreviewThread and starts the clock, so the preview flag
        // below must be set after it.
        IniciaTablero();
        if (banPreview == 1) {
            double porCarta = publicGameType == 1 ? PreviewTimeList.get(publicGameLevel) : 0.07;
            // Example: level 2 has 6 cards at 0.4 s each, so the preview lasts 2400 + 1500 = 3900
            // ms.
            FinPreview = SystemClock.uptimeMillis() + (long) (publicNumRows * publicNumColumns * porCarta * 1000) + 1500;
            runningPreviewThread = true;
            // The thread gets the surface holder and calls back into paintBoardSpecial; the clock
            // ends the preview once FinPreview passes.
            myPreviewThread = new PreviewThread(getHolder(), this);
            myPreviewThread.running = true;
            myPreviewThread.start();
        }
    }

    void IniciaTablero() {
        ListaCartas.clear();
        // One bitmap per distinct image number, decoded directly rather than through the Bmp
        // cache.
        for (Block b : MyBlockController.BlocksList) {
            if (getCarta(b.imageNumber) == null) {
                ImageAnimationClass carta = new ImageAnimationClass();
                carta.TheImage = BitmapFactory.decodeResource(getResources(), ImageList.get(b.imageNumber));
                carta.TheImageNumber = b.imageNumber;
                ListaCartas.add(carta);
            }
        }
        myScoreData = new ScoreData(this);
        DBAdapter db = AbreDB();
        ArrayList<Results> puntos = db.ReadResultsPointsTable();
        db.close();
        // The first row of the points table is taken as the record, as GuardaResultado does too;
        // an empty table gives 0.
        RecordPuntos = puntos.isEmpty() ? 0 : (int) puntos.get(0).Time;
        FirstBlock = null;
        SecondBlock = null;
        runningPreviewThread = false;
        publicState = 1;
        ReInitializeGeneric(true);
        // Keeps the layout and card sizes valid for the whole board; MuestraPantalla(0) unlocks
        // it.
        activity.LockOrientation();
        IniciaReloj();
        invalidate();
    }

    /**
     * The preview thread turns each card up while the preview runs; the panel's clock ends it.
     */
    public void paintBoardSpecial(Canvas canvas, Block block) {
        // Shares the lock with the clock, so a card is never turned up after the clock has turned
        // them all down.
        synchronized (this) {
            if (!runningPreviewThread) return;
            block.isTurned = true;
        }
        // The canvas can be null when the thread could not lock the surface; the card is still
        // marked as turned.
        if (canvas != null) canvas.drawBitmap(getCarta(block.imageNumber), null, block.rectBlock, null);
        // postInvalidate because this runs on the preview thread, not the UI thread.
        postInvalidate();
    }

    /**
     * The board's own timer: ends the preview, counts the seconds, steps the turning cards, turns a
     * missed pair back after its delay and ends the board once every card is paired.
     */
    void IniciaReloj() {
        if (Reloj != null) Reloj.cancel();
        // A day-long timer ticking every 40 ms, 25 ticks a second; it is ended by cancel, not by
        // finishing.
        Reloj = new CountDownTimerDropIn(86400000L, 40) {
            public void onTick(long millisUntilFinished) {
                // Pause, results and every other screen stop the clock; CallBackProcesaContinua
                // and the restore path start a new one.
                if (publicState != 1) {
                    cancel();
                    return;
                }
                long ahora = SystemClock.uptimeMillis();
                if (runningPreviewThread) {
                    // Preview over: all cards turn down and the time base restarts, so preview
                    // time is not counted.
                    if (ahora >= FinPreview) {
                        synchronized (MainGamePanel.this) {
                            runningPreviewThread = false;
                            for (Block b : MyBlockController.BlocksList) b.isTurned = false;
                        }
                        publicLastTime = System.nanoTime();
                    }
                } else {
                    // Recomputed each tick from the time base, so it stays correct even if ticks
                    // are late.
                    NumSeconds = (int) ((NumNanoseconds + System.nanoTime() - publicLastTime) / 1000000000L);
                }
                // After 900 ms the mismatched pair turns back, with a fresh six-tick flip
                // animation.
                if (SecondBlock != null && ahora >= TiempoVolteo) {
                    FirstBlock.isTurned = false;
                    SecondBlock.isTurned = false;
                    FirstBlock.turningNumber = 6;
                    SecondBlock.turningNumber = 6;
                    FirstBlock = null;
                    SecondBlock = null;
                }
                // The board ends only when every card is paired and no flip animation is still
                // running, so the last flip (at most 6 ticks, 240 ms) is seen.
                boolean completo = true, quieto = true;
                for (Block b : MyBlockController.BlocksList) {
                    if (b.turningNumber > 0) {
                        b.turningNumber--;
                        quieto = false;
                    }
                    if (!b.isPaired) completo = false;
                }
                invalidate();
                if (completo && quieto) {
                    cancel();
                    TerminaTablero();
                }
            }

            public void onFinish() {
            }
        }.start();
    }

    void VolteaCarta(Block b) {
        b.isTurned = true;
        // Starts the six-tick flip animation that PintaTablero draws.
        b.turningNumber = 6;
        // Visualizado records whether this card was ever shown before the current touch.
        boolean vista = b.Visualizado;
        b.Visualizado = true;
        if (FirstBlock == null) {
            FirstBlock = b;
            FirstWasSeen = vista;
        } else if (FirstBlock.imageNumber == b.imageNumber) {
            FirstBlock.isPaired = true;
            b.isPaired = true;
            publicNumPoints += 10;
            Suena(ImageCrashSound.get(b.imageNumber));
            FirstBlock = null;
        } else {
            // Two points are lost only when both cards had been seen before, never going below
            // zero: 1 point becomes 0.
            if (FirstWasSeen && vista) publicNumPoints = Math.max(0, publicNumPoints - 2);
            SecondBlock = b;
            // TocaTablero ignores card touches until the clock turns this pair back.
            TiempoVolteo = SystemClock.uptimeMillis() + 900;
        }
    }

    void TerminaTablero() {
        myMDFP.ClearRecord();
        // Levels below 6 go to the between-levels screen without saving; a category game or the
        // last level saves its result first.
        if (publicGameType == 1 && publicGameLevel < PreviewTimeList.size() - 1) {
            MuestraPantalla(5);
            return;
        }
        NuevoRecord = GuardaResultado();
        MuestraPantalla(4);
    }

    /**
     * Writes the seconds (category game) or the points (level game) and tells whether it is the best
     * so far; every fifth record asks for a rating while the game is not rated.
     */
    public boolean GuardaResultado() {
        Results result = new Results();
        // Stored as day/month/year text.
        result.Date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        boolean record;
        DBAdapter db = AbreDB();
        if (publicGameType == 0) {
            result.Time = NumSeconds;
            db.WriteResultsTable(result, publicDifficulty);
            // It is a record when the best row equals this result, so a tie also counts.
            record = db.ReadResultsTable(publicDifficulty).get(0).Time == result.Time;
        } else {
            result.Time = publicNumPoints;
            db.WriteResultsPointsTable(result);
            record = db.ReadResultsPointsTable().get(0).Time == result.Time;
        }
        // Set here and used at once, since TerminaTablero calls MuestraPantalla(4) right after.
        banRate = db.ReadParamRate() == 0 && db.ReadNumRecords().size() % 5 == 0;
        db.close();
        return record;
    }

    void CargaMejores() {
        DBAdapter db = AbreDB();
        // Pages 0 to 2 are the per-difficulty seconds tables, page 3 the level points table.
        FilasMejores = Pagina < 3 ? db.ReadResultsTable(Pagina) : db.ReadResultsPointsTable();
        myMenuXYBestResults.RatePrinted = db.ReadParamRate() == 0;
        db.close();
    }

    void AbreDialogo(int modo) {
        dialogMode = modo;
        // The current screen is kept so the dialog can be drawn over it and return to it.
        dialogReturn = publicState;
        myDialogBox.assignValues(widthScreen, heightScreen - InicioY, 1, modo == 1, InicioY);
        publicState = 9;
        invalidate();
    }

    //-----------------------------------------------------------------------
    // Dibujo
    //-----------------------------------------------------------------------
    Rect Pulso(int i, int x, int y, int w, int h) {
        // Only the button whose index equals the pulse's RandomValue gets the moving rectangle, so
        // one button pulses at a time.
        if (publicState == 0 && myParpa2 != null && myParpa2.CountDownTimerRunning && myParpa2.RandomValue == i)
            return myParpa2.TheMovingRect;
        if (publicState != 0 && myParpaMej != null && myParpaMej.CountDownTimerRunning && myParpaMej.RandomValue == i)
            return myParpaMej.TheMovingRect;
        return new Rect(x, y, x + w, y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background covers the previous frame on every screen.
        Pinta(canvas, FONDOS[numFondo % FONDOS.length], 0, 0, widthScreen, heightScreen);
        // El cuadro de dialogo se pinta sobre la pantalla a la que regresa
        int estado = publicState == 9 ? dialogReturn : publicState;
        if (estado == 0) PintaMenu(canvas);
        else if (estado == 1 || estado == 7) PintaTablero(canvas);
        else if (estado == 2) PintaCategorias(canvas);
        else if (estado == 3) PintaDificultad(canvas);
        else if (estado == 4) PintaResultados(canvas);
        else if (estado == 5) PintaInterNivel(canvas);
        else if (estado == 6) PintaMejores(canvas);
        else if (estado == 8) PintaAcerca(canvas);
        if (publicState == 9) PintaDialogo(canvas);
        // Stars and balloons go over every screen, dialog included.
        for (Imagen im : ListaImagenes)
            if (im.Visualizado && im.Recta != null) canvas.drawBitmap(im.Imagen, null, im.Recta, null);
        for (Globo g : ListaGlobos) {
            if (!g.Visualizado || g.Recta == null) continue;
            // Burst frames are picked as (level + 1) / 2, capped at the last frame, so each frame
            // shows for two ticks.
            Bitmap b = g.NivelExplotado == 0 ? g.Imagen : Bmp(ListaImagenesGlobosExplotado.get(Math.min((g.NivelExplotado + 1) / 2, ListaImagenesGlobosExplotado.size() - 1)));
            canvas.drawBitmap(b, null, g.Recta, null);
        }
        if (publicState == 0 && myLucita != null && myLucita.LucitaRect != null)
            canvas.drawBitmap(Bmp(R.drawable.lucita), null, myLucita.LucitaRect, myLucita.LucitaPaint);
    }

    void PintaMenu(Canvas canvas) {
        MenuXY m = myMenuXY;
        Pinta(canvas, R.drawable.titulo, m.xTitle, m.yTitle, m.xTitleSize, m.yTitleSize);
        Pinta(canvas, R.drawable.masco, m.xMasco, m.yMasco, m.xMascoSize, m.yMascoSize);
        Pinta(canvas, banSonido ? R.drawable.sonidoon : R.drawable.sonidooff, m.xItemS, m.yItemS, m.xItemSSize, m.yItemSSize);
        Pinta(canvas, banPreview == 1 ? R.drawable.previewon : R.drawable.previewoff, m.xItemP, m.yItemP, m.xItemPSize, m.yItemPSize);
        Pinta(canvas, R.drawable.itemfondo, m.xItemFondo, m.yItemFondo, m.xItemFondoSize, m.yItemFondoSize);
        Pinta(canvas, R.drawable.mail, m.xItemMail, m.yItemMail, m.xItemMailSize, m.yItemMailSize);
        if (TamPantGrande) Pinta(canvas, R.drawable.rating, m.xRating, m.yRating, m.xRatingSize, m.yRatingSize);
        // Codes match those given to Blink2 by TocaMenu; the exit button's 0 matches no blink made
        // there.
        int[] callBacks = {4, 7, 5, 6, 0};
        for (int i = 0; i < RectsMenu.size(); i++) {
            Rect r = RectsMenu.get(i);
            Rect rr = Pulso(i, r.left, r.top, r.width(), r.height());
            // A running blink replaces the pulse for its button.
            if (myBlink2 != null && myBlink2.CountDownTimerRunning && myBlink2.callBack == callBacks[i]) rr = myBlink2.LaRecta;
            canvas.drawBitmap(Bmp(IdsMenu[i]), null, rr, null);
        }
    }

    void PintaTablero(Canvas canvas) {
        BlockController bc = MyBlockController;
        ScoreData sd = myScoreData;
        // Header bar across the top, just below the banner.
        canvas.drawRect(0, InicioY, widthScreen, InicioY + TitleSize, PaintBarra);
        Pinta(canvas, R.drawable.pausa, bc.xPause, bc.yPause, bc.xPauseSize, bc.yPauseSize);
        Pinta(canvas, banSonido ? R.drawable.sonidoon : R.drawable.sonidooff, bc.xSound, bc.ySound, bc.xSoundSize, bc.ySoundSize);
        boolean port = publicLanguage4.equals("port");
        String tiempo = "" + NumSeconds;
        if (publicGameType == 0) {
            PintaDato(canvas, port ? DIFFICULT_NAME_PORTUGUESE : DIFFICULT_NAME_SPANISH, publicContext.getString(PAGINAS[publicDifficulty]), sd.xTypeLabel);
            PintaDato(canvas, port ? TIME_NAME_PORTUGUESE : TIME_NAME_SPANISH, tiempo, sd.xTimeLabel);
            PintaDato(canvas, port ? SCORE_NAME_PORTUGUESE : SCORE_NAME_SPANISH, "" + publicNumPoints, sd.xScoreLabel);
        } else {
            PintaDato(canvas, port ? LEVEL_NAME_PORTUGUESE : LEVEL_NAME_SPANISH, "" + publicGameLevel, sd.xLevelLabel);
            PintaDato(canvas, port ? SCORE_NAME_PORTUGUESE : SCORE_NAME_SPANISH, "" + publicNumPoints, sd.xScoreLabel);
            PintaDato(canvas, port ? RECORD_NAME_PORTUGUESE : RECORD_NAME_SPANISH, "" + RecordPuntos, sd.xRecordLabel);
            PintaDato(canvas, port ? TIME_NAME_PORTUGUESE : TIME_NAME_SPANISH, tiempo, sd.xTimeLabel);
        }
        for (Block b : bc.BlocksList) {
            // Una carta que voltea pasa por el 75, 50 y 25 por ciento de su ancho y regresa
            int paso = b.turningNumber > 3 ? 7 - b.turningNumber : b.turningNumber;
            Rect r = paso == 1 ? b.rectBlock75 : paso == 2 ? b.rectBlock50 : paso == 3 ? b.rectBlock25 : b.rectBlock;
            // During the first half of a flip (6 to 4) the old side shows, after it the new one: a
            // card turning up shows its back at 75 percent and its face from 25 percent on.
            boolean cara = (b.turningNumber > 3) != (b.isTurned || b.isPaired);
            canvas.drawBitmap(cara ? getCarta(b.imageNumber) : Bmp(R.drawable.reverso), null, r, null);
        }
        if (publicState == 7) {
            Pause p = myPause;
            Pinta(canvas, R.drawable.dialogo, p.xDialog, p.yDialog, p.xDialogSize, p.yDialogSize);
            Pinta(canvas, R.drawable.pausa, p.letrerox, p.letreroy, p.letreroxx - p.letrerox, p.letreroyy - p.letreroy);
            Pinta(canvas, banSonido ? R.drawable.sonidoon : R.drawable.sonidooff, p.sonidox, p.sonidoy, p.sonidoxx - p.sonidox, p.sonidoyy - p.sonidoy);
            Rect menu = new Rect(p.menux, p.menuy, p.menuxx, p.menuyy);
            Rect continuar = new Rect(p.continuarx, p.continuary, p.continuarxx, p.continuaryy);
            // Code 4 is the menu button; any other selection is continue.
            if (myBlinkMej != null && myBlinkMej.CountDownTimerRunning) {
                if (myBlinkMej.elementoSeleccionado == 4) menu = myBlinkMej.LaRecta;
                else continuar = myBlinkMej.LaRecta;
            }
            canvas.drawBitmap(Bmp(R.drawable.itemm), null, menu, null);
            canvas.drawBitmap(Bmp(R.drawable.continuar), null, continuar, null);
        }
    }

    void PintaDato(Canvas canvas, String etiqueta, String valor, int x) {
        // Label on the upper line, value below it, both at the same x.
        canvas.drawText(etiqueta, x, myScoreData.yLabel, myScoreData.paintLabel);
        canvas.drawText(valor, x, myScoreData.yData, myScoreData.paintData);
    }

    void PintaCategorias(Canvas canvas) {
        MenuXYChooseMenu c = myMenuXYChooseMenu;
        Pinta(canvas, R.drawable.titulocategoria, c.xTitle, c.yTitle, c.xTitleSize, c.yTitleSize);
        Pinta(canvas, R.drawable.itemm, c.xItemM, c.yItemM, c.xItemMSize, c.yItemMSize);
        // Cada categoria se muestra con su primera carta
        for (int k = 0; k < ChooseX.length; k++)
            Pinta(canvas, ImageList.get(ImageType.indexOf(k + 1)), ChooseX[k], ChooseY[k], c.tamanoIcono, c.tamanoIcono);
    }

    void PintaDificultad(Canvas canvas) {
        MenuXYDifficultType d = myMenuXYDifficultType;
        Pinta(canvas, R.drawable.titulodificultad, d.xTitle, d.yTitle, d.xTitleSize, d.yTitleSize);
        Pinta(canvas, R.drawable.itemm, d.xItemM, d.yItemM, d.xItemMSize, d.yItemMSize);
        int[] ids = {R.drawable.facil, R.drawable.medio, R.drawable.dificil};
        for (int k = 0; k < 3; k++) canvas.drawBitmap(Bmp(ids[k]), null, OpcionesDificultad[k], null);
        // The frame marks the last stored difficulty, and only for 0 to 2.
        if (UltimaDificultad >= 0 && UltimaDificultad < 3) canvas.drawRect(OpcionesDificultad[UltimaDificultad], PaintMarca);
    }

    void PintaResultados(Canvas canvas) {
        MenuXYResults r = myMenuXYResults;
        Pinta(canvas, R.drawable.tituloresultados, r.xTitle, r.yTitle, r.xTitleSize, r.yTitleSize);
        Pinta(canvas, R.drawable.dialogo, r.xFondo, r.yFondo, r.xFondoSize, r.yFondoSize);
        Pinta(canvas, R.drawable.marcador, r.xMarcador, r.yMarcador, r.xMarcadorSize, r.yMarcadorSize);
        String texto = publicGameType == 0 ? NumSeconds + " " + publicContext.getString(R.string.segundos) : publicNumPoints + " " + publicContext.getString(R.string.puntos);
        Paint p = myDFR.paintPuntos;
        // Centered across the score box by measuring the text; the baseline is placed from the box
        // height and myDFR.height.
        canvas.drawText(texto, r.xMarcador + (r.xMarcadorSize - p.measureText(texto)) / 2, r.yMarcador + r.yMarcadorSize - (r.yMarcadorSize - myDFR.height) / 4, p);
        Pinta(canvas, R.drawable.masco, r.xMasco, r.yMasco, r.xMascoSize, r.yMascoSize);
        if (NuevoRecord) Pinta(canvas, R.drawable.nuevorecord, r.xItem1, r.yItem1, r.xItem1Size, r.yItem1Size);
        canvas.drawBitmap(Bmp(R.drawable.itemm), null, Pulso(0, r.xItem4, r.yItem4, r.xItem4Size, r.yItem4Size), null);
        canvas.drawBitmap(Bmp(R.drawable.otravez), null, Pulso(1, r.xItem6, r.yItem6, r.xItem6Size, r.yItem6Size), null);
    }

    void PintaInterNivel(Canvas canvas) {
        MenuXYInterLevel n = myMenuXYInterLevel;
        Pinta(canvas, R.drawable.nivelcompleto, n.xTitle, n.yTitle, n.xTitleSize, n.yTitleSize);
        canvas.drawBitmap(Bmp(R.drawable.siguiente), null, Pulso(0, n.xNext, n.yNext, n.xNextSize, n.yNextSize), null);
        canvas.drawBitmap(Bmp(R.drawable.itemm), null, Pulso(1, n.xItemM, n.yItemM, n.xItemMSize, n.yItemMSize), null);
        Texto(canvas, (publicLanguage4.equals("port") ? LEVEL_NAME_PORTUGUESE : LEVEL_NAME_SPANISH) + " " + publicGameLevel, n.yItem1);
        Texto(canvas, publicNumPoints + " " + publicContext.getString(R.string.puntos), n.yItem3);
        Texto(canvas, NumSeconds + " " + publicContext.getString(R.string.segundos), n.yItem5);
    }

    void PintaMejores(Canvas canvas) {
        MenuXYBestResults b = myMenuXYBestResults;
        Pinta(canvas, R.drawable.titulomejores, b.xTitle, b.yTitle, b.xTitleSize, b.yTitleSize);
        Texto(canvas, publicContext.getString(PAGINAS[Pagina]), b.ySubtitle);
        // Rows are 1.4 text heights apart.
        int alto = (int) (PaintTexto.getTextSize() * 1.4);
        if (FilasMejores.isEmpty()) Texto(canvas, publicContext.getString(R.string.sin_resultados), b.yItem1 + alto);
        // At most 8 rows are shown on a page.
        for (int k = 0; k < FilasMejores.size() && k < 8; k++) {
            Results r = FilasMejores.get(k);
            canvas.drawText(r.Time + (Pagina < 3 ? " s" : " " + publicContext.getString(R.string.puntos)) + "  " + r.Date, (widthScreen - b.xItemRightSize) / 2, b.yItem1 + alto * (k + 1), PaintTexto);
        }
        Pinta(canvas, R.drawable.derecha, b.xItemRight, b.yItemRight, b.xItemRightSize, b.yItemRightSize);
        Pinta(canvas, R.drawable.itemm, b.xItem4, b.yItem4, b.xItem4Size, b.yItem4Size);
        Pinta(canvas, R.drawable.borrar, b.xItem5, b.yItem5, b.xItem5Size, b.yItem5Size);
        if (b.RatePrinted) Pinta(canvas, R.drawable.rating, b.xRate, b.yRate, b.xRateSize, b.yRateSize);
    }

    void PintaAcerca(Canvas canvas) {
        DialogAcercaDe a = myDialogAcercaDe;
        Pinta(canvas, R.drawable.dialogo, a.xDialog, a.yDialog, a.xDialogSize, a.yDialogSize);
        Pinta(canvas, R.drawable.tituloacerca, a.xDialogTitle, a.yDialogTitle, a.xDialogTitleSize, a.yDialogTitleSize);
        Pinta(canvas, R.drawable.masco, a.xImage, a.yImage, a.xImageSize, a.yImageSize);
        Pinta(canvas, R.drawable.signoi, a.xSignoI, a.ySignoI, a.xSignoISize, a.ySignoISize);
        Pinta(canvas, R.drawable.paginaweb, a.xPaginaWeb, a.yPaginaWeb, a.xPaginaWebSize, a.yPaginaWebSize);
        Pinta(canvas, R.drawable.agradecimientos, a.xAgradecimientos, a.yAgradecimientos, a.xAgradecimientosSize, a.yAgradecimientosSize);
        Pinta(canvas, R.drawable.si, a.xYes, a.yYes, a.xYesSize, a.yYesSize);
        Pinta(canvas, R.drawable.cerrar, a.xItemClose, a.yItemClose, a.xItemCloseSize, a.yItemCloseSize);
        // The version line goes one and a half text heights below the dialog.
        Texto(canvas, publicContext.getString(R.string.version) + " " + BuildConfig.VERSION_NAME, a.yDialog + a.yDialogSize + (int) (PaintTexto.getTextSize() * 1.5));
    }

    void PintaDialogo(Canvas canvas) {
        MyDialogBox d = myDialogBox;
        Pinta(canvas, R.drawable.dialogo, d.xDialog, d.yDialog, d.xDialogSize, d.yDialogSize);
        Pinta(canvas, R.drawable.cerrar, d.xItemClose, d.yItemClose, d.xItemCloseSize, d.yItemCloseSize);
        // Mode 0 is the delete dialog; any other mode is the rating prompt.
        if (dialogMode == 0) {
            Pinta(canvas, R.drawable.tituloborrar, d.xDialogTitle, d.yDialogTitle, d.xDialogTitleSize, d.yDialogTitleSize);
            Pinta(canvas, R.drawable.aceptar, d.xAccept, d.yAccept, d.xAcceptSize, d.yAcceptSize);
            Pinta(canvas, R.drawable.cancelar, d.xCancel, d.yCancel, d.xCancelSize, d.yCancelSize);
        } else {
            Pinta(canvas, R.drawable.masco, d.xImage, d.yImage, d.xImageSize, d.yImageSize);
            Pinta(canvas, R.drawable.titulocalifica, d.xDialogTitle, d.yDialogTitle, d.xDialogTitleSize, d.yDialogTitleSize);
            Pinta(canvas, R.drawable.si, d.xYes, d.yYes, d.xYesSize, d.yYesSize);
            Pinta(canvas, R.drawable.no, d.xNot, d.yNot, d.xNotSize, d.yNotSize);
            Pinta(canvas, R.drawable.despues, d.xNot2, d.yNot2, d.xNot2Size, d.yNot2Size);
        }
    }

    //-----------------------------------------------------------------------
    // Toques
    //-----------------------------------------------------------------------
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press counts; returning true keeps the rest of the gesture coming to this view.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (publicState == 0) TocaMenu(x, y);
        else if (publicState == 1) TocaTablero(x, y);
        else if (publicState == 2) TocaCategorias(x, y);
        else if (publicState == 3) TocaDificultad(x, y);
        else if (publicState == 4) TocaResultados(x, y);
        else if (publicState == 5) TocaInterNivel(x, y);
        else if (publicState == 6) TocaMejores(x, y);
        else if (publicState == 7) TocaPausa(x, y);
        else if (publicState == 8) TocaAcerca(x, y);
        else if (publicState == 9) TocaDialogo(x, y);
        // Every press redraws, whatever it changed.
        invalidate();
        return true;
    }

    void TocaMenu(int x, int y) {
        MenuXY m = myMenuXY;
        // Touches wait until the current blink has done 3 rounds; a burst balloon takes the whole
        // touch.
        if ((myBlink2 != null && myBlink2.Vueltas < 3) || RevientaGlobo(x, y)) return;
        int[] callBacks = {4, 7, 5, 6};
        for (int i = 0; i < callBacks.length; i++) {
            if (RectsMenu.get(i).contains(x, y)) {
                // The chosen action is carried out later through the blink, identified by its
                // code.
                myBlink2 = new Blink2(RectsMenu.get(i), 0, this, callBacks[i]);
                myBlink2.MakeBlink();
                return;
            }
        }
        if (RectsMenu.get(4).contains(x, y)) {
            // Exit acts at once, without a blink.
            activity.getOut();
        } else if (Toca(x, y, m.xItemS, m.yItemS, m.xItemSSize, m.yItemSSize)) {
            CambiaSonido();
        } else if (Toca(x, y, m.xItemP, m.yItemP, m.xItemPSize, m.yItemPSize)) {
            banPreview = banPreview == 1 ? 0 : 1;
            DBAdapter db = AbreDB();
            db.WriteParamPreview(banPreview);
            db.close();
        } else if (Toca(x, y, m.xItemFondo, m.yItemFondo, m.xItemFondoSize, m.yItemFondoSize)) {
            // Backgrounds cycle 0, 1, 2, 0 and are stored for the next start.
            numFondo = (numFondo + 1) % FONDOS.length;
            DBAdapter db = AbreDB();
            db.WriteParamFondo(numFondo);
            db.close();
        } else if (Toca(x, y, m.xItemMail, m.yItemMail, m.xItemMailSize, m.yItemMailSize)) {
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            mail.putExtra(Intent.EXTRA_SUBJECT, publicContext.getString(R.string.mail_asunto));
            mail.putExtra(Intent.EXTRA_TEXT, publicContext.getString(R.string.mail_texto));
            AbreIntent(mail);
        } else if (TamPantGrande && Toca(x, y, m.xRating, m.yRating, m.xRatingSize, m.yRatingSize)) {
            AbreTienda();
        }
    }

    void TocaTablero(int x, int y) {
        BlockController bc = MyBlockController;
        // No touches count while the preview shows the cards.
        if (runningPreviewThread) return;
        if (Toca(x, y, bc.xPause, bc.yPause, bc.xPauseSize, bc.yPauseSize)) {
            // Saved on entering pause, which is why MakeCaseForPause writes nothing while paused.
            myMDFP.SaveData();
            publicLastTime = System.nanoTime();
            // Clears the last blink so TocaPausa is not blocked and no old rectangle is drawn.
            myBlinkMej = null;
            publicState = 7;
        } else if (Toca(x, y, bc.xSound, bc.ySound, bc.xSoundSize, bc.ySoundSize)) {
            CambiaSonido();
        } else if (SecondBlock == null) {
            for (Block b : bc.BlocksList) {
                // Turned or paired cards ignore touches, so a card can never pair with itself.
                if (b.isTouched(x, y) && !b.isTurned && !b.isPaired) {
                    VolteaCarta(b);
                    return;
                }
            }
        }
    }

    void TocaCategorias(int x, int y) {
        MenuXYChooseMenu c = myMenuXYChooseMenu;
        if (Toca(x, y, c.xItemM, c.yItemM, c.xItemMSize, c.yItemMSize)) {
            MuestraPantalla(0);
            return;
        }
        for (int k = 0; k < ChooseX.length; k++) {
            if (Toca(x, y, ChooseX[k], ChooseY[k], c.tamanoIcono, c.tamanoIcono)) {
                publicGameType = 0;
                // Categories are numbered from 1; the stored difficulty is read so the next screen
                // can highlight it.
                publicChoosenGame = k + 1;
                DBAdapter db = AbreDB();
                UltimaDificultad = db.ReadParamDifficulty();
                db.close();
                publicState = 3;
                return;
            }
        }
    }

    void TocaDificultad(int x, int y) {
        MenuXYDifficultType d = myMenuXYDifficultType;
        if (Toca(x, y, d.xItemM, d.yItemM, d.xItemMSize, d.yItemMSize)) {
            publicState = 2;
            return;
        }
        for (int k = 0; k < 3; k++) {
            if (OpcionesDificultad[k].contains(x, y)) {
                publicDifficulty = k;
                DBAdapter db = AbreDB();
                // Stored so the next visit highlights this choice.
                db.WriteParamDifficulty(k);
                db.close();
                StartBoard();
                return;
            }
        }
    }

    void TocaResultados(int x, int y) {
        MenuXYResults r = myMenuXYResults;
        if (RevientaGlobo(x, y)) return;
        if (Toca(x, y, r.xItem4, r.yItem4, r.xItem4Size, r.yItem4Size)) {
            MuestraPantalla(0);
        } else if (Toca(x, y, r.xItem6, r.yItem6, r.xItem6Size, r.yItem6Size)) {
            // Play again restarts a level run from level 1 with no points; a category game keeps
            // its category and difficulty, and StartBoard zeroes its points.
            if (publicGameType == 1) {
                publicGameLevel = 1;
                publicNumPoints = 0;
            }
            StartBoard();
        }
    }

    void TocaInterNivel(int x, int y) {
        MenuXYInterLevel n = myMenuXYInterLevel;
        if (RevientaGlobo(x, y)) return;
        if (Toca(x, y, n.xNext, n.yNext, n.xNextSize, n.yNextSize)) {
            // Points carry into the next level.
            publicGameLevel++;
            StartBoard();
        } else if (Toca(x, y, n.xItemM, n.yItemM, n.xItemMSize, n.yItemMSize)) {
            // Leaving between levels still saves the points reached so far.
            GuardaResultado();
            MuestraPantalla(0);
        }
    }

    void TocaMejores(int x, int y) {
        MenuXYBestResults b = myMenuXYBestResults;
        if (Toca(x, y, b.xItemRight, b.yItemRight, b.xItemRightSize, b.yItemRightSize)) {
            // Pages cycle 0 to 3, and each page change reloads its rows.
            Pagina = (Pagina + 1) % PAGINAS.length;
            CargaMejores();
        } else if (Toca(x, y, b.xItem5, b.yItem5, b.xItem5Size, b.yItem5Size)) {
            // The delete dialog works on the page shown now.
            AbreDialogo(0);
        } else if (Toca(x, y, b.xItem4, b.yItem4, b.xItem4Size, b.yItem4Size)) {
            MuestraPantalla(0);
        } else if (b.RatePrinted && Toca(x, y, b.xRate, b.yRate, b.xRateSize, b.yRateSize)) {
            AbreTienda();
            // Hidden at once; CargaMejores shows it again only while the game is not rated.
            b.RatePrinted = false;
        }
    }

    void TocaPausa(int x, int y) {
        Pause p = myPause;
        // Touches wait until the current blink has done 3 rounds.
        if (myBlinkMej != null && myBlinkMej.Vueltas < 3) return;
        if (Toca(x, y, p.sonidox, p.sonidoy, p.sonidoxx - p.sonidox, p.sonidoyy - p.sonidoy)) {
            CambiaSonido();
        } else if (Toca(x, y, p.menux, p.menuy, p.menuxx - p.menux, p.menuyy - p.menuy)) {
            // Code 4 marks the menu button and 3 continue, matching the check in PintaTablero; the
            // action runs later through the blink.
            myBlinkMej = new BlinkMej(p.menux, p.menuy, p.menuxx - p.menux, p.menuyy - p.menuy, 7, this, 4);
            myBlinkMej.MakeBlink();
        } else if (Toca(x, y, p.continuarx, p.continuary, p.continuarxx - p.continuarx, p.continuaryy - p.continuary)) {
            myBlinkMej = new BlinkMej(p.continuarx, p.continuary, p.continuarxx - p.continuarx, p.continuaryy - p.continuary, 7, this, 3);
            myBlinkMej.MakeBlink();
        }
    }

    void TocaAcerca(int x, int y) {
        DialogAcercaDe a = myDialogAcercaDe;
        if (Toca(x, y, a.xPaginaWeb, a.yPaginaWeb, a.xPaginaWebSize, a.yPaginaWebSize)) {
            AbreIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(publicContext.getString(R.string.pagina_web))));
        } else if (Toca(x, y, a.xYes, a.yYes, a.xYesSize, a.yYesSize) || Toca(x, y, a.xItemClose, a.yItemClose, a.xItemCloseSize, a.yItemCloseSize)) {
            MuestraPantalla(0);
        }
    }

    void TocaDialogo(int x, int y) {
        MyDialogBox d = myDialogBox;
        // Close is checked first, and each other button can also set it.
        boolean cerrar = Toca(x, y, d.xItemClose, d.yItemClose, d.xItemCloseSize, d.yItemCloseSize);
        if (dialogMode == 0) {
            if (Toca(x, y, d.xAccept, d.yAccept, d.xAcceptSize, d.yAcceptSize)) {
                DBAdapter db = AbreDB();
                // Deletes only the table of the page shown.
                if (Pagina < 3) db.DeleteResultsTable(Pagina);
                else db.DeleteResultsPointsTable();
                db.close();
                cerrar = true;
            }
            cerrar = cerrar || Toca(x, y, d.xCancel, d.yCancel, d.xCancelSize, d.yCancelSize);
        } else {
            // Yes opens the store and marks the game rated; no marks it rated without opening;
            // later only closes, so the prompt can come back.
            if (Toca(x, y, d.xYes, d.yYes, d.xYesSize, d.yYesSize)) {
                AbreTienda();
                cerrar = true;
            } else if (Toca(x, y, d.xNot, d.yNot, d.xNotSize, d.yNotSize)) {
                DBAdapter db = AbreDB();
                db.WriteParamRate(1);
                db.close();
                cerrar = true;
            }
            cerrar = cerrar || Toca(x, y, d.xNot2, d.yNot2, d.xNot2Size, d.yNot2Size);
        }
        // Returning through MuestraPantalla reloads the best results, so deleted rows disappear at
        // once.
        if (cerrar) MuestraPantalla(dialogReturn);
    }

    /**
     * Nothing is needed here; onDraw does the drawing and the preview thread gets the holder from
     * StartBoard.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
