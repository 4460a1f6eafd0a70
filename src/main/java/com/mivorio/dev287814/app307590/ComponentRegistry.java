/*
 * Holds thirteen private static references to menu-item and view types, plus integer slots and
 * boolean flags. The four checkRefs methods walk the same thirteen references in the same fixed
 * order. Each one tests a reference for null and, if it is set, copies it into a local. The static
 * initializer derives maxLevel from debugFlag. No method in the class returns a value.
 */
package com.mivorio.dev287814.app307590;

public final class ComponentRegistry
{
	// Each check only reads the registered references; the reads have no effect.
	static void checkRefsD()
	{
		if (firstRef != null)
		{
			ItemRegistryYY ref = firstRef;
		}

		if (secondRef != null) {
            InMobiAdView ref = secondRef;
        }

		if (thirdRef != null) {
            MillennialAdView ref = thirdRef;
        }

		if (fourthRef != null) {
            ItemRegistryZ ref = fourthRef;
        }

		if (fifthRef != null) {
            AmazonAdView ref = fifthRef;
        }

		if (sixthRef != null) {
            AdMobAdView ref = sixthRef;
        }

		if (seventhRef != null) {
            ItemRegistryW ref = seventhRef;
        }

		if (eighthRef != null) {
            GridMenuItem ref = eighthRef;
        }

		if (ninthRef != null) {
            AdColonyAdView ref = ninthRef;
        }

		if (tenthRef != null) {
            PageMenuItem ref = tenthRef;
        }

		if (eleventhRef != null) {
            ItemRegistryDF ref = eleventhRef;
        }

		if (twelfthRef != null) {
            ListMenuItem ref = twelfthRef;
        }

		if (thirteenthRef != null) {
            ItemRegistryDG ref = thirteenthRef;
        }

	}

    static {
        // debugFlag is a compile-time false, so this evaluates Math.max(0, 7) and maxLevel is 7.
        // It would still be 7 with debugFlag true, since 1 is less than 7.
        maxLevel = Math.max(ComponentRegistry.debugFlag ? 1 : 0, 7);
    }

    /**
     * Public no-argument constructor. Every member is static, so instances carry no state.
     */
    public ComponentRegistry() {
    }

    /**
     * Same null-test-and-copy sequence as checkRefsD, over the same thirteen references.
     */
    static void checkRefsA() {
        if (firstRef != null) {
            ItemRegistryYY ref = firstRef;
        }

        if (secondRef != null) {
            InMobiAdView ref = secondRef;
        }

        if (thirdRef != null) {
            MillennialAdView ref = thirdRef;
        }

        if (fourthRef != null) {
            ItemRegistryZ ref = fourthRef;
        }

        if (fifthRef != null) {
            AmazonAdView ref = fifthRef;
        }

        if (sixthRef != null) {
            AdMobAdView ref = sixthRef;
        }

        if (seventhRef != null) {
            ItemRegistryW ref = seventhRef;
        }

        if (eighthRef != null) {
            GridMenuItem ref = eighthRef;
        }

        if (ninthRef != null) {
            AdColonyAdView ref = ninthRef;
        }

        if (tenthRef != null) {
            PageMenuItem ref = tenthRef;
        }

        if (eleventhRef != null) {
            ItemRegistryDF ref = eleventhRef;
        }

        if (twelfthRef != null) {
            ListMenuItem ref = twelfthRef;
        }

        if (thirteenthRef != null) {
            ItemRegistryDG ref = thirteenthRef;
        }

    }

