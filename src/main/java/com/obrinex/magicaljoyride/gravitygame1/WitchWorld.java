/*
 * Runs the game world one frame per update call. Each frame it steps a shared Box2D world, drives
 * the actor body forward and up or down from touch input, and moves the top and bottom boundary
 * bodies to follow the camera. It then spawns and scrolls obstacles, coins and power-ups, each
 * kind in its own list, with the kinds chosen by the current level and theme. Each item's
 * rectangle is tested against the actor's two rectangles, which applies health loss, coin counts,
 * timed powers and level completion. Much of the state is static and shared with the renderer and
 * playing screen, which supply the camera and gameRunningTime. scoreCounter goes up by one per
 * frame, and every spawner fires when it is a multiple of that spawner's period.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WeldJoint;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

public class WitchWorld {
		/**
		 * Receives event callbacks when the actor picks up a power box, coin or coin power, or
		 * takes a hit. It is set once in the constructor from the caller's argument.
		 */
		public WitchWorldListener worldListener;
		PrefrencesLevel levelPref;
        public Actor actorObj;
        /**
         * Dynamic body for the actor. actorUpdate sets its velocity every frame, and its position
         * places both actor rectangles, the witch follower, coin patterns and the magnet circle.
         */
        Body ActorBody;
        /**
         * Second actor body, wider and flatter than ActorBody, welded to it at the same origin so
         * the two move as one.
         */
        Body ActorBodyHoriZontal;
        /**
         * Static floor body. update moves it each frame to half a world height below the camera
         * centre plus 0.5.
         */
        Body boundryBody;
        Body boundryBodyUp;
        Prefrences sharedpref;
        /**
         * Copied from scoreCounter at the end of every update, after that frame's increment.
         */
        public int LastScore;
        public CollisionDetection collisionDetectionBox2D;
        Filter filter;
        public Filter filter2;
        /**
         * Stage loaded from the level preferences in the constructor. It selects the per-level
         * speed ramp, spawn gaps, finish-point frame and which power a power box grants.
         */
        public static int currentLevel;
        
        //GamePlay and PowerUp Variables
        public long GameTimeRunning; 
        public int batsPatterns;
        public int rotations;
        public int flyingGhostPatterns;
        public int pumpkinPatterns;
        /**
         * Power codes stored in currentPower, currentSudoPower and powerVal. immunePower through
         * magicalbird (4 to 7) are the values powerVal cycles through.
         */
        public static final int screenfastPower= 5,coinDoublerPower = 2,coinTriplePower=3,immunePower = 4,magicalbird=7,dragon=6,magnetPower=1;
        /**
         * Type codes passed to Obstacle.updateObstacle so each obstacle updates as the right kind.
         */
        public static final int WALKINGGHOST=11,FLYINGGHOST=9,COFFINE = 1,FIRYGHOST=2,CAT=7,PUMPKIN=8,DEMON=10,PILLAR=5;
        /**
         * Type codes passed to PowerUp.updatePower, some of which share numbers with the obstacle
         * codes above.
         */
        public static final int STAR=3,STARCOIN=4,MAGNET =2,COINDOUBLER=1,COINTRIPLER=5;
        /**
         * Values for powerActor. actorUpdate resets it to NORMAL every frame, and
         * collisionRandomPowerBox then overrides it while a timed power lasts.
         */
        public static final int NORMAL=1,IMMUNEACTOR=4,MOVINGFASTPOWER=5,DRAGON=6,MAGICALBIRDPOWER=7;
        public static final int MAGICALBIRD=3,MAGICALBALL=4,POWERBOX=6;
        public static int currentTheme;
        /**
         * Period in frames between power-box spawns. update recomputes it for levels 1 to 4 as
         * RandomPowerFrequency plus currentLevel times RandomPowerRatio; for level 2 that is 1000
         * + 2*100 = 1200.
         */
        public int RandomPowerCurrent;
        public int RandomPowerFrequency;
        public int RandomPowerRatio;
        public int obstacleRatio;
        public int ObstacleFrequency;
        public static float actorUpSpeed = 1f;
        public static float actorDownSpeed = 1f;
        public static float witchUpSpeed = .5f;
        public static float witchDownSpeed = .5f;
        public static float actorUpSlowSpeed = 0f;
        public static int powerActor;
        /**
         * Index of the coin pattern last spawned. It counts up to 10 and is then drawn at random
         * from 1 to 10.
         */
        public static int pattern = 1;
        public static long gameTime = 0;
        public static int distanceCounter;
        
        //World Boundaries
        public static final float WORLD_WIDTH = 16.0f;
        public static final float WORLD_HEIGHT = 10.65625f;
        /**
         * Left edge of the active finish point, or -100 when none has been placed.
         */
        public static float finishPointX = -100;
        /**
         * True only on frames where the actor overlaps the finish-point rectangle at one of levels
         * 1 to 4.
         */
        public static boolean starRaining = false;
        
        //Time Variables
        public static long gameRunningTime; 
        public static float stateTimeCoffine;
        public static float stateTimeFiryGhost;
        public static float stateTimePumpkin;
        public static float stateTimeCoffineBlast;
        public static float stateTimeWalkingGhost;
        public static float stateTimeDemon;
        public static float stateTimeFlying;
        public float witchX,witchY;
        public static long blastTimePumpkin;
        public static long powerUpTimeValue;
        public static long blastTimeCoffine;
        /**
         * Set to 2000 ms past the wall clock when the actor hits a flying, walking, firy ghost or
         * pumpkin.
         */
        public static long actorBlastTime;
        public static long blastTimeFiryGhost;
        public static long blastTimeWalkingGhost;
        public long blastTime;
        public long blastTimeDemon;
        public long coinDoublerTime;
        /**
         * Horizontal gap between the actor and the witch drawn behind it. Each damaging hit
         * subtracts 0.3, a power box taken below full health adds 0.3, and crossing a finish point
         * resets it to 6.
         */
        public static float Witchdistance;
        public static float stateTime;
        public static float blastCoffineX,blastCoffineY,blastWalkingGhostX,blastWalkingGhostY,blastPumpkinY,blastPumpkinX,blastDemonX,blastDemonY;
        public static float blastObsX,blastObsY,pumpkinX,blastFiryGhostX,blastFiryGhostY,batsX;
        public static float batsY,pumpkinY;
        public static float skullX = 200f,pillarX,newSkullX = 216f,pillarY,camX = 0f,camY;
        public static float demonX = -1,demonY = .75f;
        public static float coinX = 400, coinY = 200;
        public static float hurdleX,hurdleY;
        public static float starX,starY,star2X,star3X,star4X;
        public float magicalBirdX,magicalBallX,magicalBallY;
        public float firstTileX = 6.25f, firstTileY = 0f, secondTile,thirdTile;
        /**
         * Frame counter, reset in the constructor and raised by one per update. The spawners test
         * it with modulo, and the finish points trigger on exact values.
         */
        public static int scoreCounter = 0;
        public float magicalBirdY = 9;
        public static final Vector2 gravity = new Vector2(0, -10);
        /**
         * Static, so the physics world outlives each WitchWorld instance; the constructor empties
         * it first so a new game does not inherit old bodies.
         */
        public static World worldbox = new World(gravity, true);
        public static float gameSpeed = 4f;
        /**
         * Horizontal speed of the actor. Each level ramps it per frame up to a cap, and reaching a
         * finish point pins it to 2.5.
         */
        public static float actorSpeed;
        public static float layer1Speed;
        public static float layer2Speed;
        public static float layer3Speed;
        public int ObstacleFrequencyCurrent;
        public float ActorVelocity;
        public boolean actorGoUp;
        public boolean touchUp = true;
        public long touchTime;
        public float thirdTileY, secondTileY;
        MagicalBall magicalBallBody;
        Rectangle demonRect1 = new Rectangle();
        Rectangle demonRect2 = new Rectangle();
        Rectangle demonRect3 = new Rectangle();
        //PowerUp ArrayList declaration
        public ArrayList<PowerUp> coinDoublerArrayList = new ArrayList<PowerUp>();
        public ArrayList<PowerUp> coinTriplerArrayList = new ArrayList<PowerUp>();
        public ArrayList<PowerUp> RandomPowerArrayList = new ArrayList<PowerUp>();
        public ArrayList<PowerUp> magnetArrayList = new ArrayList<PowerUp>();
        public ArrayList<PowerUp> flyingDragonArrayList = new ArrayList<PowerUp>();
        public ArrayList<PowerUp> magicalBirdArrayList = new ArrayList<PowerUp>();
        public ArrayList<PowerUp> magicalBallArrayList = new ArrayList<PowerUp>();
        /**
         * Recent actor heights, oldest first. The witch's y comes from the oldest entry so the
         * witch trails the actor's vertical moves by several frames.
         */
        public ArrayList<Float> actorYPos = new ArrayList<Float>();
        //ObstacleArrayList ArrayList declaration
        public ArrayList<Obstacle> demonArrayList = new ArrayList<Obstacle>();
        public ArrayList<Obstacle> starCoinArrayList = new ArrayList<Obstacle>();
        public ArrayList<Obstacle> pillarArrayList = new ArrayList<Obstacle>();
        public ArrayList<Obstacle> catArrayList = new ArrayList<Obstacle>();
        public ArrayList<Obstacle> coffineArrayList = new ArrayList<Obstacle>();
        /**
         * One list serves whichever theme obstacle is active: flying ghosts in themes 1 and 3,
         * pumpkins in theme 2 and firy ghosts in theme 4.
         */
        public ArrayList<Obstacle> ThemeObstacleArrayList = new ArrayList<Obstacle>();
        
        //Other Variables
        public static boolean UpBool = true;
        public int MINSCORE=3000;
        /**
         * powerUpTime ends the timed power from a power box, sudoPowerUpTime ends the coin power,
         * and collideImmuneTime ends the grace period after a hit during which no further damage
         * is taken.
         */
        public static long powerUpGoneImmuneTime,powerUpTime, sudoPowerUpTime,collideImmuneTime;
        public long magnetEffectTime;
        /**
         * Timed power granted by the last power box. actorUpdate sets it back to 0 once
         * powerUpTime has passed.
         */
        public static int currentPower;
        /**
         * Coin power from the last magnet, doubler or tripler picked up. Only one is held at a
         * time, so a new pickup replaces the previous one and restarts the 10000 timer.
         */
        public static int currentSudoPower;
        public int coinDoublerFrequency = 1100;
        public int coinTriplerFrequency = 1000;
        /**
         * Range ahead of the camera centre where flying ghosts and pumpkins spawn, set per level
         * in update. Higher levels use smaller values, so these obstacles appear closer.
         */
        private float ThemeObstacleMIN;
        private float ThemeObstacleMAX;
        public long powerUp_time_local;
        public int magnetFrequency = 1300;
        /**
         * Distance a coin moves toward the actor per frame under the magnet. It rises to 0.35 once
         * actorSpeed exceeds 15 and is never lowered again.
         */
        private float Object_Velocity = .3f;
        private int hurdleType = 1;
        /**
         * Length of the post-hit grace period added to the wall clock after a damaging hit.
         */
        public long collideImmuneValue = 1000;
        int moveBack;
        public int numMidHurdle;
        static public int coinCounter;
        private float angle;
        private double magnetTheta;
        /**
         * Finish-point area tested against the actor. It is zero-sized while no finish point is
         * active, which keeps the overlap tests false.
         */
        public Rectangle finishPointRectangle = new Rectangle(0,0,0,0); 
        public int levelCompleteScore;
        public int levelCompleteRatio;
        public int currentLevelScore;
        public Obstacle obstacleObj;
        /**
         * Hurdle bodies waiting to be handled. updateHurdle treats every entry as a hit on the
         * actor, moves the body ahead and empties the list.
         */
        public static ArrayList<Body> tempHurdleArrayList = new ArrayList<Body>();
        public static long level1Time,level2Time,level3Time,level4Time,level5Time;
        
      //Levels Integers Variables
        public int level1=1;
        public int level2=2;
        public int level3=3;
        public int level4=4;
        public int level5=5;
        
        public int theme1=1;
        public int theme2=2;
        public int theme3=3;
        public int theme4=4;
        public int theme5=5;
        
        public int VERTICAL = 1;
        public int HORIZONTAL = 2;
        public int ANGLE = 3;
        public int HORIVERTICAL = 6;
        public int ANGLE_NEG = 4;
        public int ROTATING = 5;
        public int LONGHORIZONTAL = 7;
        public int LONGVERTICAL = 8;
        public int LONGANGLE = 9;
        public int LONGANGLE_NEG = 10;
        public int LONGROTATING = 11;

        WeldJoint weldJoint;
	public Hurdle hurdleObj;
	private float nextHurdleX;
	/**
	 * Positions where hurdle hits happened. The list is cleared when the main hurdle is recycled
	 * ahead of the camera.
	 */
	public ArrayList<HurdlePos> hurdlePos = new ArrayList<HurdlePos>();
	/**
	 * Power that levels 2 to 4 hand out next. Each power-box pickup advances it 4, 5, 6, 7 and
	 * back to 4.
	 */
	public int powerVal;
	

        /**
         * Events this world reports to its owner: pickups (powerUp, coin, magnet) and hits
         * (blast).
         */
        public interface WitchWorldListener{
            public void powerUp();
            public void coin();
            public void gameOver();
            public void blast();
            public void magnet();
			public void click();
			public void healthAlert();
           };
  
        /**
         * Builds the actor from two welded bodies and the two boundary bodies, loads the stored
         * stage and last score, installs the contact listener, and sets the spawn and timing
         * defaults that update relies on.
         */
        public WitchWorld(WitchWorldListener worldListener, int currentLevelNos) {
                // Must run before any body is created, because the world is static and still holds
                // the bodies of an earlier game.
                sweepDeadBodies();
                this.worldListener = worldListener;
		levelPref = new PrefrencesLevel();
                // Static, so it has to be reset here or a new game would continue the previous
                // frame count and spawn timing.
                scoreCounter = 0;
                //Object of Actor Class
                actorObj = new Actor();
			    //Create the main Body for the Box2D
                ActorBody = createRectangleBodyPart(10f,
        							(WORLD_HEIGHT / 4) * 2,
        							WitchAssets.heroRegion.getRegionWidth() / 2.0f / 80f,
        	                        WitchAssets.heroRegion.getRegionHeight() / 80f, 0,
        	                        1, 1, 0,-1);

        		// Same centre as ActorBody, with the full region width and a quarter of its
        		// height. Both actor bodies are dynamic with group index -1, and Box2D never
        		// collides fixtures that share a negative group index, so the two halves ignore
        		// each other.
        		ActorBodyHoriZontal = createRectangleBodyPart(10f,
        														(WORLD_HEIGHT / 4) * 2,
        														WitchAssets.heroRegion.getRegionWidth() / 80f,
                        										(WitchAssets.heroRegion.getRegionHeight() / 4 ) / 80f, 0,
                        										1, 1, 0,-1);

                // Static floor, 32 units wide, with group -2 shared with the ceiling so the two
                // boundaries never collide with each other.
                boundryBody = createRectangleBodyPart(0, 1,
        						32f,
                                 1f, 0,
                                 1, 1, 1,-2);

        		boundryBodyUp = createRectangleBodyPart(0f,
        								WORLD_HEIGHT-.1f,
                        				32f,
                        				.25f, 0,
                        				1, 1, 1,-2);
                
                //setting body name
                boundryBody.setUserData("boundry");
                boundryBodyUp.setUserData("boundry");
                ActorBody.setUserData("actor");
                ActorBodyHoriZontal.setUserData("actor");

                powerActor = NORMAL;
                sharedpref = new Prefrences();
			// The theme starts equal to the stage, and updateLevel advances it at each finish
			// point.
			currentLevel = levelPref.getCurrentStage();
			currentTheme = currentLevel;
               LastScore = sharedpref.getLastScore();
                //Contact listener for the Box2D world
                collisionDetectionBox2D = new CollisionDetection(worldbox, 0);
                worldbox.setContactListener(collisionDetectionBox2D);

               // Filters carry the same group indices as the actor (-1) and boundary (-2)
               // fixtures.
               filter = new Filter();
               filter.groupIndex = -1;
               filter2 = new Filter();
               filter2.groupIndex = -2;
             //powerUp Code
               RandomPowerCurrent = 950;
               RandomPowerFrequency=1000;
               RandomPowerRatio =100;
             //Obstacle Code
               obstacleRatio = 200;
               ObstacleFrequency=1200;
               obstacleObj = new Obstacle(0, 0);
               // currentLevelScore becomes 8000 plus currentLevel times 2000, so level 3 gives
               // 14000. The finish points themselves are placed at fixed frame counts in update.
               levelCompleteScore = 8000;
               levelCompleteRatio = 2000;
               currentLevelScore = 0;
               magnetEffectTime = 0;
               powerUpTime = 0;
               sudoPowerUpTime = 0;
               // The witch starts 2 units behind the actor and is repositioned every frame by
               // actorUpdate.
               witchX = ActorBody.getPosition().x - 2;
               witchY = ActorBody.getPosition().y;
               Witchdistance = 3.5f;
               powerUpTimeValue = 7000;
               collideImmuneTime = 0;
               // Anchors at both body origins weld the bodies centre to centre; false keeps the
               // welded pair from colliding with each other.
               weldJoint = joinBodyParts(ActorBody,ActorBodyHoriZontal,new Vector2(0f, 0f),new Vector2(0f, 0f),0,0,false);	
               starX = 0;
               starY = WORLD_HEIGHT+2;
               star2X = starX + WORLD_WIDTH/2;
               star3X = starX + WORLD_WIDTH/3;
               star4X = starX + WORLD_WIDTH/4;
               // The hurdle starts two world widths (32) ahead, at a random integer height from 1
               // to 9 and a random type from 1 to 5 (MathUtils.random with ints includes both
               // ends).
               hurdleObj = new Hurdle(WORLD_WIDTH * 2, MathUtils.random(1,9), MathUtils.random(1,5));
               // Starting at immunePower means the first power box on levels 2 to 4 grants
               // screenfastPower, because the pickup increments before it assigns.
               powerVal = immunePower;
               }

        /*Welding Bodies*/
    	private WeldJoint joinBodyParts(Body body1, Body body2, Vector2 body1Anchor,
    			Vector2 body2Anchor, float lowerAngle, float upperAngle,
    			boolean limit) {

    		WeldJointDef jointDef = new WeldJointDef();
    		jointDef.bodyA = body1;
    		jointDef.bodyB = body2;
    		jointDef.localAnchorA.set(body1Anchor.x, body1Anchor.y);
    		jointDef.localAnchorB.set(body2Anchor.x, body2Anchor.y);
    		// The limit argument ends up as collideConnected, so passing false keeps the two
    		// welded bodies from colliding with each other.
    		jointDef.collideConnected = limit;
    		worldbox.createJoint(jointDef);
    		return (WeldJoint) worldbox.createJoint(jointDef);
    	}

        public void update(float deltaTime) {
         		// Whole seconds left of the timed power, measured against the wall clock; integer
         		// division truncates, and the value is negative once the power has ended.
         		powerUp_time_local  = (powerUpTime - System.currentTimeMillis())/1000;
         		//Step the physics world
				worldbox.step(Gdx.graphics.getDeltaTime(),8,3);
				  // While a timed power is active, the immunity window is kept 2000 past its end,
				  // so the actor stays protected briefly after the power runs out.
				  if(powerUpTime > gameRunningTime){
		                powerUpGoneImmuneTime = powerUpTime+2000;
					 }
				
				/*Keep the upper and Lower border along with camera*/
				boundryBodyUp.setTransform(WitchWorldRenderer.camera.position.x,WitchWorldRenderer.camera.position.y+(WORLD_HEIGHT) / 2, 0);
        		boundryBody.setTransform(WitchWorldRenderer.camera.position.x,
        								WitchWorldRenderer.camera.position.y-(WORLD_HEIGHT) / 2+.5f, 0);
                                
        		// Per-level pacing. At level 1, RandomPowerCurrent = 1000 + 100 = 1100 and
        		// currentLevelScore = 8000 + 2000 = 10000; flying ghosts spawn 14 to 16 units
        		// ahead; actorSpeed grows 0.0025 per frame until it reaches 10.
        		switch (currentLevel) {
				case 1:
						RandomPowerCurrent = RandomPowerFrequency+(currentLevel*RandomPowerRatio);
						currentLevelScore = levelCompleteScore + (currentLevel*levelCompleteRatio);
						ThemeObstacleMIN = 14;
						ThemeObstacleMAX = 16;
							if(actorSpeed < 10f){
								actorSpeed+= 0.0025f;
							}						
						// This is an exact equality test, which works because scoreCounter rises
						// by one per frame and so passes 6000 exactly once. Levels 2, 3 and 4 use
						// 8000, 11000 and 15000 instead.
						if(scoreCounter == 6000){
							generateFinishPoint();
							}
						
					break;
				case 2:
						RandomPowerCurrent = RandomPowerFrequency+(currentLevel*RandomPowerRatio);
						currentLevelScore =levelCompleteScore + (currentLevel*levelCompleteRatio);
						ThemeObstacleMIN = 12;
						ThemeObstacleMAX = 14;
		                       		if(actorSpeed < 10f){
						actorSpeed+= 0.002f;
						}						
						if(scoreCounter == 8000){
							 generateFinishPoint();
							}
						break;	
				case 3:
					currentLevelScore =levelCompleteScore + (currentLevel*levelCompleteRatio);
					RandomPowerCurrent = RandomPowerFrequency+(currentLevel*RandomPowerRatio);
							if(actorSpeed < 12f){
								actorSpeed+= 0.002f;
								}						
							ThemeObstacleMIN = 10;
							ThemeObstacleMAX =12;
						if(scoreCounter == 11000){
							 generateFinishPoint();
							}
						break;

				case 4:
					currentLevelScore =levelCompleteScore + (currentLevel*levelCompleteRatio);
					RandomPowerCurrent = RandomPowerFrequency+(currentLevel*RandomPowerRatio);
								if(actorSpeed < 12f){
									actorSpeed+= 0.002f;
					}
								ThemeObstacleMIN = 11;
								ThemeObstacleMAX = 15;
								if(scoreCounter == 15000){
									 generateFinishPoint();
									}
					        		break;
				// For any other level nothing ramps, no finish point is placed, and the spawn
				// range and power period keep their previous values.
				default:
					break;
				}
        		// Incremented after the level checks, so those checks saw the previous frame's
        		// count.
        		scoreCounter++;
        		// Order matters: the actor rectangles are refreshed before spawning, and
        		// collisions run last, so they test against positions set this frame.
        		updateLevel();	
        		actorUpdate();
        		//Update Obstacles
        		generateObstacle();
            	updateHurdle();
            	//Update PowerUps
            	generatePowerUps();
            	updateCoinsPattern();
            	updateMagnet();
      		    updateRandomPower();
        		updateCoinTripler();
            	updateCoinDoubler();
            	updateMagicalBird();
            	updateMagicalBall();
            
            	//This Switch statement used for updating the obstacle and collision according to theme
                switch (currentTheme) {
        		case 1:
					coffineArrayList.clear();
					catArrayList.clear();
        				pillarArrayList.clear();
        				flyingGhostUpdate();

						demonUpdate();
						collisionDetection();

        				break;
        		case 2:
        				coffineArrayList.clear();
        				catArrayList.clear();
	
		    			updatePillar();
		    			generatePillar();
		    			updatePumpkin();
		   			    walkingGhostUpdate();
		   			collisionDetection();
		    			break;
        		case 3:
	       				pillarArrayList.clear();
		    			flyingGhostUpdate();
		    			updateCoffine();
		    			updateCats();
				    	demonUpdate();
		    			collisionDetection();

                		break;
        		case 4:
				coffineArrayList.clear();
				catArrayList.clear();
		   			pillarArrayList.clear();
		   			walkingGhostUpdate();
		   			firyGhostUpdate();
		   			collisionDetection();
				break;

				default:
					break;
				}
            	// Animation clocks accumulate the frame delta each frame.
            	stateTime+=Gdx.graphics.getDeltaTime();
            	stateTimeCoffine+=Gdx.graphics.getDeltaTime();
            		
        		if(starX <ActorBody.getPosition().x-1){
        			generateStar();
        		}
				// Lets the playing screen read the current frame count as the score.
				LastScore =  scoreCounter;
        }

    	private void updateHurdle() {
    		// Running rotation angle in radians for a type-5 hurdle, advancing 0.05 per frame.
    		angle+=.05f;
    		// Picks a fresh forward jump for the hurdle every frame, so a recycle uses whatever
    		// range the level gives at that moment. Level 1 jumps 31 to 43 units and level 4 jumps
    		// 16 to 28.
    		switch (currentLevel) {
			case 1:
				nextHurdleX = MathUtils.random(31f, 43f);
				break;

			case 2:
				nextHurdleX = MathUtils.random(26f, 38f);
				break;

			case 3:
				nextHurdleX = MathUtils.random(16f, 31f);
				break;

			case 4:
				nextHurdleX = MathUtils.random(16f, 28f);
				break;

			default:
				break;
			}
    		// Each queued body counts as a hit. Its position is recorded, a blast is reported and
    		// a 1000 grace period starts if none is running, and health drops only when no timed
    		// power is active. The body then jumps ahead to a random height and angle.
    		for(int j=0;j<tempHurdleArrayList.size();j++){
    			hurdleType = MathUtils.random(3, 5);
			hurdlePos.add(new HurdlePos(tempHurdleArrayList.get(j).getPosition().x,tempHurdleArrayList.get(j).getPosition().y));
    			worldListener.blast();
    			if(collideImmuneTime<gameRunningTime)
	                collideImmuneTime = gameRunningTime+1000;
		            // The damage step takes a quarter of the full bar width and 0.3 of the witch
		            // gap, so four unprotected hits use up a full bar.
		            if(powerUpTime < gameRunningTime){
        		    	Witchdistance -=.3f;
			 	        WitchPlayingScreen.healthBarWidth -= WitchAssets.NormalFillBar.getRegionWidth()* 0.25f;
             		}		
    			tempHurdleArrayList.get(j).setTransform(new Vector2(tempHurdleArrayList.get(j).getPosition().x + nextHurdleX,
    			MathUtils.random(1, 9)), (float) Math.toRadians(MathUtils.random(0, 360)));
     			tempHurdleArrayList.clear();
    		}
    		// Once the hurdle passes the left edge of the camera it is moved nextHurdleX further
    		// on, with a new random height and angle, and a new type from 3 to 5.
    		if(hurdleObj.HurdleBody.getPosition().x < WitchWorldRenderer.camera.position.x- WORLD_WIDTH * .5f){
				hurdlePos.clear();
    			hurdleType = MathUtils.random(3, 5);
    			hurdleObj.HurdleBody.setTransform(new Vector2(hurdleObj.HurdleBody.getPosition().x +nextHurdleX,
    			MathUtils.random(1, 9)), (float) Math.toRadians(MathUtils.random(0, 360)));
    		}else if (hurdleType == 5) {
    			hurdleObj.HurdleBody.setTransform(new Vector2(hurdleObj.HurdleBody.getPosition().x, hurdleObj.HurdleBody.getPosition().y), angle);
    		}
    	}

        /**
         * Demons are spawned in every theme. Pumpkins are spawned only in theme 2, and theme 3
         * adds cats and coffins to its flying ghosts.
         */
        private void generateObstacle() {
            generateDemon();
            //This Switch statement is used for generating Obstacle according to Theme
            switch (currentTheme) {
    		case 1:
    				generateFlyingGhost();
    				break;
    		case 2:
    				generatePumpkin();
			      	break;
    		case 3:
    				generateFlyingGhost();
    				generateCats();
    				generateCoffine();
            		break;
    		case 4:
            		generateFiryGhost();
            		break;
			default:
				break;
			}
    	 	
     }

    /**
     * Destroys every body in the static world.
     */
    public void sweepDeadBodies() {
    	Array<Body> bodies = new Array<Body>();
    	worldbox.getBodies(bodies);
    	Iterator<Body> iter = bodies.iterator();

    	while (iter.hasNext()) {

    		Body body = iter.next();

    		if (body != null) {

    			/*
    			 * Destroy every body left in the world
    			 */
        			worldbox.destroyBody(body);
    			body.setUserData(null);
    		}

    	}
    	// Sweeps again until the world reports no bodies left.
    	if (worldbox.getBodyCount() != 0)
    		sweepDeadBodies();

    }
          /**
           * Places the finish point 10 units ahead of the camera centre (16 * 0.625). Its
           * rectangle is shifted left by a third of its width and starts just below the world
           * bottom at y = -1.
           */
          private void generateFinishPoint() {
        		  finishPointX = WitchWorldRenderer.camera.position.x +WORLD_WIDTH*.625f;
        		  finishPointRectangle.set(finishPointX-WitchAssets.finishPointRegion.getRegionWidth()/64f/3, -1, WitchAssets.finishPointRegion.getRegionWidth()/64f, WitchAssets.finishPointRegion.getRegionHeight()/16f);

		  }
	     /**
	      * The four branches match levels 1 to 4 and act the same way, except that level 4 does
	      * not advance the theme. While the actor overlaps the finish, speed is pinned to 2.5 and
	      * starRaining is set. Once the camera centre passes the finish's right edge, the finish
	      * is cleared, the witch gap is reset, the score is flagged for submission and the screen
	      * switches to level complete.
	      */
	     private void updateLevel(){
			// Finish point handling for each level
			if ((finishPointRectangle.overlaps(actorObj.actorRectObj)
					|| finishPointRectangle
							.overlaps(actorObj.actorRectHoriz)) && currentLevel == level1) {
				actorSpeed = 2.5f;
				starRaining = true;
				
				if(WitchWorldRenderer.camera.position.x > finishPointX+finishPointRectangle.width){
					finishPointRectangle.set(0,0,0,0);
					finishPointX = -100;
					Witchdistance = 6f;
					// The theme wraps after 4, so theme 4 becomes 1.
					currentTheme++;
					if(currentTheme > 4){
						currentTheme = 1;
					}
					WitchPlayingScreen.scoreSubmitBool = true;
		            WitchPlayingScreen.state = WitchPlayingScreen.LEVEL_COMPLETE;

				}
				}else if((finishPointRectangle.overlaps(actorObj.actorRectObj)|| finishPointRectangle
						.overlaps(actorObj.actorRectHoriz))&& currentLevel == level2){
					actorSpeed = 2.5f;
					starRaining = true;
					if(WitchWorldRenderer.camera.position.x > finishPointX +finishPointRectangle.width){
						finishPointRectangle.set(0,0,0,0);
						finishPointX = -100;
						Witchdistance = 6f;
						currentTheme++;
						if(currentTheme > 4){
							currentTheme = 1;
						}
						WitchPlayingScreen.scoreSubmitBool = true;
			            WitchPlayingScreen.state = WitchPlayingScreen.LEVEL_COMPLETE;
					}
					}else if((finishPointRectangle.overlaps(actorObj.actorRectObj)|| finishPointRectangle
							.overlaps(actorObj.actorRectHoriz))&& currentLevel == level3){
						actorSpeed = 2.5f;
						starRaining = true;
						if(WitchWorldRenderer.camera.position.x > finishPointX+finishPointRectangle.width){
							finishPointRectangle.set(0,0,0,0);
							finishPointX = -100;
							Witchdistance = 6f;
							currentTheme++;
							if(currentTheme > 4){
								currentTheme = 1;
							}
							WitchPlayingScreen.scoreSubmitBool = true;
				            WitchPlayingScreen.state = WitchPlayingScreen.LEVEL_COMPLETE;
						}
						}else if((finishPointRectangle.overlaps(actorObj.actorRectObj)|| finishPointRectangle
								.overlaps(actorObj.actorRectHoriz))&& currentLevel == level4){
									actorSpeed = 2.5f;
									starRaining = true;
									if(WitchWorldRenderer.camera.position.x > finishPointX+finishPointRectangle.width){
										finishPointRectangle.set(0,0,0,0);
										finishPointX = -100;
										Witchdistance = 6f;
										WitchPlayingScreen.scoreSubmitBool = true;
						                WitchPlayingScreen.state = WitchPlayingScreen.LEVEL_COMPLETE;
									}
										
			
    		}else{
    			// Covers frames with no overlap and levels outside 1 to 4.
    			starRaining = false;
    		}
    	}

        /**
         * Walking ghosts are the demon-list entries. They drift left 0.01 per frame on top of the
         * camera scroll.
         */
        private void walkingGhostUpdate(){
    	for (int i = 0; i < demonArrayList.size(); i++) {
            //Get each componenet of demon Arraylist
    		Obstacle walkingGhostTemp = demonArrayList.get(i);
            walkingGhostTemp.x -= .01f;
            walkingGhostTemp.updateObstacle(walkingGhostTemp.x, walkingGhostTemp.y, WALKINGGHOST);
            //Removed once it leaves the camera to the left
            if (walkingGhostTemp.x < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
                // Removing by object inside an index loop shifts the later entries down one place.
                demonArrayList.remove(walkingGhostTemp);
                demonArrayList.trimToSize();
	       }
        }
	}

		/**
		 * The power box is tried first. Odd levels add a coin doubler and even levels a coin
		 * tripler, then the magnet and coin pattern follow.
		 */
		private void generatePowerUps() {
    		generateRandomPower();
    		switch (currentLevel) {
			case 1:
				 generateCoinDoubler();
				break;
			case 2:
				 generateCoinTripler();
					break;
			case 3:
				 generateCoinDoubler();
				break;
			case 4:
				 generateCoinTripler();
					break;

			default:
				break;
			}
             generateMagnet();
             generateCoinsPattern();
     }


  	/**
  	 * Spawns only while no ball exists, so at most one ball at a time. A physics body is created
  	 * alongside the PowerUp that tracks its position.
  	 */
  	private void generateMagicalBalls() {
          if(magicalBallArrayList.size()==0){
          	magicalBallX = magicalBirdX+.05f;
          	magicalBallY =  9;
          	magicalBallBody = new MagicalBall(magicalBallX, magicalBallY);
          	PowerUp magicalBallObj = new PowerUp(magicalBallX, magicalBallY);
          	magicalBallArrayList.add(magicalBallObj);
          }
  	}

    /**
     * The ball falls 1 unit per frame and is held 0.9 to the right of magicalBirdX, with its body
     * moved along.
     */
    public void updateMagicalBall(){
    	for (int i = 0; i < magicalBallArrayList.size(); i++) {
    		PowerUp magicalBallObjTemp = magicalBallArrayList.get(i);
    		magicalBallObjTemp.y -= 1f;
    		magicalBallObjTemp.x = magicalBirdX + .9f;
    		magicalBallBody.BallBody.setTransform(magicalBallObjTemp.x,magicalBallObjTemp.y , 0);
    		magicalBallObjTemp.updatePower(magicalBallObjTemp.x,magicalBallObjTemp.y , MAGICALBALL);
            // With the camera centred at y = 5.33, the bottom edge is 0, so a ball spawned at 9
            // falls to -1 and is removed after 10 frames. Its body is destroyed when it is
            // removed.
            if (magicalBallObjTemp.y < WitchWorldRenderer.camera.position.y-WORLD_HEIGHT/2) {
                magicalBallArrayList.remove(magicalBallObjTemp);
                worldbox.destroyBody(magicalBallBody.BallBody);
                magicalBallArrayList.trimToSize();
            }   
		}
	}

	/**
	 * A power box appears every RandomPowerCurrent frames, and only while no timed power is
	 * running. It spawns 10 to 20 units ahead at an integer height from 1 to 7.
	 */
	private void generateRandomPower() {
    	if ((scoreCounter % RandomPowerCurrent == 0 && powerUpTime < gameRunningTime ) ) {
    		firstTileX = WitchWorldRenderer.camera.position.x+ MathUtils.random(10, 20);
            PowerUp powerBoxObj = new PowerUp(firstTileX,
            									MathUtils.random(1, 7));
			RandomPowerArrayList.add(powerBoxObj);
		}
	}
    /**
     * Power boxes do not move themselves; the camera scrolls past them, and they are dropped once
     * they fall behind its left edge.
     */
    private void updateRandomPower() {
    	for (int i = 0; i < RandomPowerArrayList.size(); i++) {
            PowerUp powerBoxObjTemp = RandomPowerArrayList.get(i);
            powerBoxObjTemp.updatePower(powerBoxObjTemp.x, powerBoxObjTemp.y, 
            						 POWERBOX);
            if (powerBoxObjTemp.x < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
                RandomPowerArrayList.remove(powerBoxObjTemp);
                RandomPowerArrayList.trimToSize();
            }
		}
	}
	/**
	 * A coin tripler appears every 1000 frames while no coin power is active, 10 to 20 units ahead
	 * at a height from 3 to 8.
	 */
	private void generateCoinTripler() {
    	if ((scoreCounter % coinTriplerFrequency == 0&& sudoPowerUpTime < gameRunningTime)) {
    		firstTileX = WitchWorldRenderer.camera.position.x+ MathUtils.random(10, 20);
            PowerUp coinTriplerObj = new PowerUp(firstTileX,
            									MathUtils.random(3, 8));
			coinTriplerArrayList.add(coinTriplerObj);
		}
	}
    private void updateCoinTripler() {
    	for (int i = 0; i < coinTriplerArrayList.size(); i++) {
            PowerUp coinTriplerObjTemp = coinTriplerArrayList.get(i);
            coinTriplerObjTemp.updatePower(coinTriplerObjTemp.x, coinTriplerObjTemp.y, 
            						 	COINTRIPLER);
            if (coinTriplerObjTemp.x < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
                coinTriplerArrayList.remove(coinTriplerObjTemp);
                coinTriplerArrayList.trimToSize();
            }
		}
	}
    /**
     * Creates at most one bird. It starts one world width behind the camera centre, off screen to
     * the left.
     */
    private void generateMagicalBird() {
    	if (magicalBirdArrayList.size() == 0) {
    		//Setting co-ordinates accoring to generation conditions
    		firstTileX = WitchWorldRenderer.camera.position.x-(WORLD_WIDTH);
    		magicalBirdX =firstTileX ;
            PowerUp magicalBirdObj = new PowerUp(magicalBirdX, magicalBirdY);
			//add temp MagicalBird object to MagicalBird ArrayList
            magicalBirdArrayList.add(magicalBirdObj);
		}
	}
    /**
     * The bird closes in by actorSpeed/20 per frame until it is within 1 unit of the camera
     * centre, then stays pinned there and keeps dropping balls.
     */
    private void updateMagicalBird() {
        for (int i = 0; i < magicalBirdArrayList.size(); i++) {
            PowerUp magicalBirdObjTemp = magicalBirdArrayList.get(i);
            if(magicalBirdObjTemp.x < WitchWorldRenderer.camera.position.x-1){
            magicalBirdObjTemp.x += actorSpeed/20;
            }else{
            		magicalBirdObjTemp.x = WitchWorldRenderer.camera.position.x;
            		generateMagicalBalls();
            }
            	// The bird is always drawn at the camera centre, whatever its stored x.
            	magicalBirdX = WitchWorldRenderer.camera.position.x;
            magicalBirdObjTemp.updatePower(magicalBirdX, magicalBirdY,
                    						MAGICALBIRD);
		}
	}
    /**
     * A magnet appears every 350 frames while no coin power is active, at a height from 2 to 8.
     */
    private void generateMagnet() {
    	if ((scoreCounter % 350 == 0 && sudoPowerUpTime < gameRunningTime)) {
    		firstTileX = WitchWorldRenderer.camera.position.x+ MathUtils.random(10, 20);
            PowerUp magnetObj = new PowerUp(firstTileX,
            									MathUtils.random(2, 8));
			magnetArrayList.add(magnetObj);
		}
	}
    private void updateMagnet() {
    	for (int i = 0; i < magnetArrayList.size(); i++) {
            PowerUp magnetObjTemp = magnetArrayList.get(i);
            magnetObjTemp.updatePower(magnetObjTemp.x, magnetObjTemp.y, 
            						 MAGNET);
            if (magnetObjTemp.x < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
                magnetArrayList.remove(magnetObjTemp);
                magnetArrayList.trimToSize();
            }
		}
	}
    /**
     * A coin doubler appears every 1100 frames while no coin power is active.
     */
    private void generateCoinDoubler() {
    	if ((scoreCounter % coinDoublerFrequency == 0&& sudoPowerUpTime < gameRunningTime)) {
    		firstTileX = WitchWorldRenderer.camera.position.x+ MathUtils.random(10, 20);
            PowerUp coinDoublerObj = new PowerUp(firstTileX,
            									MathUtils.random(3, 8));
			coinDoublerArrayList.add(coinDoublerObj);
		}
	}
    private void updateCoinDoubler() {
    	for (int i = 0; i < coinDoublerArrayList.size(); i++) {
            PowerUp coinDoublerObjTemp = coinDoublerArrayList.get(i);
            coinDoublerObjTemp.updatePower(coinDoublerObjTemp.x, coinDoublerObjTemp.y, 
            						 COINDOUBLER);
            if (coinDoublerObjTemp.x < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
                coinDoublerArrayList.remove(coinDoublerObjTemp);
                coinDoublerArrayList.trimToSize();
            }
		}
	}
	/**
	 * Firy ghosts move left 0.05 per frame, five times faster than demons.
	 */
	private void firyGhostUpdate() {
    	for (int i = 0; i < ThemeObstacleArrayList.size(); i++) {
            //Get each componenet of theme obstacle Arraylist
            Obstacle ghostObjTemp = ThemeObstacleArrayList.get(i);
            ghostObjTemp.x -= .05f;
            ghostObjTemp.updateObstacle(ghostObjTemp.x, ghostObjTemp.y, FIRYGHOST);
            //Removed once it leaves the camera to the left
            if (ghostObjTemp.x < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
                ThemeObstacleArrayList.remove(ghostObjTemp);
                ThemeObstacleArrayList.trimToSize();
            }
		}
	
	}
    /**
     * Flying ghosts move left 0.05 per frame in themes 1 and 3.
     */
    private void flyingGhostUpdate(){
    	for (int i = 0; i < ThemeObstacleArrayList.size(); i++) {
            //Get each componenet of theme obstacle Arraylist
            Obstacle ghostObjTemp = ThemeObstacleArrayList.get(i);
            ghostObjTemp.x -= .05f;
            ghostObjTemp.updateObstacle(ghostObjTemp.x, ghostObjTemp.y, FLYINGGHOST);
            //Removed once it leaves the camera to the left
            if (ghostObjTemp.x < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
                ThemeObstacleArrayList.remove(ghostObjTemp);
                ThemeObstacleArrayList.trimToSize();
            }
		}
	}
    /**
     * Pumpkins use the shared theme list in theme 2 and move like flying ghosts.
     */
    private void updatePumpkin() {
    	for (int i = 0; i < ThemeObstacleArrayList.size(); i++) {
            //Get each componenet of theme obstacle Arraylist
            Obstacle pumpkinObjTemp = ThemeObstacleArrayList.get(i);
            pumpkinObjTemp.x -= .05f;
            pumpkinObjTemp.updateObstacle(pumpkinObjTemp.x, pumpkinObjTemp.y, PUMPKIN);
            //Removed once it leaves the camera to the left
            if (pumpkinObjTemp.x < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
                ThemeObstacleArrayList.remove(pumpkinObjTemp);
                ThemeObstacleArrayList.trimToSize();
            }
		}
	

	}
    /**
     * Spawns a flying ghost every 200 frames, at a random distance within the level's range ahead
     * of the camera.
     */
    private void generateFlyingGhost() {
    	if ((scoreCounter % 200== 0)) {
    		//Setting co-ordinates accoring to generation conditions
    		firstTileX = WitchWorldRenderer.camera.position.x+ MathUtils.random(ThemeObstacleMIN, ThemeObstacleMAX);
    		generateFlyingGhostPattern(flyingGhostPatterns,firstTileX);
		}
	}
    private void generateFlyingGhostPattern(int flyinghostPatterns2,float firstTileX2) {
    	// The result of this random call is not stored, so it has no effect. The ghost's x comes
    	// from the field firstTileX, not from the parameter.
    	MathUtils.random(1, 3);
    		pumpkinX =firstTileX ;
            pumpkinY =  MathUtils.random(3, 8);
            setFlyingGhost(pumpkinX, pumpkinY);
	}		
	private void setFlyingGhost(float flyingGhostX, float flyingGhostY) {
        Obstacle flyingGhostObj = new Obstacle(flyingGhostX, flyingGhostY);
		//add flying ghost object to theme obstacle ArrayList
        ThemeObstacleArrayList.add(flyingGhostObj);
	}
	/**
	 * Spawns a pumpkin every 250 frames, at an integer height from 2 to 8.
	 */
	private void generatePumpkin() {
    	if ((scoreCounter % 250== 0)) {
    		//Setting co-ordinates accoring to generation conditions
    		firstTileX = WitchWorldRenderer.camera.position.x+ MathUtils.random(ThemeObstacleMIN, ThemeObstacleMAX);
    		generatePumpkinPattern(pumpkinPatterns,firstTileX);
		}
	}
    private void generatePumpkinPattern(int pumpkinPatterns2,float firstTileX2) {
    		pumpkinX =firstTileX ;
            pumpkinY =  MathUtils.random(2, 8);
            setPumpkin(pumpkinX, pumpkinY);
	}
	private void setPumpkin(float pumpkinX, float pumpkinY) {
        Obstacle pumpkinObj = new Obstacle(pumpkinX, pumpkinY);
		//add pumpkin object to theme obstacle ArrayList
        ThemeObstacleArrayList.add(pumpkinObj);
	}
    /**
     * A demon appears every 350 frames, 8 units ahead, at the fixed height demonY.
     */
    private void generateDemon() {
		if ((scoreCounter % 350 == 0)) {
			Obstacle demonObstacle = new Obstacle(
					WitchWorldRenderer.camera.position.x + 8f, demonY);
			demonArrayList.add(demonObstacle);
		}
	}
    /**
     * Demons move left 0.01 per frame, so they stay on screen longer than ghosts.
     */
    private void demonUpdate(){
			for (int i = 0; i < demonArrayList.size(); i++) {
				// Get each componenet of demon Arraylist
				Obstacle demonTemp = demonArrayList.get(i);
				demonTemp.x -= .01f;
				demonTemp.updateObstacle(demonTemp.x, demonTemp.y, DEMON);
				// Removed once it leaves the camera to the left
				if (demonTemp.x < WitchWorldRenderer.camera.position.x
						- WORLD_WIDTH / 2) {
					demonArrayList.remove(demonTemp);
					demonArrayList.trimToSize();
				}
            }
	}
    /**
     * A cat appears every 1300 frames, 10 units ahead, at a fixed height of 1.5.
     */
    private void generateCats() {
        if (scoreCounter % 1300 == 0) {
            Obstacle catObj = new Obstacle(WitchWorldRenderer.camera.position.x + 10f, 1.5f);
            catArrayList.add(catObj);
        }
    }
    private void updateCats() {
        for (int i = 0; i < catArrayList.size(); i++) {
            Obstacle catObjTemp = catArrayList.get(i);
            catObjTemp.x -= .006f;
            catObjTemp.updateObstacle(catObjTemp.x, catObjTemp.y, CAT);

            // A cat is removed only after its right edge (x plus region width / 64) has passed the
            // camera's left edge, so it does not vanish while still partly visible.
            if (catObjTemp.x + (WitchAssets.catRegion.getRegionWidth() / 64f) < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
                catArrayList.remove(catObjTemp);
                catArrayList.trimToSize();
            }
        }
    }
    /**
     * A coffin appears every 500 frames, just over 3.3 units ahead, at y = -0.15 near the floor.
     */
    private void generateCoffine() {
        if (scoreCounter % 500== 0) {
        	Obstacle coffineObj = new Obstacle(
        			WitchWorldRenderer.camera.position.x + MathUtils.random(3.328125f, 3.4375f), -.15f);
			coffineArrayList.add(coffineObj);
		}
	}
    private void updateCoffine() {
        for (int i = 0; i < coffineArrayList.size(); i++) {
            Obstacle coffineObjTemp = coffineArrayList.get(i);
            coffineObjTemp.x -= .006f;
            coffineObjTemp.updateObstacle(coffineObjTemp.x, coffineObjTemp.y, COFFINE);

            if (coffineObjTemp.x + (WitchAssets.coffineReg.getRegionWidth() / 64f) < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
            	coffineArrayList.remove(coffineObjTemp);
            	coffineArrayList.trimToSize();
            }
        }
    }
    /**
     * Pillars spawn on multiples of 400 or of 700. A frame that is a multiple of both (2800, 5600,
     * ...) still spawns only one pillar.
     */
    private void generatePillar() {
        if (scoreCounter % 400== 0 || scoreCounter % 700 == 0) {
        	Obstacle pillarObj = new Obstacle(
        			WitchWorldRenderer.camera.position.x + 10f, 0);
			pillarArrayList.add(pillarObj);
		}
	}
    /**
     * Pillars do not move; the removal test reads pillarX, which updateObstacle maintains.
     */
    private void updatePillar() {
        for (int i = 0; i < pillarArrayList.size(); i++) {
        	Obstacle pillarObjTemp = pillarArrayList.get(i);
            pillarObjTemp.updateObstacle(pillarObjTemp.x, pillarObjTemp.y, PILLAR);
            if (pillarObjTemp.pillarX + (WitchAssets.pillarRegion.getRegionWidth() / 64f) < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
            	pillarArrayList.remove(pillarObjTemp);
            	pillarArrayList.trimToSize();
            }
        }
    }
        
        /**
         * Coins hold their place and are removed once behind the camera. Magnet pull changes their
         * position in coinCollision.
         */
        private void updateCoinsPattern() {
        	for (int i = 0; i < starCoinArrayList.size(); i++) {
                Obstacle starObjTemp = starCoinArrayList.get(i);
                starObjTemp.updateObstacle(starObjTemp.x, starObjTemp.y, STARCOIN);
                if (starObjTemp.x < WitchWorldRenderer.camera.position.x-WORLD_WIDTH/2) {
                    starCoinArrayList.remove(starObjTemp);
                    starCoinArrayList.trimToSize();
                }
    		}
        }
        /**
         * A firy ghost appears every 200 frames, 10 units ahead (16 / 1.6), at an integer height
         * from 2 to 9.
         */
        private void generateFiryGhost() {
            if (scoreCounter % 200 == 0) {
        		//Setting co-ordinates accoring to generation conditions
        		firstTileX = WitchWorldRenderer.camera.position.x+ WORLD_WIDTH/1.6f;
        		generateFiryGhostPattern(batsPatterns,firstTileX);
            }
        }
        private void generateFiryGhostPattern(int batsPatterns2,float firstTileX2) {
	    		batsX =firstTileX2 ;
	            batsY =  MathUtils.random(2, 9);
	            setBats(batsX, batsY);
    	}

        private void setBats(float batX, float batY) {
            Obstacle batObj = new Obstacle(batX, batY);
    		//add bat object to theme obstacle ArrayList
            ThemeObstacleArrayList.add(batObj);
    	}
        /**
         * Power boxes, demons, coins and coin powers are tested in every theme, followed by the
         * obstacle kinds of the current theme.
         */
        private void collisionDetection(){
        	collisionRandomPowerBox(currentLevel);
            demonCollision();
            coinCollision();
            magnetCollision();
            coinDoublerCollision();
            coinTriplerCollision();

        // In themes 2 and 4, WalkingGhostCollision also tests the demon list, using each entry's
        // walking-ghost rectangle.
        switch (currentTheme) {
        case 1:
	    	flyingGhostCollision();
	    	break;
	    case 2:
	    	WalkingGhostCollision();
	    	pumkinCollision();
    		break;
	    case 3:
	    	flyingGhostCollision();
	    	cofineCollision();
    		break;
	    case 4:
	    	WalkingGhostCollision();
		    firyGhostCollision();
	    	break;
	default:
			break;
		}
    }
    
        /**
         * Picking up a box restores a quarter of the health bar only when it is not already full.
         * It then starts a timed power lasting powerUpTimeValue and advances powerVal. The power
         * granted is then chosen by level.
         */
        private void collisionRandomPowerBox(int currentLevel) {
        	for (int i = 0; i < RandomPowerArrayList.size(); i++) {
                PowerUp powerBoxObj = RandomPowerArrayList.get(i);
                	if (powerBoxObj.powerBoxRect.overlaps(actorObj.actorRectObj)|| powerBoxObj.powerBoxRect.overlaps(actorObj.actorRectHoriz)) {
		                  if (WitchPlayingScreen.healthBarWidth < WitchAssets.NormalFillBar.getRegionWidth()) {
                        	  worldListener.powerUp();
	        			 	Witchdistance +=.3f;
	        			 	WitchPlayingScreen.healthBarWidth += WitchAssets.NormalFillBar.getRegionWidth()* 0.25f;
                          }	
		        // Restarts the deadline on every pickup, so a second box during an active power
		        // extends it instead of stacking.
		        powerUpTime = gameRunningTime + powerUpTimeValue;
		             // With powerVal at 7 the pickup wraps it to 4; otherwise it goes up by one,
		             // so 4 becomes 5.
		             if (powerVal < magicalbird){
		            	 powerVal++;
		            	 }else{
		            		 powerVal = immunePower;
		            	 }

					// Level 1 draws the power at random from 4 to 5, so only immunity or fast
					// movement. The magical-bird branch is never taken there and any bird is
					// cleared.
					if(currentLevel == 1){
						currentPower = MathUtils.random(immunePower,screenfastPower);
                            if(currentPower == magicalbird){
                                generateMagicalBird();
                            }else{
                                magicalBirdArrayList.clear();
                            }
				        		
						
 					}else if(currentLevel == 2){
						// Levels 2 to 4 take the cycled value, so successive boxes grant 5, 6, 7,
						// 4 and so on, and only a 7 brings the bird.
						currentPower = powerVal;
                            if(currentPower == magicalbird){
                                generateMagicalBird();
                            }else{
                                magicalBirdArrayList.clear();
                            }
				        		
				      
					
 					}else if(currentLevel == 3){
						currentPower = powerVal;
                            if(currentPower == magicalbird){
                                generateMagicalBird();
                            }else{
                                magicalBirdArrayList.clear();
                            }
					
				}else if(currentLevel == 4){
							currentPower = powerVal;
                            if(currentPower == magicalbird){
                                generateMagicalBird();
                            }else{
                                magicalBirdArrayList.clear();
                            }
					
				}
                		RandomPowerArrayList.remove(i);
                	}
		        }
		        // Runs every frame, not only on pickup. It keeps powerActor matching the active
		        // power, shakes the camera each frame of fast movement, and clears the bird once
		        // no power holds it.
		        if ((powerUpTime > gameRunningTime && currentPower == immunePower)){
		           powerActor = immunePower;
		        	}else if ((powerUpTime > gameRunningTime && currentPower == screenfastPower)){
		        		powerActor = screenfastPower;
		                shake(Gdx.graphics.getDeltaTime());
		            }else if ((powerUpTime > gameRunningTime && currentPower == dragon)){
		              powerActor = dragon;
		            }else if ((powerUpTime > gameRunningTime && currentPower == magicalbird)){
			              powerActor = magicalbird;
		                    }else{
		                        magicalBirdArrayList.clear();
			                }
        	
        }
        /**
         * Catching a tripler reports through the magnet callback and makes coins worth 3 for
         * 10000, replacing any other coin power.
         */
        private void coinTriplerCollision() {
        	for (int i = 0; i < coinTriplerArrayList.size(); i++) {
                PowerUp coinTriplerObj = coinTriplerArrayList.get(i);
            	if (coinTriplerObj.coinTriplerRect.overlaps(actorObj.actorRectObj)|| coinTriplerObj.coinTriplerRect.overlaps(actorObj.actorRectHoriz)) {
        			worldListener.magnet();
                 // Sharing the single coin-power slot means the tripler, doubler and magnet can
                 // never be active together.
                 sudoPowerUpTime = gameRunningTime + 10000;
                 currentSudoPower = coinTriplePower;
                 	coinTriplerArrayList.remove(i);
            	}
		        }
		}
    	private void coinDoublerCollision() {
        	for (int i = 0; i < coinDoublerArrayList.size(); i++) {
                PowerUp coinDoublerObj = coinDoublerArrayList.get(i);
            	if (coinDoublerObj.coinDoublerRect.overlaps(actorObj.actorRectObj)|| coinDoublerObj.coinDoublerRect.overlaps(actorObj.actorRectHoriz)) {
        			worldListener.magnet();
                 sudoPowerUpTime = gameRunningTime + 10000;
                 currentSudoPower = coinDoublerPower;
                 	coinDoublerArrayList.remove(i);
            	}
		        }
		}
        private void magnetCollision() {
        	for (int i = 0; i < magnetArrayList.size(); i++) {
                PowerUp magObj = magnetArrayList.get(i);
            	if (magObj.magnetRect.overlaps(actorObj.actorRectObj)|| magObj.magnetRect.overlaps(actorObj.actorRectHoriz)) {
            		worldListener.magnet();
                 sudoPowerUpTime = gameRunningTime + 10000;
                 currentSudoPower = magnetPower;
                 	magnetArrayList.remove(i);
            	}
		        }
		}
	/**
	 * Applies to one coin and is called every frame while the magnet is active. It pulls a coin
	 * that lies within 5 units of the actor and below the top of the screen straight toward the
	 * actor.
	 */
	private void startMagnetEffect(Obstacle coinObj) {
    	if(actorSpeed > 15){
    	Object_Velocity = .35f;
    	}
		Circle magnetCircle = new Circle(ActorBody.getPosition().x, ActorBody.getPosition().y,5f);
		if (magnetCircle.contains(coinObj.x, coinObj.y)&& coinObj.y < WitchWorldRenderer.camera.position.y+(WORLD_HEIGHT) / 2) {
			double coinXDiff = (ActorBody.getPosition().x - coinObj.x);
			double coinYDiff = (ActorBody.getPosition().y - coinObj.y);
			// atan2 of the offset from coin to actor gives the pull direction. A coin 3 units to
			// the right at the same height gives theta = pi, so it moves 0.3 left per frame and
			// reaches the actor in 10 frames.
			magnetTheta = Math.atan2(coinYDiff, coinXDiff);

		coinObj.x += Object_Velocity
				* Math.cos(magnetTheta);
		coinObj.y += Object_Velocity
				* Math.sin(magnetTheta);
	}
}
        /**
         * A touched coin adds 2 under the doubler, 3 under the tripler and 1 otherwise, then it is
         * removed.
         */
        private void coinCollision() {
        	for (int i = 0; i < starCoinArrayList.size(); i++) {
                Obstacle coinObj = starCoinArrayList.get(i);
            	if (coinObj.coinRect.overlaps(actorObj.actorRectObj)|| coinObj.coinRect.overlaps(actorObj.actorRectHoriz)) {
        			worldListener.coin();
                    if (sudoPowerUpTime > gameRunningTime && currentSudoPower == coinDoublerPower) {
                    	coinCounter=coinCounter+2;
                    } else if (sudoPowerUpTime > gameRunningTime && currentSudoPower == coinTriplePower) {
                    	coinCounter=coinCounter+3;
						} else {
                    	coinCounter++;
                    	}
            		starCoinArrayList.remove(i);
            	}
            	// The magnet pull is applied even to a coin just collected on this pass.
            	if (sudoPowerUpTime > gameRunningTime && currentSudoPower == magnetPower) {
	                startMagnetEffect(coinObj);
            	}
		}
	}
        /**
         * A coffin the actor touches always explodes and is removed. The actor takes damage only
         * when no timed power is active and the 1000 grace period has passed. Otherwise a coffin
         * hit by the single magical ball is destroyed without any cost.
         */
        private void cofineCollision() {
        	for (int i = 0; i < coffineArrayList.size(); i++) {
                Obstacle coffineObj = coffineArrayList.get(i);
                if (coffineObj.coffineRect.overlaps(actorObj.actorRectObj)|| coffineObj.coffineRect.overlaps(actorObj.actorRectHoriz)) {
        			worldListener.blast();
        			blastCoffineX = coffineObj.coffineRect.x;
            		blastCoffineY = coffineObj.coffineRect.y;
            		blastTimeCoffine = System.currentTimeMillis() + 1000;
                	// The grace period starts at the damaging hit, so a second obstacle within
                	// 1000 ms explodes but costs nothing.
                	if (powerUpTime < gameRunningTime && collideImmuneTime < System.currentTimeMillis() ) {
    	                collideImmuneTime = System.currentTimeMillis()+collideImmuneValue;
    		        	Witchdistance -=.3f;
				 	WitchPlayingScreen.healthBarWidth -= WitchAssets.NormalFillBar.getRegionWidth()* 0.25f;
                    	coffineArrayList.remove(i);
                	} else {
                	coffineArrayList.remove(i);
                	}
                } else if (magicalBallArrayList.size()>0) {
                	// Only one magical ball exists at a time
                	PowerUp magicBallsObj = magicalBallArrayList.get(0);
                	// Only the first ball is tested, because generateMagicalBalls allows only one.
                	if (magicBallsObj.magicBallRect.overlaps(coffineObj.coffineRect)) {
                		blastCoffineX = coffineObj.coffineRect.x;
                		blastCoffineY = coffineObj.coffineRect.y;
                		blastTimeCoffine = System.currentTimeMillis() + 1000;
                		coffineArrayList.remove(i);
                	}
                }
		}
	}
    
        /**
         * Same pattern as the coffin test. In addition, a hit sets actorBlastTime for 2000 ms.
         */
        private void firyGhostCollision() {
        	for (int i = 0; i < ThemeObstacleArrayList.size(); i++) {
                Obstacle firyGhostObj = ThemeObstacleArrayList.get(i);
                if (firyGhostObj.firyGhostRect.overlaps(actorObj.actorRectObj)|| firyGhostObj.firyGhostRect.overlaps(actorObj.actorRectHoriz)) {
        			worldListener.blast();
        			blastFiryGhostX = firyGhostObj.firyGhostRect.x;
        			blastFiryGhostY = firyGhostObj.firyGhostRect.y;
        			blastTimeFiryGhost = System.currentTimeMillis() + 1000;
        			// Set on every contact, even when immunity blocks the damage.
        			actorBlastTime= System.currentTimeMillis()+2000;

                	if (powerUpTime < gameRunningTime && collideImmuneTime < System.currentTimeMillis()) {
    	                collideImmuneTime = System.currentTimeMillis()+collideImmuneValue;
    		        	Witchdistance -=.3f;
				 	WitchPlayingScreen.healthBarWidth -= WitchAssets.NormalFillBar.getRegionWidth()* 0.25f;
                    	ThemeObstacleArrayList.remove(i);
                	} else {
                	ThemeObstacleArrayList.remove(i);
                	}
                	} else  if (magicalBallArrayList.size()>0) {
                    	PowerUp magicBallsObj = magicalBallArrayList.get(0);
                    	if (magicBallsObj.magicBallRect.overlaps(firyGhostObj.firyGhostRect)) {
                    		blastFiryGhostX = firyGhostObj.firyGhostRect.x;
                    		blastFiryGhostY = firyGhostObj.firyGhostRect.y;
                    		blastTimeFiryGhost = System.currentTimeMillis() + 1000;
                    		ThemeObstacleArrayList.remove(i);
                    	}
                    }
		
			}
	}
        /**
         * Pumpkins follow the same hit, immunity and ball rules as the other theme obstacles.
         */
        private void pumkinCollision() {
	        	for (int i = 0; i < ThemeObstacleArrayList.size(); i++) {
	                Obstacle pumpkinObj = ThemeObstacleArrayList.get(i);
	                if (pumpkinObj.pumpKinRect.overlaps(actorObj.actorRectObj)|| pumpkinObj.pumpKinRect.overlaps(actorObj.actorRectHoriz)) {
	        			worldListener.blast();
	        			blastPumpkinX = pumpkinObj.pumpKinRect.x;
	        			blastPumpkinY = pumpkinObj.pumpKinRect.y;
	        			blastTimePumpkin = System.currentTimeMillis() + 1000;
	        			actorBlastTime= System.currentTimeMillis()+2000;

		            	if (powerUpTime < gameRunningTime && collideImmuneTime < System.currentTimeMillis()) {
		    	                collideImmuneTime = System.currentTimeMillis()+collideImmuneValue;
		    		        	Witchdistance -=.3f;
					 	WitchPlayingScreen.healthBarWidth -= WitchAssets.NormalFillBar.getRegionWidth()* 0.25f;
		                    	ThemeObstacleArrayList.remove(i);
		                	} else {
		                	ThemeObstacleArrayList.remove(i);
		                	}
		                } else if (magicalBallArrayList.size()>0) {
    	                	PowerUp magicBallsObj = magicalBallArrayList.get(0);
    	                	if (magicBallsObj.magicBallRect.overlaps(pumpkinObj.pumpKinRect)) {
    	                		blastPumpkinX = pumpkinObj.pumpKinRect.x;
    	                		blastPumpkinY = pumpkinObj.pumpKinRect.y;
    	                		blastTimePumpkin = System.currentTimeMillis() + 1000;
    	                		ThemeObstacleArrayList.remove(i);
    	                	}
    	                }
			}
		
	       }

		/**
		 * Tests demon-list entries using their walking-ghost rectangles; runs in themes 2 and 4.
		 */
		private void WalkingGhostCollision() {
	        	for (int i = 0; i < demonArrayList.size(); i++) {
	                Obstacle walkingGhostObj = demonArrayList.get(i);
	                if (walkingGhostObj.walkinGhostRect.overlaps(actorObj.actorRectObj)|| walkingGhostObj.walkinGhostRect.overlaps(actorObj.actorRectHoriz)) {
	        			worldListener.blast();
	        			blastWalkingGhostX = walkingGhostObj.walkinGhostRect.x;
	        			blastWalkingGhostY = walkingGhostObj.walkinGhostRect.y;
	        			blastTimeWalkingGhost = System.currentTimeMillis() + 1000;
	        			actorBlastTime= System.currentTimeMillis()+2000;

		            	if (powerUpTime < gameRunningTime && collideImmuneTime < System.currentTimeMillis()) {
		    	                collideImmuneTime = System.currentTimeMillis()+collideImmuneValue;
		    		        	Witchdistance -=.3f;
					 	WitchPlayingScreen.healthBarWidth -= WitchAssets.NormalFillBar.getRegionWidth()* 0.25f;
		                    	demonArrayList.remove(i);
		                	} else {
		                	demonArrayList.remove(i);
		                	}
		                } else if (magicalBallArrayList.size()>0) {
                        	PowerUp magicBallsObj = magicalBallArrayList.get(0);
                        	if (magicBallsObj.magicBallRect.overlaps(walkingGhostObj.walkinGhostRect)) {
                        		blastWalkingGhostX = walkingGhostObj.walkinGhostRect.x;
                        		blastWalkingGhostY = walkingGhostObj.walkinGhostRect.y;
                        		blastTimeWalkingGhost = System.currentTimeMillis() + 1000;
                        		demonArrayList.remove(i);
                        	}
                        }
			}
		}
			
		
		/**
		 * Flying ghosts record their blast position in blastObsX/Y and blastTime rather than in
		 * fields named for the kind.
		 */
		private void flyingGhostCollision() {
        	for (int i = 0; i < ThemeObstacleArrayList.size(); i++) {
                Obstacle flyingGhostObj = ThemeObstacleArrayList.get(i);
                    if (flyingGhostObj.flyingGhostRect.overlaps(actorObj.actorRectObj)|| flyingGhostObj.flyingGhostRect.overlaps(actorObj.actorRectHoriz)) {
    	    			worldListener.blast();
    	    			blastObsX = flyingGhostObj.flyingGhostRect.x;
                		blastObsY = flyingGhostObj.flyingGhostRect.y;
                		blastTime = System.currentTimeMillis() + 1000;
            			actorBlastTime= System.currentTimeMillis()+2000;

                       if (powerUpTime < gameRunningTime && collideImmuneTime < System.currentTimeMillis()  ) {
                           collideImmuneTime = System.currentTimeMillis()+collideImmuneValue;
                            Witchdistance -=.3f;
						 	WitchPlayingScreen.healthBarWidth -= WitchAssets.NormalFillBar.getRegionWidth()* 0.25f;
                           ThemeObstacleArrayList.remove(i);
                        } else {
                            ThemeObstacleArrayList.remove(i);
                        }
                    } else if (magicalBallArrayList.size()>0) {
                    	PowerUp magicBallsObj = magicalBallArrayList.get(0);
                    	if (magicBallsObj.magicBallRect.overlaps(flyingGhostObj.flyingGhostRect)) {
                    		blastObsX = flyingGhostObj.flyingGhostRect.x;
                    		blastObsY = flyingGhostObj.flyingGhostRect.y;
                    		blastTime = System.currentTimeMillis() + 1000;
                    		ThemeObstacleArrayList.remove(i);
                    	}
                    }
		}
	}
        /**
         * Runs in every theme alongside WalkingGhostCollision. It uses the demon rectangle and
         * does not set actorBlastTime.
         */
        private void demonCollision() {
        	for (int i = 0; i < demonArrayList.size(); i++) {
                Obstacle demonObj = demonArrayList.get(i);
                if (demonObj.demonRect.overlaps(actorObj.actorRectObj)|| demonObj.demonRect.overlaps(actorObj.actorRectHoriz)) {
        			worldListener.blast();
        			blastDemonX = demonObj.demonRect.x;
        			blastDemonY = demonObj.demonRect.y;
        			blastTimeDemon = System.currentTimeMillis() + 1000;
                	if (powerUpTime < gameRunningTime && collideImmuneTime < System.currentTimeMillis() ) {
                        collideImmuneTime = System.currentTimeMillis()+collideImmuneValue;
    		        	Witchdistance -=.3f;
					 	WitchPlayingScreen.healthBarWidth -= WitchAssets.NormalFillBar.getRegionWidth()* 0.25f;
                	
                    	demonArrayList.remove(i);
                	} else {
                	demonArrayList.remove(i);
                	}
                } else if (magicalBallArrayList.size()>0) {
                	PowerUp magicBallsObj = magicalBallArrayList.get(0);
                	if (magicBallsObj.magicBallRect.overlaps(demonObj.demonRect)) {
                		blastDemonX = demonObj.demonRect.x;
                		blastDemonY = demonObj.demonRect.y;
                		blastTimeDemon= System.currentTimeMillis() + 1000;
                		demonArrayList.remove(i);
                	}
                }
			}
		}
    
        private void generateStar() {
        }

	/**
	 * Moves the actor up while the screen is touched and down otherwise,
	 * and doubles its speed while the fast-movement power is active.
	 */
		private void actorUpdate(){
        		// The vertical rectangle is offset 1 left and 0.5 down from the body centre, with
        		// actor_Height as its width.
        		actorObj.actorRectObj.set(ActorBody.getPosition().x - 1f,
        								ActorBody.getPosition().y - (.5f),
        								actorObj.actor_Height, 
        								actorObj.actor_HeightVert);

        		// The horizontal rectangle is offset 0.5 left and 1.2 down. Collisions test both
        		// rectangles, so each one widens the actor's hit area.
        		actorObj.actorRectHoriz.set(ActorBody.getPosition().x - (.5f),ActorBody.getPosition().y - 1.2f,
        		actorObj.actor_width, actorObj.actor_Height);
          
        		// Resets every frame; collisionRandomPowerBox sets it back while a timed power
        		// lasts.
        		powerActor = NORMAL;
        		// Once 10 heights are stored, a frame removes the oldest instead of adding, so the
        		// list alternates between 9 and 10 entries.
        		if (actorYPos.size() < 10) {
					actorYPos.add(ActorBody.getPosition().y);
				}else{
					actorYPos.remove(0);
				}
        		if (actorYPos.size() != 0) {
    			// The witch sits 2.5 below the oldest stored height, which delays its vertical
    			// motion behind the actor.
    			witchY = actorYPos.get(0 ) - 2.5f;
                }
    			witchX = ActorBody.getPosition().x - Witchdistance;
 				// After the timed power expires, the power is cleared so fast movement stops on
 				// this frame.
 				if (powerUpTime < gameRunningTime) {
 		            	currentPower = 0;
                    ActorVelocity = actorSpeed;
 		            } 

                // Fast movement doubles the speed, so with actorSpeed 5 the actor moves at 10 per
                // second.
                if (currentPower == screenfastPower) {
                    ActorVelocity = 2f*actorSpeed;
                } else {
                    ActorVelocity = actorSpeed;
                } 
				// While touched, the vertical velocity is 10 / 1.25 = 8 upward. Re-setting the
				// transform with angle 0 keeps the body from rotating.
				if (Gdx.input.isTouched()) {
                    ActorBody.setLinearVelocity(ActorVelocity, -gravity.y / 1.25f);
					ActorBody.setTransform(new Vector2(ActorBody.getPosition().x,
                            ActorBody.getPosition().y), 0);
				}else{
                    // Not touched, the actor sinks at a steady -10 / 1.7, about 5.9 per second,
                    // instead of falling under gravity.
                    ActorBody.setLinearVelocity(ActorVelocity, gravity.y / 1.7f);
					ActorBody.setTransform(new Vector2(ActorBody.getPosition().x,
                            ActorBody.getPosition().y), 0);
                    
}

}
        /**
         * Puts the camera at a random height from 0 to 0.05 above the world's vertical centre,
         * called once per frame while fast movement lasts.
         */
        public void shake(float deltaTime) {
            WitchWorldRenderer.camera.position.y = MathUtils.random(0, .05f) + (WORLD_HEIGHT / 2);
        }
	/**
	 * Spawns a coin pattern every 350 frames, placed 15 units ahead of the actor on a 0.4 grid.
	 * Patterns run 2 through 10 in order, then random picks from 1 to 10.
	 */
	private void generateCoinsPattern() {
        if (scoreCounter % 350 == 0) {
        	// After the first few increments, pattern stays at 10 and each later spawn chooses at
        	// random.
        	if (pattern < 10){
        	pattern++;
        	}else{ pattern = MathUtils.random(1, 10);
        	}
            switch (pattern) {

            
			// An 8 by 8 block of 64 coins starting at height 2.
			case 1:
				for (int i=0;i<8;i++){
				for (int j=0;j<8;j++){
					coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                    coinY = 2+(j*0.4f);
                    Obstacle starCoin = new Obstacle(coinX, coinY);
            		starCoinArrayList.add(starCoin);
			
				}}
				
				break;
            // A 5 by 5 block of 25 coins.
            case 2:
          	for (int i=0;i<5;i++){
				for (int j=0;j<5;j++){
					coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                    coinY = 2+(j*0.4f);
                    Obstacle starCoin = new Obstacle(coinX, coinY);
            		starCoinArrayList.add(starCoin);
				}}
				
				break;
          // A 22-column outline built from full columns, a diagonal, and top and bottom rows
          // starting at height 4.6875. Cells that satisfy more than one condition add duplicate
          // coins at the same spot.
          case 3:
				for (int i=0;i<22;i++){
				for (int j=0;j<8;j++){
                	if(i==0 || i==5 || i==7||i==9||i==11||i==16||i==18){
					coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                    coinY = (j*0.4f)+4.6875f;
                    Obstacle starCoin = new Obstacle(coinX, coinY);
            		starCoinArrayList.add(starCoin);
                	}
                	if(i<6&&i==j)
                	{
                		if(j>2){
                    	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                    	coinY = 5.625f+(j*0.4f);
                        Obstacle starCoin = new Obstacle(coinX, coinY);
                		starCoinArrayList.add(starCoin);
                		}else{
                        	coinX = ActorBody.getPosition().x + 15.8f -(i*0.4f);
                        	coinY = 7.03125f+(j*0.4f);
                            Obstacle starCoin = new Obstacle(coinX, coinY);
                    		starCoinArrayList.add(starCoin);
                    	
                		}
                	}
                	
                	if(i >6&&i<10&&(j==7||j==4)){
                	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                    coinY = (j*0.4f)+4.6875f;
                    Obstacle starCoin = new Obstacle(coinX, coinY);
            		starCoinArrayList.add(starCoin);
                	}
                	
                	if(i>10&&i<15){
                    	if(j==0||j==7){
                    	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                        coinY = (j*0.4f)+4.6875f;
                        Obstacle starCoin = new Obstacle(coinX, coinY);
                		starCoinArrayList.add(starCoin);
                    	}
                    	if(i==14&&j<4){
                        	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                            coinY = (j*0.4f)+4.6875f;
                            Obstacle starCoin = new Obstacle(coinX, coinY);
                    		starCoinArrayList.add(starCoin);
                }
                	}
                	if(i>17&&(j==0||j==7)){
                    	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                        coinY = (j*0.4f)+4.6875f;
                        Obstacle starCoin = new Obstacle(coinX, coinY);
                		starCoinArrayList.add(starCoin);
                		}

						}}
				
				break;

			// A filled 9 by 5 block crossed by a full column at i = 8 and a full row at j = 6.
			// Cells inside both add two coins at the same spot.
			case 4:
				for (int i=0;i<16;i++){
				for (int j=0;j<12;j++){
					if(i>3&&i<13&&j>3&&j<9){
		                	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
		                    coinY = (j*0.4f)+4.6875f;
		                    Obstacle starCoin = new Obstacle(coinX, coinY);
		            		starCoinArrayList.add(starCoin);
            		}
					if(i==8||j==6){
	                	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
	                    coinY = (j*0.4f)+4.6875f;
	                    Obstacle starCoin = new Obstacle(coinX, coinY);
	            		starCoinArrayList.add(starCoin);
            		}
            		
				}}
				
				break;

			// Each column i has rows i to 5, giving a triangle of 6+5+4+3+2+1 = 21 coins. Columns
			// 6 and 7 add nothing.
			case 5:
				for(int i=0;i<8;i++){
				for(int j=i;j<6;j++){
					coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                    coinY = 4.6875f + (j*0.4f);
                    Obstacle starCoin = new Obstacle(coinX, coinY);
            		starCoinArrayList.add(starCoin);
            		
				}
				
				}
				
				break;
			// Columns 5 down to 1 are i coins tall, giving a staircase of 15 coins.
			case 6:
				for(int i=5;i>0;i--){
				for(int j=0;j<i;j++){
					coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                    coinY = 4.6875f + (j*0.4f);
                    Obstacle starCoin = new Obstacle(coinX, coinY);
            		starCoinArrayList.add(starCoin);
            		
				}
				
				}
				
				break;
			// A 28-column outline made of full columns plus top, middle and bottom rows at height
			// 4.6875.
			case 7:
				for (int i=0;i<28;i++){
				for (int j=0;j<8;j++){
                	if(i==0 || i==5 || i==9||i==11||i==15||i==25){
					coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                    coinY = (j*0.4f)+4.6875f;
                    Obstacle starCoin = new Obstacle(coinX, coinY);
            		starCoinArrayList.add(starCoin);
                	}
                    if(i>22&&j==7){
                    	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                        coinY = (j*0.4f)+4.6875f;
                        Obstacle starCoin = new Obstacle(coinX, coinY);
                		starCoinArrayList.add(starCoin);
                    }
                    if(i>16&&i<21){
                    	if(j==7||j==0||j==4){
                    	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                        coinY = (j*0.4f)+4.6875f;
                        Obstacle starCoin = new Obstacle(coinX, coinY);
                		starCoinArrayList.add(starCoin);
                    	}
                    	if(i==17&&j>4){
                        	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                            coinY = (j*0.4f)+4.6875f;
                            Obstacle starCoin = new Obstacle(coinX, coinY);
                    		starCoinArrayList.add(starCoin);
                    	}
                    	if(i==20&&j<4){
                        	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                            coinY = (j*0.4f)+4.6875f;
                            Obstacle starCoin = new Obstacle(coinX, coinY);
                    		starCoinArrayList.add(starCoin);
                }
                

						}
                    if(i>10&&i<16){
                    	if(j==0||j==7){
                    	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                        coinY = (j*0.4f)+4.6875f;
                        Obstacle starCoin = new Obstacle(coinX, coinY);
                		starCoinArrayList.add(starCoin);
                    	}
						}
						if(i>4&&i<10){
                    	if(j==4){
                    	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                        coinY = (j*0.4f)+4.6875f;
                        Obstacle starCoin = new Obstacle(coinX, coinY);
                		starCoinArrayList.add(starCoin);
                    	}
						}
						if(i>0&&i<4){
                    	if(j==0||j==7){
                    	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                        coinY = (j*0.4f)+4.6875f;
                        Obstacle starCoin = new Obstacle(coinX, coinY);
                		starCoinArrayList.add(starCoin);
                    	}
                    	if(i==3&&j<4){
                        	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                            coinY = (j*0.4f)+4.6875f;
                            Obstacle starCoin = new Obstacle(coinX, coinY);
                    		starCoinArrayList.add(starCoin);
                    		
                		}
                    }
					}}
				
				break;
			// A 13-column, 4-row outline. Columns 10 and 12 skip row 1.
			case 8:
				for (int i=0;i<13;i++){
				for (int j=0;j<4;j++){
                	if(i==0 || i==5|| i==8){
					coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                    coinY = (j*0.4f)+4.6875f;
                    Obstacle starCoin = new Obstacle(coinX, coinY);
            		starCoinArrayList.add(starCoin);
                	}
					if(i>0 && i < 4){
						if(j==0||j==3){
							coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
		                    coinY = (j*0.4f)+4.6875f;
		                    Obstacle starCoin = new Obstacle(coinX, coinY);
		            		starCoinArrayList.add(starCoin);
		            	}
                    	if(i==3&&j<2){
		                	coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
		                    coinY = (j*0.4f)+4.6875f;
		                    Obstacle starCoin = new Obstacle(coinX, coinY);
		            		starCoinArrayList.add(starCoin);
		            		
		        		}
                    }
					if(i>4 && i < 9){
						if(j==0||j==3){
							coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
		                    coinY = (j*0.4f)+4.6875f;
		                    Obstacle starCoin = new Obstacle(coinX, coinY);
		            		starCoinArrayList.add(starCoin);
		            	}
                    }
					if(i==10 || i==12){
						if(j!=1){
							coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
		                    coinY = (j*0.4f)+4.6875f;
		                    Obstacle starCoin = new Obstacle(coinX, coinY);
		            		starCoinArrayList.add(starCoin);
		            	
                		}
                    }
            		
				}}
				break;

			// A 12 by 3 strip of 36 coins at height 2.
			case 9:
				for (int i=0;i<12;i++){
				for (int j=0;j<3;j++){
					coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                    coinY = 2+(j*0.4f);
                    Obstacle starCoin = new Obstacle(coinX, coinY);
            		starCoinArrayList.add(starCoin);
            		
				}}
				
				break;
			// A 4 by 8 block of 32 coins at height 2.
			case 10:
				for (int i=0;i<4;i++){
				for (int j=0;j<8;j++){
					coinX = ActorBody.getPosition().x + 15f+(i*0.4f);
                    coinY = 2+(j*0.4f);
                    Obstacle starCoin = new Obstacle(coinX, coinY);
            		starCoinArrayList.add(starCoin);
            		
				}}
				
				break;
        
			}
        }
	}
	/**
	 * Builds a single-box body. Type 0 gives dynamic, 1 static, 2 kinematic, and any other value
	 * leaves the BodyDef default. Friction and restitution are 0, and the group index is set on
	 * the fixture's collision filter.
	 */
	private Body createRectangleBodyPart(float x, float y, float width,
			float height, float angle, int mass, int density, int type,int groupIndex) {

		PolygonShape shape = new PolygonShape();
		shape.setAsBox(width, height);
		// The half extents make the box exactly width by height, rotated by angle degrees about
		// the body centre. It replaces the box set just before.
		shape.setAsBox(width / 2, height / 2, new Vector2(0f, 0), (float) Math
				.toRadians(angle));

		MassData mssDat = new MassData();
		mssDat.mass = mass;

		BodyDef bodyDef = new BodyDef();
		if (type == 0)
			bodyDef.type = BodyDef.BodyType.DynamicBody;
		if (type == 1)
			bodyDef.type = BodyDef.BodyType.StaticBody;
		if (type == 2)
			bodyDef.type = BodyDef.BodyType.KinematicBody;

		bodyDef.position.y = y;
		bodyDef.position.x = x;
		Body body = worldbox.createBody(bodyDef);
		body.setMassData(mssDat);

		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = shape;
		fixtureDef.density = density;
		fixtureDef.friction = 0.0f;
		fixtureDef.filter.groupIndex = (short) groupIndex;
		fixtureDef.restitution = 0.0f;
		body.createFixture(fixtureDef);

		// Box2D copies the shape into the fixture, so the shape can be disposed once the fixture
		// exists.
		shape.dispose();
		return body;
	}
	/**
	 * Position where a hurdle hit happened, recorded by updateHurdle. hurdlePosStateTime is left
	 * at 0 by this constructor.
	 */
	class HurdlePos{
		float hurX, hurY, hurdlePosStateTime;
		HurdlePos(float hX,float hY){
			hurX = hX;
			hurY = hY;
			}
	}
 }
