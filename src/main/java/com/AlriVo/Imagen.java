package com.AlriVo;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Imagen
{
	  public float X;              // X,Y de la imagen                
      public float Y;         
      public float SpreadVelocidadX;          // Velocidad del Spread en X,Y 
      public float SpreadVelocidadY;  // Para la velocidad de subida
      public float Tamano;            // Tamaño de la imagen                  
      /**
       * The generator reuses this image only while this is null and Visualizado is false.
       */
      public Rect Recta;    // Este rectangulo puede estar en una lista de Imagenes           
      public Bitmap Imagen; // Imagen en color         					 
      public int NumImagen;  // Que numero de imagen hay asignada
      /**
       * Set to 0 or 1 at random when spawned.
       */
      public int SentidoX;
      public boolean Visualizado;   // Cuando se crea pasa a true para eliminarse cuando se situa a false
     public int NivelExplotado; // Si esta explotado o no
}
