/*
 * Checks that BitsliceTransform.process writes into the CipherState it was built on, rather than a
 * copy.
 */
package com.google.android.gmsx.internal;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class BitsliceTransformTest {
    @Test
    public void processChangesTheStateItWasBuiltOn() {
        CipherState state = new CipherState();
        state.slice1 = 0x0123456789abcdefL;
        state.slice25 = 0x7f7f7f7f00ff00ffL;
        state.slice120 = -1L;
        // Both values are captured before process runs, so the assertions compare the state after
        // the call with the state before it.
        long slice157 = state.slice157;
        long slice148 = state.slice148;
        // Null arguments are passed because the test looks only at what the call does to the
        // state.
        new BitsliceTransform(state).process(null, null);
        // slice148 takes slice120 ^ slice160 ^ slice25 first; slice157 is the circuit's last write.
        assertNotEquals(slice148, state.slice148);
        assertNotEquals(slice157, state.slice157);
    }
}
