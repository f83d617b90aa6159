/*
 * Mutable integer point that is changed in place. average halves with integer division, which
 * truncates toward zero, so (3,5) averaged with (0,0) becomes (1,2).
 */
package de.lanvalix.lovedice.dicescreen;

public class Point {
	public int x;
	public int y;

	public Point(final int p_X, final int p_Y) {
		x = p_X;
		y = p_Y;
	}

	public Point(final Point p_Point) {
		x = p_Point.x;
		y = p_Point.y;
	}

	public boolean isZero(){
		return (x==0 & y==0);
	}
	
	public void add(Point pPoint){
		x+=pPoint.x;
		y+=pPoint.y;
	}

	public void sub(Point pPoint) {
		x-=pPoint.x;
		y-=pPoint.y;
	}

	public void average(Point pPoint) {
		x=(x+pPoint.x)/2;
		y=(y+pPoint.y)/2;
	}

	public boolean equals(Point pPoint){
		return (x==pPoint.x & y==pPoint.y);
	}
}
