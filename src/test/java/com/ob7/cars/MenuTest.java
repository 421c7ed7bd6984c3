/*
 * Robolectric tests of MainActivity's three toolbar menu items: share, exit and an item that opens
 * a dialog. The click helper fires a menu item and returns the activity intent it started, or
 * null, so each test checks the action and the link that intent carries. The dialog helper asserts
 * that its item starts nothing, then checks the newest dialog's title, icon and message against
 * the app strings. It returns the dialog so the tests can press its positive or negative button.
 */
package com.ob7.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
    MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();

    Intent click(int id)
    {
        // clickMenuItem runs the activity's menu handling directly, without opening the toolbar
        // overflow.
        shadowOf(activity).clickMenuItem(id);
        // getNextStartedActivity removes the intent from the queue it reads, and returns null when
        // no activity was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareSendsStoreLink()
    {
        Toolbar toolbar=activity.findViewById(R.id.toolbar);
        assertEquals(3, toolbar.getMenu().size());
        Intent intent=click(R.id.share);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.ob7.cars", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitOpensOtherAppListing()
    {
        Intent intent=click(R.id.exit);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ob7.draw", intent.getDataString());
    }

    AlertDialog dialog()
    {
        // This item must only show a dialog, so a null intent is required here.
        assertNull(click(R.id.menu));
        // The cast assumes the latest dialog shown is the support AlertDialog built by the
        // activity.
        AlertDialog dialog=(AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.settitle),
                ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        assertEquals(activity.getString(R.string.setmessage),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void dialogOkOpensDeveloperPage()
    {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the button click run before the started
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent intent=shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The positive button must open a view intent on the developer's store page.
        assertEquals("https://play.google.com/store/apps/developer?id=example-developer", intent.getDataString());
    }

    @Test
    public void dialogAnnulerOnlyCloses()
    {
        AlertDialog dialog=dialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button dismisses the dialog and must start no activity, as the null check
        // below confirms.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
