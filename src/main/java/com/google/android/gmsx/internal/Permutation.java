package com.google.android.gmsx.internal;

/** A transform applied in place to the state it was built on. */
interface Permutation {
    void process(byte[] in, byte[] out);
}
