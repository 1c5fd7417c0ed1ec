/*
 * Runs the shared call-screen tests against CoyoteActivity, using seven buttons, their resting
 * labels and coyote sounds.
 */
package com.ixtatra.predatorcallingpro;

public class CoyoteActivityTest extends CallScreenTest {
    public CoyoteActivityTest() {
        // Entry i in each array must describe the same call, because the tests pair them by index.
        super(CoyoteActivity.class,
                new int[] {R.id.Btnlocate1, R.id.BtnCottontail, R.id.Btnjack, R.id.Btndeephowl,
                        R.id.Btngreet, R.id.Btnhurtpup, R.id.Btnsqueak},
                new String[] {"LOCATOR #1", "COTTONTAIL", "JACKRABBIT", "DEEP HOWL", "GREETING",
                        "HURT PUP", "SQUEAKER"},
                new int[] {R.raw.coyote_locater1, R.raw.coyote_cottontail, R.raw.coyote_jackrabbit,
                        R.raw.coyote_deephowl, R.raw.coyote_greeting, R.raw.coyote_hurtpup,
                        R.raw.coyote_squeaker});
    }
}
