/*
 * Holds positions and hit rectangles for the kinds of obstacle and pickup in a level, keyed by an
 * integer type. updateObstacle writes only the fields of the given type. One instance can
 * therefore track one object of each kind at a time, while the other kinds keep their last values.
 * The rectangles are allocated once and reset in place on every update.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.math.Rectangle;

public class Obstacle 
{
	float pillarX,pillarY;
	float starX,starY,starCoinY;
	float x=0,y=0,demonX,demonY;
	float StarCoinX;
	float flyinGhostX,flyinGhostY;
	float ghostX,ghostY,catX,catY,pumpkinY,pumpkinX;
	float demonWidth = 0.89285714f;
	float demonHeight = 2.25f;
	float pumpkinWidth = 2.34375f;
	float pumpkinHeight = 1.5625f;
	float flyingGhostWidth = 1;
	float flyingGhostHeight = 1.625f;
	/**
	 * getRegionWidth()/3 is integer division done before /64f, so a 100-pixel coin gives 33/64 =
	 * 0.515625.
	 */
	float coinWidth = WitchAssets.starCoin.getRegionWidth()/3/64f;
	float coinHeight = WitchAssets.starCoin.getRegionHeight()/3/64f;
	float walkinGhostWidth = WitchAssets.walkingGhostReg.getRegionWidth()/64f;
	float walkinGhostHeight = WitchAssets.walkingGhostReg.getRegionHeight()/ 64f;
	float firyGhostWidth = 1.25f;
	float firyGhostHeight = 1.5625f;
	float walkinGhostX,walkinGhostY,firyGhostX,firyGhostY,coffineY, coffineX;
	float coffineWidth = WitchAssets.coffineReg.getRegionWidth()/64f;
	float coffineHeight = WitchAssets.coffineReg.getRegionHeight()/64f;
	Rectangle demonRect = new Rectangle();
	Rectangle batRect = new Rectangle();
	Rectangle coinRect = new Rectangle();
	Rectangle flyingGhostRect = new Rectangle();
	Rectangle pumpKinRect = new Rectangle();
	Rectangle walkinGhostRect = new Rectangle();
	Rectangle firyGhostRect = new Rectangle();
	Rectangle coffineRect = new Rectangle();
	/**
	 * The constructor records only x and y; every per-type field stays zero until updateObstacle
	 * sets it.
	 */
	public Obstacle(float obsX,float obsY)
	{
		x = obsX;
		y = obsY;
	}
	void updateObstacle(float obsX,float obsY,int type)
	{
		// Types 3, 5, 6 and 7 store a position without a rectangle, and any unlisted type changes
		// nothing.
		switch(type)
		{
		//Demon
		case 10:
		demonX = obsX;
		demonY = obsY;
		demonRect.set(obsX, obsY, demonWidth, demonHeight);
		break;
		//Flying ghost
		case 9:
		flyinGhostX = obsX;
		flyinGhostY = obsY;
		// Some hit boxes are offset from the stored position: the flying ghost's by 0.3 to the
		// right, the pumpkin's by 1 to the left and 0.5 up, and the coffin's by 3.5 right and 2
		// up.
		flyingGhostRect.set(obsX+0.3f,obsY,flyingGhostWidth,flyingGhostHeight);
		break;
		//Pillar
		case 5:
		pillarX = obsX;
		pillarY = obsY;
		break;
		//Ghost
		case 6:
		ghostX = obsX;
		ghostY = obsY;
		break;
		//Cat
		case 7:
		catX = obsX;
		catY = obsY;
		break;
		//Pumpkin
		case 8:
		pumpkinX = obsX;
		pumpkinY = obsY;
		pumpKinRect.set(obsX-1, obsY + 0.5f , pumpkinWidth, pumpkinHeight);
		break;
		//Firy Ghost
		case 2:
		firyGhostX = obsX;
		firyGhostY = obsY;
		firyGhostRect.set(firyGhostX,firyGhostY,firyGhostWidth,firyGhostHeight);
		break;
		//Walking ghost
		case 11:
		walkinGhostX = obsX;
		walkinGhostY = obsY;
		walkinGhostRect.set(obsX, obsY, walkinGhostWidth, walkinGhostHeight);
		break;
		//Star
		case 3:
		starX = obsX;
		starY = obsY;
		break;
		//Star Coin
		case 4:
		StarCoinX = obsX;
		starCoinY = obsY;
		coinRect.set(obsX , obsY , coinWidth , coinHeight );
		break;
		//Coffine
		case 1:
		coffineX = obsX;
		coffineY = obsY;
		coffineRect.set(coffineX+3.5f, coffineY+2.0f, coffineWidth, coffineHeight);
		break;
		}
		
	}
	
}
