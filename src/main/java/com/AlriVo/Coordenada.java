/*
 * Holds corner coordinates, a grid row and column, a Rect and two flags; the constructor sets only
 * the four corners.
 */
package com.AlriVo;

import android.graphics.Rect;

public class Coordenada {

    public int X;
    public int Y;
    public int XX;
    public int YY;

    public int renglon;
    public int columna;


    public Rect recta;


    public boolean ban1;
    public boolean ban2;

    public Coordenada (int nuevoX, int nuevoY,int nuevoXX, int nuevoYY){


        X=nuevoX;
        Y=nuevoY;
        XX=nuevoXX;
        YY=nuevoYY;


    }



}
