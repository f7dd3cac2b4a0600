/*
 * Prints one animation by walking three linked tables in one set. Each animation step names a
 * frame by its first value. Each frame lists entries whose first value names a region row of x, y,
 * width and height. The first argument picks one of nine table triples and the second picks an
 * animation row within it.
 */
import java.util.Arrays;

/**
 * Plays one animation row of one sprite set, as the game's drawing code reads the tables.
 * Run after `mvn -B -q compile`: java -cp target/classes examples/PlayAnimation.java SET ROW
 */
public class PlayAnimation {
    public static void main(String[] args) {
        Object[][] sets = {
            {SpriteTables.hudRegions, SpriteTables.unitFrameOffsets, SpriteTables.idleAnimations},
            {SpriteTables.panelRegions, SpriteTables.emblemFrames, SpriteTables.smallAnimations},
            {SpriteTables.iconRegions, SpriteTables.bodyPartFrames, SpriteTables.zeroFrame},
            {SpriteTables.fontGlyphRegions, SpriteTables.walkFrames, SpriteTables.zeroFrameAlt},
            {SpriteTables.tileRegions, SpriteTables.hitboxFrames, SpriteTables.pickupAnimations},
            {SpriteTables.barRegions, SpriteTables.hairFrames, SpriteTables.bounceAnimations},
            {SpriteTables.spriteSheetRegions, SpriteTables.characterFrames, SpriteTables.numberAnimations},
            {SpriteTables.cursorRegions, SpriteTables.effectFrames, SpriteTables.doorAnimations},
            {SpriteTables.menuRegions, SpriteTables.shadowFrames, SpriteTables.zeroFrameOnly}
        };
        Object[] set = sets[Integer.parseInt(args[0])];
        short[][] regions = (short[][]) set[0];
        short[][][] frames = (short[][][]) set[1];
        // The third table holds every animation of the set, so ROW is a zero-based index into that
        // outer array.
        short[][] animation = ((short[][][]) set[2])[Integer.parseInt(args[1])];
        for (short[] step : animation) {
            System.out.println("step " + Arrays.toString(step));
            // Only step[0] is used for lookup; any further step values are printed but otherwise
            // ignored, so a step [2, ...] prints every entry of frames[2].
            for (short[] entry : frames[step[0]]) {
                short[] region = regions[entry[0]];
                System.out.printf("  region %d (x %d, y %d, w %d, h %d) at dx %d, dy %d, flag %d%n",
                        entry[0], region[0], region[1], region[2], region[3], entry[1], entry[2], entry[3]);
            }
        }
    }
}
