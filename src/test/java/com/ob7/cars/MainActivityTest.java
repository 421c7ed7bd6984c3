/*
 * Robolectric tests that start MainActivity, check its toolbar title and its two-column grid of 21
 * pictures, and check that tapping a cell starts Main2Activity with that position. They then
 * confirm that Main2Activity shows the matching drawable. Each test gets a fresh activity through
 * the field initializers, and the cell helper makes sure the requested row is bound before it is
 * read.
 */
package com.ob7.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView grid=activity.findViewById(R.id.recyclerview);

    ImageView cell(int position)
    {
        // Scrolling and then idling the main looper lets the RecyclerView lay out and bind the
        // holder, so off-screen positions such as 20 don't return a null holder.
        grid.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imagearms);
    }

    @Test
    public void startsWithToolbarAndTwoColumnGridOfPictures() throws InterruptedException
    {
        Toolbar toolbar=activity.findViewById(R.id.toolbar);
        assertEquals("Cars", toolbar.getTitle().toString());
        assertEquals(21, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ImageView image=cell(0);
        // The picture may arrive after binding, so this polls up to 100 times at 50 ms (about 5
        // seconds), idling the looper each round before asserting.
        for(int wait=0; image.getDrawable()==null && wait<100; wait++)
        {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void tapOpensMain2ActivityOnThatPicture()
    {
        cell(1).performClick();
        // Consumes the intent from the first tap, so the next call returns the one started from
        // position 20.
        shadowOf(activity).getNextStartedActivity();
        cell(20).performClick();
        Intent intent=shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(20, intent.getIntExtra("nbr", -1));

        // Building Main2Activity from the captured intent checks the round trip: extra 20 maps to
        // the last drawable in its table.
        Main2Activity shown=Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        ImageView image=shown.findViewById(R.id.image);
        assertEquals(R.drawable.breadd_premiere, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
