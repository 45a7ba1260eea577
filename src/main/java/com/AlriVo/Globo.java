package com.AlriVo;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Globo 
{
	  public float X;         // X,Y del globo                
      public float Y;         
      public float SpreadVelocidadX;          // Velocidad del Spread en X,Y 
      public float SpreadVelocidadY;
      public int Tamano;       // Tamaño de los globos                         
      /**
       * The generator reuses this balloon only while this is null and Visualizado is false.
       */
      public Rect Recta;      // Este rectangulo puede estar en una lista de Globos           
      public Bitmap Imagen;   // Imagen del globo           					 
      public int NumImagen;  // Que numero de imagen hay asignada
      /**
       * Set to 0 or 1 at random when spawned.
       */
      public int SentidoX;
      public int NivelExplotado;  // Nivel de explosion del globo
      public boolean Visualizado;   // Cuando se crea pasa a true para eliminarse cuando se situa a false
      
}
