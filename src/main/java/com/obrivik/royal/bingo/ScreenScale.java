/*
 * Converts sizes from a 1280x720 design to the screen size held in screenWidth and screenHeight,
 * which must be set before any call, because all three methods read them.
 */
package com.obrivik.royal.bingo;

import android.graphics.Typeface;

public final class ScreenScale {
	public static int screenWidth,screenHeight,scaledWidth,scaledHeight;
	public static Typeface appFont;
	public static int scaleHeight(int height) 
	{
		return ((screenHeight * height) / 720);
	}

	public static int scaleWidth(int width) {
		return ((screenWidth * width) / 1280);
	}

	public static void computeScaledSize(int w,int h){
		System.out.println("ScreenWidth>>>>>>>>>>>>>>>>>>>>>>>>>>" + screenWidth);
		scaledWidth = (screenWidth * w) / 1280;
		// The height follows the scaled width to keep the w:h ratio; a w of 0 divides by zero.
		scaledHeight = (scaledWidth * h) / w;
		System.out.println("ScreenWidth>>>>>>>>>>>>>>>>>>>>>>>>>>----"+ screenWidth+ "----w-"+scaledWidth+"_-------------h"+scaledHeight);
	}
}
