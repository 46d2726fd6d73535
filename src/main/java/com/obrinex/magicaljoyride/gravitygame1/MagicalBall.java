/*
 * Creates the ball's Box2D body in the shared world at a given point and records that start point
 * in ballX and ballY. The body is dynamic and frictionless, is tagged "actor" and is placed in
 * collision group -1.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class MagicalBall 
{
	Body BallBody;
	float ballX,ballY;
	public MagicalBall(float x,float y)
	{
		ballX = x;
		ballY = y;
						    // The box's full size equals the region size divided by 64, the same
						    // values as PowerUp's magicalBallWidth and magicalBallHeight, so a
						    // 64-pixel region gives a 1 by 1 box. Group index -1 means balls never
						    // collide with one another.
						    BallBody = createRectangleBodyPart(x,y, WitchAssets.magicalBall.getRegionWidth()/64f, WitchAssets.magicalBall.getRegionHeight()/64f, 0, 10, 10,0, -1);   
						    BallBody.setUserData("actor");
	}
	private Body createRectangleBodyPart(float x,float y,float hx, float hy,
			float angle, int mass, int density, int type,int groupindex) {
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(hx, hy);
		
	    // The second setAsBox replaces the first, giving half-extents hx/2 and hy/2 around the
	    // body's centre.
	    shape.setAsBox(hx/2,hy/2, new Vector2(0,0), (float)Math.toRadians(angle));
	    MassData massdata = new MassData();
	    massdata.mass = mass;
	    BodyDef bodydef = new BodyDef(); 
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
	    // Zero friction lets the ball slide along surfaces instead of being slowed by contact.
	    fixture.friction = 0;
	    fixture.filter.groupIndex = (short) groupindex;    
	    body.createFixture(fixture);
	    shape.dispose();    
	    return body;
	}
}
