/*
 * Tracks one actor's position and keeps two libGDX rectangles anchored at it. actorRectObj is 0.72
 * wide by 0.96 tall, and actorRectHoriz is 0.96 wide by 1.875 tall.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.math.Rectangle;

public class Actor{	
	public float actor_X = 250;
	public float actor_Y = 0.0f;
	public float actor_HeightVert = 0.72115386f;
	public float actor_Height = 1.875f;
	public float actor_width = .9583333f;
	public Rectangle actorRectObj = new Rectangle(actor_X, actor_Y, actor_HeightVert, actor_width);
    public Rectangle actorRectHoriz = new Rectangle(actor_X, actor_Y, actor_width, actor_Height);
    /**
     * Moves both rectangles to (x, y) without changing their sizes.
     */
    public void update(float x, float y){
        actor_X = x;
        actor_Y = y;
        actorRectObj.set(actor_X, actor_Y, actor_HeightVert, actor_width);
        actorRectHoriz.set(actor_X, actor_Y, actor_width, actor_Height);
    }
}
