/*
 * Wraps one SQLite database opened by path and stores everything in its RESULTS table, with
 * columns WHO, DATE and TIME. Score rows are grouped by their WHO value and sorted by TIME.
 * Setting rows are found by fixed TIME keys, and every score query and delete excludes keys 424242
 * to 424251. open must be called before any other method. Each setting writer queries first, then
 * updates or inserts, so each key keeps a single row.
 */
package com.AlriVo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class DBAdapter {

    /**
     * Null until open runs; every other method uses it directly.
     */
    private SQLiteDatabase MiBaseDatos;

    public DBAdapter() {
    }

    /**
     * Opens without the create flag, so the file must already exist; failure raises an
     * SQLiteException, which is an SQLException.
     */
    public void open(String path) throws SQLException {

        MiBaseDatos = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void close() {
        MiBaseDatos.close();
    }


    /**
     * elementos picks the group: 1 reads WHO empty or "noname", 0 reads "0", and any other value
     * reads "2". Rows come back in ascending TIME, smallest first.
     */
    public ArrayList<Results> ReadResultsTable(int elementos) {

        ArrayList<Results> Elemento = new ArrayList<Results>();
        Results TheResult;
        Cursor cursor;
        String Condicion;

        if (elementos==1) {
            Condicion="TIME <> 424242 AND TIME <> 424243 AND TIME <> 424244 AND TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 and TIME <> 424248 and TIME <> 424249 and TIME <> 424250 and TIME <> 424251 and ( "+" WHO = \"\" or WHO = \"noname\" )";
        }else  {

            if (elementos == 0){
                Condicion = "TIME <> 424242 AND TIME <> 424243 AND TIME <> 424244 AND TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 and TIME <> 424248 and TIME <> 424249 and TIME <> 424250 and TIME <> 424251 and ( " + " WHO = \"0\" ) ";
            }else{

               Condicion = "TIME <> 424242 AND TIME <> 424243 AND TIME <> 424244 AND TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 and TIME <> 424248 and TIME <> 424249 and TIME <> 424250 and TIME <> 424251 and ( " + " WHO = \"2\" ) ";

            }

        }

       System.out.println(Condicion);

        // The column order WHO, DATE, TIME sets the getString and getLong indexes used below.
        cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO", "DATE", "TIME" }, Condicion, null, null, null, "TIME");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    TheResult = new Results();
                    TheResult.Date = cursor.getString(1);
                    TheResult.Who = cursor.getString(0);
                    TheResult.Time= cursor.getLong(2);
                    Elemento.add(TheResult);
                    System.out.println("VALOR:"+TheResult.Who+"FIN VALOR");

                }while (cursor.moveToNext());
            }

            cursor.close();
        }
        return Elemento;
    }


    /**
     * Uses the same grouping as ReadResultsTable: 1 writes an empty WHO, 0 writes "0", and
     * anything else writes "2".
     */
    public void WriteResultsTable(Results TheResult,int elemento){

        ContentValues MiCV = new ContentValues();


        if (elemento==1) {

            MiCV.put("WHO", "" );

        }else{

            if (elemento == 0) {

                  MiCV.put("WHO", "0");

             }else{

                 MiCV.put("WHO", "2");
            }
        }

        MiCV.put("DATE", TheResult.Date);
        MiCV.put("TIME", TheResult.Time);
        System.out.println(MiCV);
        MiBaseDatos.insert("RESULTS", null, MiCV);

    }


    /**
     * The reserved keys are excluded so that setting rows sharing a WHO value survive. For
     * example, WriteParam can store WHO "0" at 424242, which deleting group 0 would otherwise
     * remove.
     */
    public void DeleteResultsTable(int elemento) {

        String Condicion;

        if (elemento == 1){
            Condicion = " ( WHO = \"\" or WHO = \"noname\" ) ";
        }else {
            if (elemento == 0){
                Condicion = " WHO = \"0\"";
            } else{
                Condicion = " WHO = \"2\"";
            }

        }

        Condicion=Condicion+" AND TIME <> 424242 AND TIME <> 424243 and TIME <> 424244 and TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 AND TIME <> 424248 AND TIME <> 424249 and TIME <> 424250 and TIME <> 424251 ";

        System.out.println(Condicion);

            MiBaseDatos.delete("RESULTS", Condicion, null);
    }

    /**
     * Reads WHO from the 424242 row. A missing row or null WHO gives true; otherwise any nonzero
     * number gives true, so "0" gives false. Text that is not a number throws
     * NumberFormatException.
     */
    public boolean ReadParam() {
        Cursor cursor;
        boolean MiLeido;

        cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO"}, "TIME=424242", null, null, null, null);

        if (cursor.moveToFirst()) {

            if (cursor.getString(0)==null){
                cursor.close();
                return true;
            }else {

                MiLeido = Integer.parseInt(cursor.getString(0)) != 0;
            }

        }else {MiLeido=true;}

        cursor.close();
        return MiLeido;
    }


    /**
     * Reads the DATE column of the same 424242 row, so that one row holds two settings. A missing
     * row or null DATE gives 1.
     */
    public int ReadParamDifficulty() {
        Cursor cursor;
        int MiLeido;


        cursor = MiBaseDatos.query("RESULTS", new String[] {"DATE"}, "TIME=424242", null, null, null, null);

        if (cursor.moveToFirst()) {

            if (cursor.getString(0)==null){
                cursor.close();
                return 1;
            }else {

                MiLeido = Integer.parseInt(cursor.getString(0));
            }

        }else {MiLeido=1;}

        cursor.close();
        return MiLeido;
    }



    /**
     * The update sets only WHO and TIME, so the difficulty kept in DATE on this row is left
     * unchanged.
     */
    public void WriteParam(boolean Pedido){

        ContentValues MiCV = new ContentValues();

        if (Pedido) {
            MiCV.put("WHO", "1");
        }else {
            MiCV.put("WHO", "0");
        }

        MiCV.put("TIME", 424242);

        String Pedidoo= "TIME=424242";

        Cursor cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO"}, Pedidoo, null, null, null, null);

        if (cursor.moveToFirst()) {
            cursor.close();
            MiBaseDatos.update("RESULTS", MiCV, Pedidoo , null);
        }else {
            cursor.close();
            MiBaseDatos.insert("RESULTS", null, MiCV);
        }

    }

    /**
     * Stores the number in DATE and leaves WHO alone, so the flag from WriteParam survives. It is
     * read back through getString and parseInt.
     */
    public void WriteParamDifficulty(int Pedido){

        ContentValues MiCV = new ContentValues();

            MiCV.put("DATE", Pedido);

        MiCV.put("TIME", 424242);

        String Pedidoo= "TIME=424242";

        Cursor cursor = MiBaseDatos.query("RESULTS", new String[] {"DATE"}, Pedidoo, null, null, null, null);

        if (cursor.moveToFirst()) {
            cursor.close();
            MiBaseDatos.update("RESULTS", MiCV, Pedidoo , null);
        }else {
            cursor.close();
            MiBaseDatos.insert("RESULTS", null, MiCV);
        }

    }




    /**
     * Key 424243; a missing row or null WHO gives 1.
     */
    public int ReadParamPreview() {
        Cursor cursor;
        int MiLeido;

        cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO"}, "TIME=424243", null, null, null, null);

        if (cursor.moveToFirst()) {

            if (cursor.getString(0)==null){
                cursor.close();
                return 1;
            }else {

                MiLeido = Integer.parseInt(cursor.getString(0));
            }

        }else {MiLeido=1;}

        cursor.close();
        return MiLeido;
    }


    public void WriteParamPreview(int Pedido){

        ContentValues MiCV = new ContentValues();

            MiCV.put("WHO", Pedido);

        MiCV.put("TIME", 424243);

        String Pedidoo= "TIME=424243";

        Cursor cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO"}, Pedidoo, null, null, null, null);

        if (cursor.moveToFirst()) {
            cursor.close();
            MiBaseDatos.update("RESULTS", MiCV, Pedidoo , null);
        }else {
            cursor.close();
            MiBaseDatos.insert("RESULTS", null, MiCV);
        }
    }



    /**
     * Reads the WHO "3" group in descending TIME, largest first, the opposite order to
     * ReadResultsTable.
     */
    public ArrayList<Results> ReadResultsPointsTable() {

        ArrayList<Results> Elemento = new ArrayList<Results>();
        Results TheResult;
        Cursor cursor;
        String Condicion;


        Condicion = "TIME <> 424242 AND TIME <> 424243 AND TIME <> 424244 AND TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 and TIME <> 424248 and TIME <> 424249 and TIME <> 424250 and TIME <> 424251 and ( " + " WHO = \"3\" ) ";


        System.out.println(Condicion);

        cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO", "DATE", "TIME" }, Condicion, null, null, null, "TIME desc");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    TheResult = new Results();
                    TheResult.Date = cursor.getString(1);
                    TheResult.Who = cursor.getString(0);
                    TheResult.Time= cursor.getLong(2);
                    Elemento.add(TheResult);
                    System.out.println("VALOR:"+TheResult.Who+"FIN VALOR");

                }while (cursor.moveToNext());
            }

            cursor.close();
        }
        return Elemento;
    }


    /**
     * Always writes to the WHO "3" group that ReadResultsPointsTable and DeleteResultsPointsTable
     * use.
     */
    public void WriteResultsPointsTable(Results TheResult){

        ContentValues MiCV = new ContentValues();

            MiCV.put("WHO", "3" );
            MiCV.put("DATE", TheResult.Date);
            MiCV.put("TIME", TheResult.Time);
            System.out.println(MiCV);
        MiBaseDatos.insert("RESULTS", null, MiCV);

    }


    public void DeleteResultsPointsTable() {

        String Condicion;


        Condicion = " WHO = \"3\"";

        Condicion=Condicion+" AND TIME <> 424242 AND TIME <> 424243 AND TIME <> 424244 AND TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 AND TIME <> 424248 AND TIME <> 424249 and TIME <> 424250 and TIME <> 424251 ";

        System.out.println(Condicion);

        MiBaseDatos.delete("RESULTS", Condicion, null);


    }

    public void createTableWithException(){


    }


    /**
     * Returns one entry per non-setting row, with only Who set, so the list size is the number of
     * score rows across all groups.
     */
    public ArrayList<Results> ReadNumRecords() {

        ArrayList<Results> Elemento = new ArrayList<Results>();
        Results TheResult;
        Cursor cursor;
        String Condicion;


         Condicion="TIME <> 424242 AND TIME <> 424243 AND TIME <> 424244 and TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 AND TIME <> 424248 AND TIME <> 424249 and TIME <> 424250 and TIME <> 424251 ";

        cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO" }, Condicion, null, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    TheResult = new Results();

                    TheResult.Who = cursor.getString(0);
                    Elemento.add(TheResult);

                }while (cursor.moveToNext());
            }

            cursor.close();
        }
        return Elemento;
    }





    /**
     * Key 424244; a missing row gives 0 but a null WHO gives 1.
     */
    public int ReadParamRate() {

        Cursor cursor;
        int MiLeido;

        cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO" }, "TIME=424244", null, null, null, null);


        if (cursor.moveToFirst()) {
            if (cursor.getString(0)==null){
                cursor.close();
                return 1;
            }else {

                MiLeido = Integer.parseInt(cursor.getString(0));
            }

        }else {MiLeido=0;}

        cursor.close();
        return MiLeido;
    }


    public void WriteParamRate(int Pedido){

        ContentValues MiCV = new ContentValues();
            MiCV.put("WHO",  Pedido);
        MiCV.put("TIME", 424244);
        String Pedidoo= "TIME=424244";
        Cursor cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO"}, Pedidoo, null, null, null, null);

        if (cursor.moveToFirst()) {
            cursor.close();
            MiBaseDatos.update("RESULTS", MiCV, Pedidoo , null);
        }else {
            cursor.close();
            MiBaseDatos.insert("RESULTS", null, MiCV);
        }

    }


    /**
     * Numero is pasted into the where clause and also parsed as the TIME key, so it must be
     * integer text. For example, "7" stores Pedido in WHO at TIME 7, replacing any row already
     * there.
     */
    public void WriteImages(String Pedido,String Numero){

        ContentValues MiCV = new ContentValues();
        String Pedidoo= "TIME="+Numero;

        MiCV.put("WHO",  Pedido);
        MiCV.put("TIME", Integer.parseInt(Numero));
        System.out.println(MiCV);

       Cursor cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO"}, Pedidoo, null, null, null, null);

        if (cursor.moveToFirst()) {
            cursor.close();
            MiBaseDatos.update("RESULTS", MiCV, Pedidoo , null);
        }else {
            cursor.close();
            MiBaseDatos.insert("RESULTS", null, MiCV);
        }

    }

    /**
     * Returns "" when no row exists or WHO is null.
     */
    public String ReadImages(String Numero) {

        Cursor cursor;

        String Pedidoo= "TIME="+Numero;
        String MiLeido="";

        cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO" }, Pedidoo, null, null, null, null);


        if (cursor.moveToFirst()) {
            if (cursor.getString(0)==null){
                MiLeido="";
            }else {

                MiLeido = cursor.getString(0);
            }

        }

        cursor.close();
        return MiLeido;
    }

    /**
     * Removes only the rows at keys 424245, 424246 and 424247; scores and other settings stay.
     */
    public void ClearData(){


        MiBaseDatos.delete("RESULTS", " TIME = 424245 ", null);
        MiBaseDatos.delete("RESULTS", " TIME = 424246 ", null);
        MiBaseDatos.delete("RESULTS", " TIME = 424247 ", null);



    }


    /**
     * Key 424248; a null WHO gives 1 and a missing row gives 0.
     */
    public int ReadParamPro() {

        Cursor cursor;
        int MiLeido;

        cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO" }, "TIME=424248", null, null, null, null);


        if (cursor.moveToFirst()) {
            if (cursor.getString(0)==null){
                return 1;
            }else {

                MiLeido = Integer.parseInt(cursor.getString(0));
            }

        }else {MiLeido=0;}

        cursor.close();
        return MiLeido;
    }


    public void WriteParamPro(int Pedido){

        ContentValues MiCV = new ContentValues();
        MiCV.put("WHO",  Pedido);
        MiCV.put("TIME", 424248);
        String Pedidoo= "TIME=424248";
        Cursor cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO"}, Pedidoo, null, null, null, null);

        if (cursor.moveToFirst()) {
            cursor.close();
            MiBaseDatos.update("RESULTS", MiCV, Pedidoo , null);
        }else {
            cursor.close();
            MiBaseDatos.insert("RESULTS", null, MiCV);
        }

    }



    /**
     * Key 424249; both a missing row and a null WHO give 0.
     */
    public int ReadParamFondo() {

        Cursor cursor;
        int MiLeido;

        cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO" }, "TIME=424249", null, null, null, null);


        if (cursor.moveToFirst()) {
            if (cursor.getString(0)==null){
                cursor.close();
                return 0;
            }else {

                MiLeido = Integer.parseInt(cursor.getString(0));
            }

        }else {MiLeido=0;}

        cursor.close();
        return MiLeido;
    }


    public void WriteParamFondo(int Pedido){

        ContentValues MiCV = new ContentValues();
        MiCV.put("WHO",  Pedido);
        MiCV.put("TIME", 424249);
        String Pedidoo= "TIME=424249";
        Cursor cursor = MiBaseDatos.query("RESULTS", new String[] {"WHO"}, Pedidoo, null, null, null, null);

        if (cursor.moveToFirst()) {
            cursor.close();
            MiBaseDatos.update("RESULTS", MiCV, Pedidoo , null);
        }else {
            cursor.close();
            MiBaseDatos.insert("RESULTS", null, MiCV);
        }

    }

}
