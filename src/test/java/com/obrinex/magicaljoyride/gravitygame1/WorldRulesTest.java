/*
 * Checks the world rules one frame at a time on a started playing screen. It covers spawn
 * distances, quarter-bar hits, immunity and powers, Box2D hurdle contacts, coin multipliers, the
 * magnet, power boxes and the high-score table. Much of this state is static on WitchWorld and
 * WitchPlayingScreen. So the tests set scoreCounter, collideImmuneTime, powerUpTime and
 * healthBarWidth directly before a frame and read them back after it.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.frame;
import static com.obrinex.magicaljoyride.gravitygame1.PlayingScreenTest.frames;
import static com.obrinex.magicaljoyride.gravitygame1.PlayingScreenTest.fullHealth;
import static com.obrinex.magicaljoyride.gravitygame1.PlayingScreenTest.play;
import static com.obrinex.magicaljoyride.gravitygame1.PlayingScreenTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class WorldRulesTest {
    private WitchWorld world;

    @Before
    public void setUp() {
        GameTestSupport.game();
        // coinCounter is static and carries over between tests, so it is zeroed to let each coin
        // check count from 0.
        WitchWorld.coinCounter = 0;
    }

    private void startLevel(int level) {
        world = play(level).world;
        start();
    }

    /** An obstacle placed relative to the prince's body. */
    private Obstacle near(float dx, float dy) {
        // Positions are taken from the prince's body, so an item overlaps him by the same amount
        // wherever the level has moved him.
        Vector2 body = world.ActorBody.getPosition();
        return new Obstacle(body.x + dx, body.y + dy);
    }

    private PowerUp powerNear(float dx, float dy) {
        Vector2 body = world.ActorBody.getPosition();
        return new PowerUp(body.x + dx, body.y + dy);
    }

    /** Spawns on the frame whose distance count is a multiple of its rule. */
    private void assertSpawns(int every, List<Obstacle> list) {
        int before = list.size();
        // The count is set one short, so the next frame reaches the multiple. For every = 200 it
        // goes from 199 to 200, and that frame must add to the list.
        WitchWorld.scoreCounter = every - 1;
        frame();
        assertTrue("spawn every " + every, list.size() > before);
    }

    /** A fresh hit on the prince costs a quarter of the bar and removes the obstacle. */
    private void assertHitCosts(List<Obstacle> list, Obstacle obstacle) {
        // Clearing the immunity time and refilling the bar keeps an earlier hit from hiding this
        // one. With a full bar of 400, the hit must leave 300.
        WitchWorld.collideImmuneTime = 0;
        WitchPlayingScreen.healthBarWidth = fullHealth();
        list.add(obstacle);
        frame();
        assertEquals(fullHealth() * 0.75f, WitchPlayingScreen.healthBarWidth, 0.01f);
        assertFalse(list.contains(obstacle));
    }

    @Test
    public void everyThemeSpawnsItsObstaclesAndEachHitCostsAQuarter() {
        startLevel(1);
        assertSpawns(200, world.ThemeObstacleArrayList);
        assertSpawns(350, world.demonArrayList);
        // Each kind gets its own offset from the body, set so that kind is hit on the first frame.
        assertHitCosts(world.ThemeObstacleArrayList, near(-0.3f, -0.5f)); // flying ghost
        assertHitCosts(world.demonArrayList, near(0, -1));

        startLevel(2);
        assertSpawns(250, world.ThemeObstacleArrayList);
        assertSpawns(350, world.demonArrayList);
        assertSpawns(400, world.pillarArrayList);
        assertHitCosts(world.ThemeObstacleArrayList, near(0, -1)); // pumpkin
        assertHitCosts(world.demonArrayList, near(0, -1)); // walking ghost

        startLevel(3);
        assertSpawns(500, world.coffineArrayList);
        assertSpawns(1300, world.catArrayList);
        assertHitCosts(world.coffineArrayList, near(-3.5f, -2.5f));

        startLevel(4);
        assertSpawns(200, world.ThemeObstacleArrayList);
        assertHitCosts(world.ThemeObstacleArrayList, near(0, -0.5f)); // fiery ghost
    }

    @Test
    public void hitImmunityAndActivePowersProtectAndLowHealthAlerts() {
        startLevel(1);
        assertHitCosts(world.demonArrayList, near(0, -1));
        // A second obstacle right after the first falls within the immune second, so the bar stays
        // at three quarters.
        world.demonArrayList.add(near(0, -1));
        frame();
        assertEquals("within a second of a hit", fullHealth() * 0.75f, WitchPlayingScreen.healthBarWidth, 0.01f);

        WitchWorld.collideImmuneTime = 0;
        // Immunity is cleared, but a power with 5 seconds left still keeps the bar unchanged.
        WitchWorld.powerUpTime = System.currentTimeMillis() + 5000;
        WitchWorld.currentPower = WitchWorld.immunePower;
        world.demonArrayList.add(near(0, -1));
        frame();
        assertEquals("while a power lasts", fullHealth() * 0.75f, WitchPlayingScreen.healthBarWidth, 0.01f);

        WitchWorld.powerUpTime = 0;
        // With the power expired and the bar at a quarter, the next frame must play the alert.
        WitchPlayingScreen.healthBarWidth = fullHealth() / 4;
        frame();
        verify(WitchAssets.alertMusic).play();
    }

    @Test
    public void hurdleHitsThroughBox2dContacts() {
        startLevel(1);
        Body hurdle = world.hurdleObj.HurdleBody;
        Vector2 body = world.ActorBody.getPosition();
        // The hurdle body is moved half a unit ahead of the prince, and up to 5 frames give Box2D
        // time to report the contact.
        hurdle.setTransform(body.x + 0.5f, body.y, 0);
        for (int i = 0; i < 5 && world.hurdlePos.isEmpty(); i++) {
            frame();
        }
        assertEquals(1, world.hurdlePos.size());
        assertEquals(fullHealth() * 0.75f, WitchPlayingScreen.healthBarWidth, 0.01f);
        assertTrue("moved on", hurdle.getPosition().x > world.ActorBody.getPosition().x + 30);
        assertTrue(WitchWorld.tempHurdleArrayList.isEmpty());

        // Rebuilding the hurdle through update must leave the world's body count unchanged.
        int bodies = WitchWorld.worldbox.getBodyCount();
        world.hurdleObj.update(hurdle.getPosition().x, 5, 3);
        assertEquals("the rebuilt hurdle replaces its body", bodies, WitchWorld.worldbox.getBodyCount());
    }

    @Test
    public void coinsCountOneThenTwoUnder2xThenThreeUnder3x() {
        startLevel(1);
        world.starCoinArrayList.add(near(0, 0));
        frame();
        assertEquals(1, WitchWorld.coinCounter);

        world.coinDoublerArrayList.add(powerNear(0, 0));
        frame();
        world.starCoinArrayList.add(near(0, 0));
        frame();
        // Under the doubler a coin adds 2, so 1 + 2 = 3.
        assertEquals(3, WitchWorld.coinCounter);

        world.coinTriplerArrayList.add(powerNear(0, 0));
        frame();
        world.starCoinArrayList.add(near(0, 0));
        frame();
        // Under the tripler a coin adds 3, so 3 + 3 = 6. A stacked 2 × 3 would have added 6 and
        // reached 9, so the tripler replaces the doubler.
        assertEquals(6, WitchWorld.coinCounter);
    }

    @Test
    public void magnetPullsCoinsTowardThePrince() {
        startLevel(1);
        world.magnetArrayList.add(powerNear(0, 0));
        frame();
        assertTrue(world.magnetArrayList.isEmpty());
        Obstacle coin = near(4, 0);
        world.starCoinArrayList.add(coin);
        float gap = coin.x - world.ActorBody.getPosition().x;
        frames(3);
        // The gap from the prince's x to the coin starts at 4 and must fall below 3.5 within 3
        // frames.
        assertTrue(coin.x - world.ActorBody.getPosition().x < gap - 0.5f);
    }

    @Test
    public void powerBoxesGiveFastDragonThenBirdWhoseBallClearsObstacles() {
        startLevel(2);
        // Starting at half health shows that the first box also restores a quarter: 0.5 + 0.25 =
        // 0.75 of full.
        WitchPlayingScreen.healthBarWidth = fullHealth() / 2;
        world.RandomPowerArrayList.add(powerNear(0, 0));
        frame();
        assertEquals(WitchWorld.screenfastPower, WitchWorld.powerActor);
        assertEquals(fullHealth() * 0.75f, WitchPlayingScreen.healthBarWidth, 0.01f);
        frame();
        // Speed is read one frame later, after the fast power has taken effect.
        assertEquals(2 * WitchWorld.actorSpeed, world.ActorBody.getLinearVelocity().x, 0.1f);

        world.RandomPowerArrayList.add(powerNear(0, 0));
        frame();
        assertEquals(WitchWorld.dragon, WitchWorld.powerActor);

        world.RandomPowerArrayList.add(powerNear(0, 0));
        frame();
        assertEquals(WitchWorld.magicalbird, WitchWorld.powerActor);
        assertEquals(1, world.magicalBirdArrayList.size());
        // The ball appears on some later frame, so up to 300 frames run until one exists.
        for (int i = 0; i < 300 && world.magicalBallArrayList.isEmpty(); i++) {
            frame();
        }
        PowerUp ball = world.magicalBallArrayList.get(0);
        // A pumpkin half a unit ahead of the ball and 1.5 below it must be cleared within one
        // frame.
        Obstacle pumpkin = new Obstacle(ball.x + 0.5f, ball.y - 1.5f);
        world.ThemeObstacleArrayList.add(pumpkin);
        frame();
        assertFalse(world.ThemeObstacleArrayList.contains(pumpkin));
    }

    @Test
    public void highScoreTableStaysOrdered() {
        WitchPlayingScreen screen = play(1);
        Prefrences prefs = new Prefrences();
        prefs.setFirstHighscore(500);
        prefs.setSecondHighscore(300);
        prefs.setThirdHighscore(100);
        WitchWorld.scoreCounter = 700;
        // 700 goes in at the top, 500 and 300 shift down, and 100 drops out.
        screen.manageScore();
        assertEquals(700, prefs.getFirstHighscore());
        assertEquals(500, prefs.getSecondHighscore());
        assertEquals(300, prefs.getThirdHighscore());

        WitchWorld.scoreCounter = 300; // a tie is not inserted
        screen.manageScore();
        WitchWorld.scoreCounter = 50;
        screen.manageScore();
        assertEquals(700, prefs.getFirstHighscore());
        assertEquals(500, prefs.getSecondHighscore());
        assertEquals(300, prefs.getThirdHighscore());

        WitchWorld.scoreCounter = 350;
        // 350 beats only the third place, 300, and takes it, leaving second at 500.
        screen.manageScore();
        assertEquals(500, prefs.getSecondHighscore());
        assertEquals(350, prefs.getThirdHighscore());
    }
}
