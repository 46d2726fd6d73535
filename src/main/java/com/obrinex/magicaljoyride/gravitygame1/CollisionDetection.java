package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Box2D contact listener of WitchWorld. When a body tagged "actor" touches one tagged "hurdle",
 * the hurdle body is queued in WitchWorld.tempHurdleArrayList; bodies cannot be moved inside a
 * contact callback, so updateHurdle() takes the health and moves the hurdle on the next frame.
 */
public class CollisionDetection implements ContactListener {

	public CollisionDetection(World world, int type) {
	}

	@Override
	public void beginContact(Contact contact) {
		Body bodyA = contact.getFixtureA().getBody();
		Body bodyB = contact.getFixtureB().getBody();
		if ("actor".equals(bodyA.getUserData()) && "hurdle".equals(bodyB.getUserData())) {
			WitchWorld.tempHurdleArrayList.add(bodyB);
		} else if ("hurdle".equals(bodyA.getUserData()) && "actor".equals(bodyB.getUserData())) {
			WitchWorld.tempHurdleArrayList.add(bodyA);
		}
	}

	@Override
	public void endContact(Contact contact) {
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
}
