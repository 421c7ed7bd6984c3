/*
 * Holds one grid entry: a drawable resource id and its caption.
 */
package com.ob7.cars;

public class Arms
{
	public int imageAr;
	public String nomAr;
	
	public Arms(Integer image,String nom)
	{
		imageAr=image;
		nomAr=nom;
	}
}
