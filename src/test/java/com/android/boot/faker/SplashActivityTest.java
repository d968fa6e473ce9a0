/*
 * Robolectric tests for SplashActivity. It shows the author and registration number from the SDK
 * context. Three seconds after launch it asks for privacy consent, with a channel picked by
 * author. Agreeing starts MainActivity and declining only finishes the splash. Tests move the main
 * looper's fake clock and then read the latest AlertDialog.
 */
package com.android.boot.faker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.trade.saturn.stark.core.base.SDKContext;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity launch(String author, String number) {
        SDKContext.getInstance().mAppAuthor = author;
        SDKContext.getInstance().mAppNumber = number;
        // Clears the last dialog so a later null means this launch has shown none yet.
        ShadowAlertDialog.reset();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private AlertDialog dialogAfter(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private Intent answer(int button) {
        SplashActivity splash = launch("", "");
        dialogAfter(3000).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        // Both answers must close the splash, whichever button was pressed.
        assertTrue(splash.isFinishing());
        // This is null when no activity was started.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void showsAuthorAndNumberAndHidesEmptyLine() {
        SplashActivity splash = launch("A", "B");
        assertEquals("著作权人：A", splash.<TextView>findViewById(R.id.tv_author).getText());
        assertEquals("登记号：B", splash.<TextView>findViewById(R.id.tv_number).getText());
        assertFalse(launch("A", "").findViewById(R.id.tv_number).isShown());
    }

    @Test
    public void asksConsentAfterThreeSecondsWithAuthorsChannel() {
        // A destroyed splash must not show the consent prompt later.
        Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        assertNull(dialogAfter(3000));
        // An author outside the table, including null, gives an empty channel.
        for (String[] c : new String[][] {{"鸿途", "ht"}, {"鸿典", "hd"}, {"诚联", "cl"}, {"中成科", "zck"}, {"A", ""}, {null, ""}}) {
            launch(c[0], "");
            // launch ran a 15 ms frame
            assertNull(dialogAfter(2980));
            // 15 + 2980 = 2995 ms is still under the 3000 ms delay, and 20 more reaches 3015 ms.
            assertEquals("隐私政策 " + c[1], shadowOf(dialogAfter(20)).getTitle());
        }
    }

    @Test
    public void decliningClosesSplash() {
        assertNull(answer(AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void agreeingOpensGameAndIsNotAskedAgain() {
        Intent game = answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), game.getComponent().getClassName());
        SplashActivity splash = launch("", "");
        // Consent stored by the first answer makes the splash skip the prompt and start the game
        // at once.
        assertNull(dialogAfter(3000));
        assertTrue(game.filterEquals(shadowOf(splash).getNextStartedActivity()));
    }
}
