/*
 * Loads a Spine skeleton from a binary .skel file chosen by skelNumber and poses it at the timer
 * point of its first animation. It then draws the skeleton into the given batch, all inside the
 * constructor. Every field is static, so each construction replaces the renderer, skeleton data,
 * skeleton and root bone left by the previous one, and the fields always describe the character
 * drawn most recently. Each call reads the file again and builds a new renderer. A skelNumber
 * outside 1 to 7 updates only the atlas and position fields and draws nothing. The batch must
 * already be between begin and end, because the renderer draws straight into it.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Animation.MixBlend;
import com.esotericsoftware.spine.Animation.MixDirection;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

public class SpineChar 
{
	public static SkeletonBinary sb;
	public static Bone root;
	public static SkeletonData skeletonData;
	public static Skeleton skeleton;
	public static TextureAtlas currentAtlas;
	public static Animation anim;
	public static SkeletonRenderer renderer;

	public static float charX;
	public static float charY;

	public  SpineChar(TextureAtlas atlas, float X, float Y, int skelNumber,
			boolean animate, SpriteBatch spriteBatch, float timer) 
	{
		currentAtlas = atlas;
		charX = X;
		charY = Y;
		
		

		// The seven cases differ only in the file and the root scale: 0.65 for cases 1 to 3, 1.5
		// for cases 4 and 7, and 1.0 for cases 5 and 6.
		switch (skelNumber) 
			{
			case 1:
				
				renderer = new SkeletonRenderer();
				sb = new SkeletonBinary(currentAtlas);
				skeletonData = sb.readSkeletonData(Gdx.files.internal("data/demon1.skel"));
				// Only the first animation in the file is used. A file with no animations makes
				// get(0) throw.
				anim = skeletonData.getAnimations().get(0);
				
				
				skeleton = new Skeleton(skeletonData);
				skeleton.setToSetupPose();
				root = skeleton.getRootBone();
				// Moving and scaling the root bone carries the whole skeleton, so X and Y are in
				// the batch's coordinates.
				root.setX(charX);
				root.setY(charY);
				root.setScaleX(0.65f);
				root.setScaleY(0.65f);
				
				skeleton.updateWorldTransform();
				// Passing the same time as both last time and current time poses the skeleton
				// without firing events. Because loop is true, the time wraps: with a 2-second
				// animation, a timer of 5 shows the pose at 1 second. Setup blending at alpha 1
				// fully replaces the setup pose with the animated values.
				anim.apply(skeleton, timer, timer, true, null, 1, MixBlend.setup, MixDirection.in);
				// Recomputing after apply makes the bone world positions match the animated pose
				// before drawing. The earlier call only reflected the new root placement.
				skeleton.updateWorldTransform();

				skeleton.update(Gdx.graphics.getDeltaTime());
				renderer.draw(spriteBatch, skeleton);
				break;
			
			case 2:
				
				renderer = new SkeletonRenderer();
				sb = new SkeletonBinary(currentAtlas);
				skeletonData = sb.readSkeletonData(Gdx.files.internal("data/question_mrk.skel"));
				anim = skeletonData.getAnimations().get(0);
				skeleton = new Skeleton(skeletonData);
				skeleton.setToSetupPose();
				root = skeleton.getRootBone();
				root.setX(charX);
				root.setY(charY);
				root.setScaleX(0.65f);
				root.setScaleY(0.65f);
				
				skeleton.updateWorldTransform();
				anim.apply(skeleton, timer, timer, true, null, 1, MixBlend.setup, MixDirection.in);
				skeleton.updateWorldTransform();

				skeleton.update(Gdx.graphics.getDeltaTime());
				renderer.draw(spriteBatch, skeleton);
				break;
				
				
			case 3:
				
				renderer = new SkeletonRenderer();
				sb = new SkeletonBinary(currentAtlas);
				skeletonData = sb.readSkeletonData(Gdx.files.internal("data/invincible_power.skel"));
				anim = skeletonData.getAnimations().get(0);
				skeleton = new Skeleton(skeletonData);
				skeleton.setToSetupPose();
				root = skeleton.getRootBone();
				root.setX(charX);
				root.setY(charY);
				root.setScaleX(0.65f);
				root.setScaleY(0.65f);
				skeleton.updateWorldTransform();
				anim.apply(skeleton, timer, timer, true, null, 1, MixBlend.setup, MixDirection.in);
				skeleton.updateWorldTransform();
				skeleton.update(Gdx.graphics.getDeltaTime());
				
				renderer.draw(spriteBatch, skeleton);
				break;
				
			case 4:
				
				renderer = new SkeletonRenderer();
				sb = new SkeletonBinary(currentAtlas);
				// The file name contains a space and must match the asset exactly.
				skeletonData = sb.readSkeletonData(Gdx.files.internal("data/screen fast.skel"));
				anim = skeletonData.getAnimations().get(0);
				skeleton = new Skeleton(skeletonData);
				skeleton.setToSetupPose();
				root = skeleton.getRootBone();
				root.setX(charX);
				root.setY(charY);
				// This case draws at more than twice the size of cases 1 to 3.
				root.setScaleX(1.5f);
				root.setScaleY(1.5f);
				skeleton.updateWorldTransform();
				anim.apply(skeleton, timer, timer, true, null, 1, MixBlend.setup, MixDirection.in);
				skeleton.updateWorldTransform();
				skeleton.update(Gdx.graphics.getDeltaTime());
				renderer.draw(spriteBatch, skeleton);
				break;
				
			case 5:
				
				renderer = new SkeletonRenderer();
				sb = new SkeletonBinary(currentAtlas);
				skeletonData = sb.readSkeletonData(Gdx.files.internal("data/dragon_power.skel"));
				anim = skeletonData.getAnimations().get(0);
				skeleton = new Skeleton(skeletonData);
				skeleton.setToSetupPose();
				root = skeleton.getRootBone();
				root.setX(charX);
				root.setY(charY);
				// Cases 5 and 6 draw at the skeleton's natural size.
				root.setScaleX(1.0f);
				root.setScaleY(1.0f);
				skeleton.updateWorldTransform();
				anim.apply(skeleton, timer, timer, true, null, 1, MixBlend.setup, MixDirection.in);
				skeleton.updateWorldTransform();
				skeleton.update(Gdx.graphics.getDeltaTime());
				renderer.draw(spriteBatch, skeleton);
				break;
				
			case 6:
				
				renderer = new SkeletonRenderer();
				sb = new SkeletonBinary(currentAtlas);
				skeletonData = sb.readSkeletonData(Gdx.files.internal("data/witch.skel"));
				anim = skeletonData.getAnimations().get(0);
				skeleton = new Skeleton(skeletonData);
				skeleton.setToSetupPose();
				root = skeleton.getRootBone();
				root.setX(charX);
				root.setY(charY);
				root.setScaleX(1.0f);
				root.setScaleY(1.0f);
				skeleton.updateWorldTransform();
				anim.apply(skeleton, timer, timer, true, null, 1, MixBlend.setup, MixDirection.in);
				skeleton.updateWorldTransform();
				skeleton.update(Gdx.graphics.getDeltaTime());
				renderer.draw(spriteBatch, skeleton);
				break;
				
			case 7:
				
				renderer = new SkeletonRenderer();
				sb = new SkeletonBinary(currentAtlas);
				skeletonData = sb.readSkeletonData(Gdx.files.internal("data/prince1.skel"));
				anim = skeletonData.getAnimations().get(0);
				skeleton = new Skeleton(skeletonData);
				skeleton.setToSetupPose();
				root = skeleton.getRootBone();
				root.setX(charX);
				root.setY(charY);
				root.setScaleX(1.5f);
				root.setScaleY(1.5f);
				skeleton.updateWorldTransform();
				anim.apply(skeleton, timer, timer, true, null, 1, MixBlend.setup, MixDirection.in);
				skeleton.updateWorldTransform();
				skeleton.update(Gdx.graphics.getDeltaTime());
				renderer.draw(spriteBatch, skeleton);
				break;
			}
	}
}
