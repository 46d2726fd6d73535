/*
 * Tracks positions and hit rectangles for power-ups keyed by an integer type, in the same way
 * Obstacle does for obstacles. updatePower writes only the fields of the given type and reuses
 * rectangles allocated once.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.math.Rectangle;

public class PowerUp 
{
	float magnetX,magnetY,coinDoublerX,coinDoublerY;
	float magicalBirdX,magicalBirdY;
	float magicalBirdWidth,magicalBirdHeight;
	float x=0,y=0;
	float magicalBallX,magicalBallY;
	float coinWidth = 1;
	float coinHeight = 1;
	float magnetWidth = 2.2788462f;
	float magnetHeight = 1.2321428f;
	/**
	 * This is the same size as the MagicalBall body's box, so the pickup rectangle matches the
	 * ball.
	 */
	float magicalBallWidth = WitchAssets.magicalBall.getRegionWidth()/64f;
	float magicalBallHeight = WitchAssets.magicalBall.getRegionHeight()/64f;
	float powerBoxWidth = 1.3f;
	float powerBoxHeight = 1.3f;
	float powerBoxX,powerBoxY;
	Rectangle coinDoublerRect = new Rectangle();
	Rectangle magnetRect = new Rectangle();
	Rectangle powerBoxRect = new Rectangle();
	Rectangle coinTriplerRect = new Rectangle();
	Rectangle magicBallRect = new Rectangle();
	public PowerUp(float powerX,float powerY)
	{
		x = powerX;
		y = powerY;
	}
	//1.Coin Doubler
	//2.Magnet
	//3.Magical Bird
	public void updatePower(float powerX,float powerY,int type)
	{
		// Type 4 is the magical ball and type 6 the power box. Type 3 stores the bird's position
		// without a rectangle, and any unlisted type changes nothing.
		switch(type)
		{
		case 1:
		coinDoublerX = powerX;
		coinDoublerY = powerY;
		coinDoublerRect.set(coinDoublerX, coinDoublerY, coinWidth, coinHeight);
		break;
		case 2:
		magnetX = powerX;
		magnetY = powerY;
		magnetRect.set(magnetX, magnetY, magnetWidth, magnetHeight);
		break;
		case 3:
		magicalBirdX = powerX;
		magicalBirdY = powerY;
		break;
		case 4:
		magicalBallX = powerX;
		magicalBallY = powerY;
		magicBallRect.set(magicalBallX , magicalBallY , magicalBallWidth , magicalBallHeight);
		break;
		// Type 5 sets coinTriplerRect but shares the coinDoubler position fields with type 1, so
		// whichever type was updated last owns coinDoublerX and coinDoublerY.
		case 5:
		coinDoublerX = powerX;
		coinDoublerY = powerY;
		coinTriplerRect.set(coinDoublerX, coinDoublerY, coinWidth, coinHeight);
		break;
		case 6:
		powerBoxX = powerX;
		powerBoxY = powerY;
		powerBoxRect.set(powerBoxX , powerBoxY , powerBoxWidth , powerBoxHeight);
		break;
		}
		
	}
	
}
