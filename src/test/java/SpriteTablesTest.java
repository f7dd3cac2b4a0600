/*
 * Checks that the tables in each set join correctly. Frame entries must point at existing regions,
 * animation steps must point at existing frames, and every row must have the width the drawing
 * code reads. SETS groups the tables the same way the animation player does, so both tests walk
 * the same nine triples.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class SpriteTablesTest {

    /** The nine sets in file order: regions, frames, animations. */
    private static final Object[][] SETS = {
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

    @Test
    void framesJoinRegions() {
        for (int s = 0; s < SETS.length; s++) {
            short[][] regions = (short[][]) SETS[s][0];
            for (short[] region : regions) {
                assertEquals(4, region.length, "region row in set " + s);
            }
            for (short[][] frame : (short[][][]) SETS[s][1]) {
                for (short[] entry : frame) {
                    assertEquals(4, entry.length, "frame entry in set " + s);
                    // An entry's first value is a region index, so for a set with ten regions only
                    // 0 through 9 pass.
                    assertTrue(entry[0] >= 0 && entry[0] < regions.length, "region index in set " + s);
                }
            }
        }
    }

    @Test
    void animationsJoinFrames() {
        // These three animation tables hold steps with only a frame index. List.contains compares
        // arrays by identity, so only these exact table objects match, never equal copies.
        List<short[][][]> oneValue = List.of(SpriteTables.zeroFrame, SpriteTables.zeroFrameAlt, SpriteTables.zeroFrameOnly);
        for (int s = 0; s < SETS.length; s++) {
            short[][][] frames = (short[][][]) SETS[s][1];
            short[][][] animations = (short[][][]) SETS[s][2];
            for (short[][] animation : animations) {
                for (short[] step : animation) {
                    // The frame index is checked for every set, including the one-value tables,
                    // before the step width is checked.
                    assertTrue(step[0] >= 0 && step[0] < frames.length, "frame index in set " + s);
                    if (oneValue.contains(animations)) {
                        assertEquals(1, step.length, "one-value step in set " + s);
                        // Reading step[1] must throw, which confirms that a one-value step carries
                        // nothing beyond its frame index.
                        assertThrows(ArrayIndexOutOfBoundsException.class, () -> assertEquals(0, step[1]));
                    } else {
                        // Every other animation step carries five values: the frame index plus
                        // four more that the player prints but does not look up.
                        assertEquals(5, step.length, "animation step in set " + s);
                    }
                }
            }
        }
    }
}
