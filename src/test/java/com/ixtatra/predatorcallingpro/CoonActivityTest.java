/*
 * Runs the shared call-screen tests against CoonActivity, using seven buttons with their labels
 * and coon sounds.
 */
package com.ixtatra.predatorcallingpro;

public class CoonActivityTest extends CallScreenTest {
    public CoonActivityTest() {
        // The arrays are read by index, so entry i of each array belongs to the same call.
        super(CoonActivity.class,
                new int[] {R.id.BtnBabies, R.id.BtnKittenCoon, R.id.BtnSquall, R.id.BtnDistress,
                        R.id.BtnBark, R.id.BtnGrowls, R.id.BtnFight},
                new String[] {"BABY COONS", "KITTEN COON", "SQUALL", "DISTRESS", "COON BARK",
                        "COON GROWLS", "COON FIGHT"},
                new int[] {R.raw.coon_babies, R.raw.coon_kitten, R.raw.coon_squall,
                        R.raw.coon_distress, R.raw.coon_bark, R.raw.coon_growls, R.raw.coon_fight});
    }
}
