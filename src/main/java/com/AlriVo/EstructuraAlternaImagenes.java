/*
 * Holds one bitmap with its position, size, rectangle and draw flag.
 */
package com.AlriVo;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class EstructuraAlternaImagenes
{
	Bitmap bitmap = null;
	int xPosition,yPosition,xsize,ysize=0;
	Rect rect;
	boolean banPinta=false;
	
}
