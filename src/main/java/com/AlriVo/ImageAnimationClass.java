/*
 * Holds a bitmap together with an int number for it.
 */
package com.AlriVo;

import android.graphics.Bitmap;

public class ImageAnimationClass
{
	Bitmap TheImage;
	int TheImageNumber;

}
