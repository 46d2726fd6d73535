/*
 * Keeps one Box2D body for a hurdle in the shared world WitchWorld.worldbox, along with sizes
 * taken from sprites and some state flags. The constructor builds a static body at the given
 * point. update destroys that body and builds a new one whose width scales with type. Both paths
 * go through createRectangleBodyPart, which turns a type code, mass, density and group index into
 * a body with one box fixture.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class Hurdle 
{
	public Rectangle hurdleRectangle;
	/**
	 * Each size is the region's pixel size divided by 64 and then by 4, so a 128-pixel region
	 * gives 128/64/4 = 0.5.
	 */
	public float hurdleRightWidth = WitchAssets.hurdleRightReg.getRegionWidth()/64f/4f;
	public float hurdleRightHeight = WitchAssets.hurdleRightReg.getRegionHeight()/64f/4f;
	public float midHurdleWidth = WitchAssets.hurdleMidRegion.getRegionWidth()/64f/4f;
	public float midHurdleHeight = WitchAssets.hurdleMidRegion.getRegionHeight()/ 64f/4f;
	public float midHurdleWidthVert = WitchAssets.hurdleMidRegVert.getRegionWidth()/64f/4f;
	public float midHurdleHeightVert = WitchAssets.hurdleMidRegVert.getRegionHeight()/ 64f/4f;
	/**
	 * State codes for hurdleState, which starts at HurdleNormal.
	 */
	final int HurdleReadyDestroy = 1;
	final int HurdleNormal = 0;
	final int HurdleBlast = 2;
	public float HurdlePosX;
	public float HurdlePosY;
	int finalType;
	int hurdleState=HurdleNormal;
	public int hurdletype;
	private float angleHurdle;
	public boolean showExplodeAnimation;
	Body HurdleBody;
	public Hurdle(float hurdleX,float hurdleY,int type)
	{
		HurdlePosX = hurdleX;
		HurdlePosY = hurdleY;
		hurdletype = type;

	
						    // Body type 1 is static. Group index -2 keeps hurdles from colliding
						    // with each other, because Box2D never lets fixtures that share a
						    // negative group index touch. The half-size passed is pixels/64/2 and
						    // is halved again by setAsBox, so a 128-pixel-wide region gives hx 1
						    // and a box 1 unit wide.
						    HurdleBody = createRectangleBodyPart(hurdleX,hurdleY, WitchAssets.hurdleMidRegVert.getRegionWidth()/64f/2f, WitchAssets.hurdleMidRegVert.getRegionHeight()/64f/2f, 0, 1000, 1000, 1, -2);   
						    HurdleBody.setUserData("hurdle");
							
		
			}
	
	public void update(float hurdleX,float hurdleY,int type)
	{
		// angleHurdle grows by 0.001 radians per call and is applied to the body only when
		// finalType is 5.
		angleHurdle += 0.001f;
		if(finalType==5)
			 HurdleBody.setTransform(HurdleBody.getPosition().x, HurdleBody.getPosition().y, angleHurdle);
		// Each call destroys the current body and replaces it, so HurdleBody always refers to the
		// newest one. Box2D forbids destroying bodies during a world step, so this must run
		// outside stepping and contact callbacks.
		WitchWorld.worldbox.destroyBody(HurdleBody);
		// Here hx is width/64*type and the box ends up hx wide. A 64-pixel region with type 3
		// gives a fixture 3 units wide, and a 64-pixel height gives 1 unit.
		HurdleBody = createRectangleBodyPart(hurdleX,hurdleY, WitchAssets.hurdleMidRegVert.getRegionWidth()/64f*type, WitchAssets.hurdleMidRegVert.getRegionHeight()/64f, 0, 1000, 1000, 1, -2);
	}
	

	private Body createRectangleBodyPart(float x,float y,float hx, float hy,
			float angle, int mass, int density, int type,int groupindex) {
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(hx, hy);
		
	    // Only this second setAsBox counts. It replaces the first shape with half-extents hx/2 and
	    // hy/2, centred on the body and rotated by angle, which is given in degrees.
	    shape.setAsBox(hx/2,hy/2, new Vector2(0,0), (float)Math.toRadians(angle));
	    MassData massdata = new MassData();
	    massdata.mass = mass;
	    BodyDef bodydef = new BodyDef(); 
	    // Codes 0, 1 and 2 map to dynamic, static and kinematic; any other value leaves BodyDef's
	    // default static type.
	    if(type == 0)
	         bodydef.type = BodyDef.BodyType.DynamicBody;
	    if(type == 1)
	         bodydef.type = BodyDef.BodyType.StaticBody;
	    if(type == 2)
	         bodydef.type = BodyDef.BodyType.KinematicBody;
	    bodydef.position.y = y;
	    bodydef.position.x = x;
	    Body body = WitchWorld.worldbox.createBody(bodydef);
	    body.setMassData(massdata);
	    FixtureDef fixture = new FixtureDef();
	    fixture.shape = shape;
	    fixture.density = density;              
	    fixture.filter.groupIndex = (short) groupindex;    
	    body.createFixture(fixture);
	    
	    // The fixture keeps its own copy of the shape, so the shape can be disposed once
	    // createFixture returns.
	    shape.dispose();    
	    return body;
	}

	

}