    /**
     * Same sequence again, in the same reference order.
     */
    static void checkRefsB() {
        if (firstRef != null) {
            ItemRegistryYY ref = firstRef;
        }

        if (secondRef != null) {
            InMobiAdView ref = secondRef;
        }

        if (thirdRef != null) {
            MillennialAdView ref = thirdRef;
        }

        if (fourthRef != null) {
            ItemRegistryZ ref = fourthRef;
        }

        if (fifthRef != null) {
            AmazonAdView ref = fifthRef;
        }

        if (sixthRef != null) {
            AdMobAdView ref = sixthRef;
        }

        if (seventhRef != null) {
            ItemRegistryW ref = seventhRef;
        }

        if (eighthRef != null) {
            GridMenuItem ref = eighthRef;
        }

        if (ninthRef != null) {
            AdColonyAdView ref = ninthRef;
        }

        if (tenthRef != null) {
            PageMenuItem ref = tenthRef;
        }

        if (eleventhRef != null) {
            ItemRegistryDF ref = eleventhRef;
        }

        if (twelfthRef != null) {
            ListMenuItem ref = twelfthRef;
        }

        if (thirteenthRef != null) {
            ItemRegistryDG ref = thirteenthRef;
        }

    }

    /**
     * Same sequence again, in the same reference order.
     */
    static void checkRefsC() {
        if (firstRef != null) {
            ItemRegistryYY ref = firstRef;
        }

        if (secondRef != null) {
            InMobiAdView ref = secondRef;
        }

        if (thirdRef != null) {
            MillennialAdView ref = thirdRef;
        }

        if (fourthRef != null) {
            ItemRegistryZ ref = fourthRef;
        }

        if (fifthRef != null) {
            AmazonAdView ref = fifthRef;
        }

        if (sixthRef != null) {
            AdMobAdView ref = sixthRef;
        }

        if (seventhRef != null) {
            ItemRegistryW ref = seventhRef;
        }

        if (eighthRef != null) {
            GridMenuItem ref = eighthRef;
        }

        if (ninthRef != null) {
            AdColonyAdView ref = ninthRef;
        }

        if (tenthRef != null) {
            PageMenuItem ref = tenthRef;
        }

        if (eleventhRef != null) {
            ItemRegistryDF ref = eleventhRef;
        }

        if (twelfthRef != null) {
            ListMenuItem ref = twelfthRef;
        }

        if (thirteenthRef != null) {
            ItemRegistryDG ref = thirteenthRef;
        }

    }

	/**
	 * Empty static method. Calling it runs the class's static initializer if that has not run yet.
	 */
	static void placeholder() {}

    /**
     * Static references default to null, which is why every checkRefs method tests for null before
     * reading one.
     */
    private static ItemRegistryYY firstRef;
    private static boolean initFlag;
    /**
     * Assigned once, in the static initializer, to 7.
     */
    private static final int maxLevel;
    private static ItemRegistryZ fourthRef;
    private static ItemRegistryDG thirteenthRef;
    private static ItemRegistryDF eleventhRef;
    private static ItemRegistryW seventhRef;
    private static AmazonAdView fifthRef;
    private static AdMobAdView sixthRef;
    private static InMobiAdView secondRef;
    private static MillennialAdView thirdRef;
    private static AdColonyAdView ninthRef;
    private static GridMenuItem eighthRef;
    private static PageMenuItem tenthRef;
    private static ListMenuItem twelfthRef;
    /**
     * Both flags are compile-time constants set to false.
     */
    private static final boolean debugFlag = false;
    private static final boolean releaseFlag = false;
    /**
     * Slots start at -1, except slotH, which starts at 0.
     */
    private static int slotC = -1;
    private static int slotAA = -1;
    private static int slotBB = -1;
    private static int slotD = -1;
    private static int slotE = -1;
    private static int slotF = -1;
    private static int slotG = -1;
    private static int slotH = 0;
    private static int slotI = -1;
    private static int slotJ = -1;
    private static int slotK = -1;
    private static int slotL = -1;
    private static int slotM = -1;
    private static int slotN = -1;
    private static int slotO = -1;
    private static int slotP = -1;
    private static int slotQ = -1;
    private static int slotR = -1;
    private static int slotS = -1;
    private static int slotT = -1;
    private static int slotU = -1;
    private static int slotV = -1;
    private static int slotW = -1;
    private static int slotX = -1;
    private static int slotY = -1;
    private static int slotZ = -1;
}
