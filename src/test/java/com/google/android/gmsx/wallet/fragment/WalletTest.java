/*
 * Robolectric tests for SupportWalletFragment and the wallet parcelables. With no service, the
 * fragment shows a placeholder button sized from its style, and a click on it opens an explanation
 * dialog. With the service, values set before the fragment is shown are kept as pending, handed to
 * the service fragment once, and then cleared. The other tests check that the creators round-trip
 * their fields, fill in defaults for absent fields, and reject a field that runs past its object.
 */
package com.google.android.gmsx.wallet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gmsx.Service;
import com.google.android.gmsx.common.internal.safeparcel.ParseException;
import com.google.android.gmsx.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmsx.service.WalletFragmentService;
import com.google.android.gmsx.wallet.MaskedWallet;
import com.google.android.gmsx.wallet.MaskedWalletRequest;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Packs each size as a TypedValue complex dimension: the whole number of dp shifted into the
     * mantissa, with the DIP unit. A 120 dp width therefore resolves to 120 times the screen
     * density in pixels.
     */
    static WalletFragmentStyle buttonStyle(int widthDp, int heightDp) {
        Bundle dimensions = new Bundle();
        dimensions.putInt("buyButtonWidth", (widthDp << TypedValue.COMPLEX_MANTISSA_SHIFT) | TypedValue.COMPLEX_UNIT_DIP);
        dimensions.putInt("buyButtonHeight", (heightDp << TypedValue.COMPLEX_MANTISSA_SHIFT) | TypedValue.COMPLEX_UNIT_DIP);
        return new WalletFragmentStyle(1, dimensions, 0);
    }

    /**
     * Runs the pending transaction at once, so the fragment's view exists when this returns.
     */
    static SupportWalletFragment show(ActivityController<FragmentActivity> controller, SupportWalletFragment fragment) {
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    /**
     * The fragment's root must have a FrameLayout first, holding exactly one child. The cast then
     * requires that child to be a Button.
     */
    static Button placeholder(SupportWalletFragment fragment) {
        FrameLayout frame = (FrameLayout) ((ViewGroup) fragment.getView()).getChildAt(0);
        assertEquals(1, frame.getChildCount());
        return (Button) frame.getChildAt(0);
    }

    @Test
    public void withoutTheServiceAPlaceholderButtonShows() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Button button = placeholder(show(controller, SupportWalletFragment.newInstance(new WalletFragmentOptions(1, 1, 0, buttonStyle(120, 40), 1))));
        assertEquals("Buy with Wallet", button.getText().toString());
        float density = controller.get().getResources().getDisplayMetrics().density;
        // The expected size is the dp value times density, truncated by the int cast in the same
        // way.
        assertEquals((int) (120 * density), button.getLayoutParams().width);
        assertEquals((int) (40 * density), button.getLayoutParams().height);

        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This needs the maps and wallet service, which is not installed.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // A null style leaves the placeholder at full width and wrap-content height.
        Button unstyled = placeholder(show(controller, SupportWalletFragment.newInstance(new WalletFragmentOptions(1, 1, 0, null, 1))));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, unstyled.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, unstyled.getLayoutParams().height);
    }

    @Test
    public void theServiceFragmentIsMadeOnceAndGetsThePendingValuesOnce() {
        Service.install();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Everything below is set before the fragment is shown, so these values can only be stored
        // as pending.
        SupportWalletFragment fragment = SupportWalletFragment.newInstance(new WalletFragmentOptions(1, 3, 0, null, 1));
        WalletFragmentInitParams params = new WalletFragmentInitParams(1, "buyer@example.test", null, 7, null);
        MaskedWalletRequest request = new MaskedWalletRequest("Shop");
        fragment.initialize(params);
        fragment.updateMaskedWalletRequest(request);
        fragment.setEnabled(false);
        show(controller, fragment);

        // The fake service fragment made during show must have received the environment from the
        // options and the very same params and request objects.
        WalletFragmentService remote = WalletFragmentService.last;
        assertEquals(3, remote.options.getEnvironment());
        assertSame(params, remote.initParams);
        assertSame(request, remote.maskedWalletRequest);
        assertEquals(Boolean.FALSE, remote.enabled);
        assertTrue(((ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0)).getChildAt(0) == remote.getViewShown());
        // Once delivered, all three pending fields are null, so the values are not sent a second
        // time.
        assertNull(fragment.pendingInitParams);
        assertNull(fragment.pendingMaskedWalletRequest);
        assertNull(fragment.pendingEnabled);

        // This time the value goes straight to the service fragment, because the fragment is
        // already connected.
        fragment.setEnabled(true);
        controller.pause().stop().destroy();
        // Tearing down the activity makes no new service fragment. The call log shows the pending
        // values arriving after onCreate and before onCreateView, followed by the live setEnabled.
        assertSame(remote, WalletFragmentService.last);
        assertEquals(Boolean.TRUE, remote.enabled);
        assertEquals(Arrays.asList("onCreate", "initialize", "updateMaskedWalletRequest", "setEnabled", "onCreateView",
                "onResume", "setEnabled", "onPause", "onDestroy"), remote.calls);
    }

    /**
     * Rewinds after writing so the creator reads from the start.
     */
    static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * An object header that is started and finished with no fields inside, so every field is
     * absent and the creator must supply its own default for each.
     */
    static Parcel emptyObject() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void creatorsRoundTripAndDefaultAbsentFields() {
        WalletFragmentInitParams params = (WalletFragmentInitParams) WalletFragmentInitParams.CREATOR.createFromParcel(written(
                new WalletFragmentInitParams(1, "buyer@example.test", new MaskedWalletRequest("Shop"), 7, new MaskedWallet("tx-9"))));
        // Each field written must come back, including those of the nested request and wallet.
        assertEquals(1, params.versionCode);
        assertEquals("buyer@example.test", params.getAccountName());
        assertEquals("Shop", params.getMaskedWalletRequest().merchantName);
        assertEquals(7, params.getMaskedWalletRequestCode());
        assertEquals("tx-9", params.getMaskedWallet().googleTransactionId);

        WalletFragmentOptions options = (WalletFragmentOptions) WalletFragmentOptions.CREATOR.createFromParcel(written(
                new WalletFragmentOptions(1, 3, 2, buttonStyle(120, 40), 2)));
        assertEquals(3, options.getEnvironment());
        assertEquals(2, options.getTheme());
        assertEquals(2, options.getMode());
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // The style's packed 40 dp height resolves to pixels with the current density. The -2
        // default is not used, because the value is present.
        assertEquals((int) (40 * metrics.density), options.getFragmentStyle().getDimensionPixelSize("buyButtonHeight", metrics, -2));

        WalletFragmentInitParams noParams = (WalletFragmentInitParams) WalletFragmentInitParams.CREATOR.createFromParcel(emptyObject());
        // Absent fields read back as version 0, request code -1 and no account name.
        assertEquals(0, noParams.versionCode);
        assertEquals(-1, noParams.getMaskedWalletRequestCode());
        assertNull(noParams.getAccountName());
        WalletFragmentOptions noOptions = (WalletFragmentOptions) WalletFragmentOptions.CREATOR.createFromParcel(emptyObject());
        // Absent options read back as environment 1, theme 0, mode 1 and no style.
        assertEquals(1, noOptions.getEnvironment());
        assertEquals(0, noOptions.getTheme());
        assertEquals(1, noOptions.getMode());
        assertNull(noOptions.getFragmentStyle());
        WalletFragmentStyle noStyle = (WalletFragmentStyle) WalletFragmentStyle.CREATOR.createFromParcel(emptyObject());
        // A style without the dimension returns the default passed in, here -1.
        assertEquals(-1, noStyle.getDimensionPixelSize("buyButtonWidth", null, -1));
    }

    @Test
    public void aFieldReadingPastTheObjectThrows() {
        // The ints are written by hand rather than through SafeParcelWriter, so that the field
        // inside can state more data than its object holds. The creator must then throw
        // ParseException instead of reading beyond the object.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0xFFFF0000 | 20293);
        parcel.writeInt(4);
        parcel.writeInt((4 << 16) | 1);
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        try {
            WalletFragmentStyle.CREATOR.createFromParcel(parcel);
            fail("an overread was accepted");
        } catch (ParseException expected) {
        }
    }
}
